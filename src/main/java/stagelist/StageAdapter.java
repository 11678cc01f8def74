/*
 * Shows Stage items in a RecyclerView through ListAdapter. Each submitted list is compared with
 * the previous one using the callback below, and only changed rows are updated. Each row inflates
 * item_stage through data binding and gets its stage and the one shared presenter.
 */
package stagelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StageItemBindingBase;

import dev.ayoub.quizgame.data.local.model.Stage;

import listener.ItemPresenter;

import quiz.games.quizzland.offline.R;

/**
 * The stage list: each stage bound to item_stage, locked or open as stored.
 */
public final class StageAdapter extends ListAdapter<Stage, StageAdapter.ViewHolder> {
    public final ItemPresenter presenter;

    public StageAdapter(ItemPresenter presenter) {
        super(new DiffUtil.ItemCallback<Stage>() {
            @Override
            public boolean areItemsTheSame(@NonNull Stage oldItem, @NonNull Stage newItem) {
                // Identity is the stage id, so a stage whose fields change is updated in place
                // rather than removed and inserted again.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Stage oldItem, @NonNull Stage newItem) {
                // A row is rebound only when Stage.equals reports a difference between the old and
                // new item with the same id.
                return oldItem.equals(newItem);
            }
        });
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_stage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setStage(getItem(position));
        holder.binding.setPresenter(presenter);
        // Applies the bindings immediately rather than on the next frame, so a recycled row never
        // shows its previous stage.
        holder.binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final StageItemBindingBase binding;

        public ViewHolder(StageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
