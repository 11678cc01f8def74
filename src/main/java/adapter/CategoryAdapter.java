/*
 * Feeds Category items to a RecyclerView, with ListAdapter diffing each submitted list by id and
 * then by equals. The score and presenter are fixed at construction. Every bind recomputes the
 * item's locked flag from that score, then hands the item and the presenter to the row's data
 * binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryItemBindingBase;

import dev.ayoub.quizgame.data.local.model.Category;

import listener.ItemPresenter;

import quiz.games.quizzland.offline.R;

/**
 * The category list: each category bound to item_category, locked while the user's score is
 * below its star value.
 */
public final class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryViewHolder> {
    public final int score;

    public final ItemPresenter presenter;

    public CategoryAdapter(int score, ItemPresenter presenter) {
        super(new DiffUtil.ItemCallback<Category>() {
            @Override
            public boolean areItemsTheSame(@NonNull Category oldItem, @NonNull Category newItem) {
                // Items with equal ids count as one row, so an edit to the same category shows as
                // a change rather than a removal and an insert.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Category oldItem, @NonNull Category newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.score = score;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = getItem(position);
        // Writes into the list's own Category object. With score 10, star 15 locks it and star 10
        // unlocks it, because the test is strict.
        category.setLocked(score < category.getStar());
        holder.binding.setCategory(category);
        holder.binding.setPresenter(presenter);
        // Applies the values at once, so a recycled row never shows its previous category for a
        // frame.
        holder.binding.executePendingBindings();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBindingBase binding;

        public CategoryViewHolder(CategoryItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
