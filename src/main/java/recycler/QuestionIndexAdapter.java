/*
 * Shows a list of status integers as item_current_question rows through data binding. DiffUtil
 * compares submitted lists by value. Each row's binding receives its Integer through setStatus and
 * runs at once.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CurrentQuestionItemBindingBase;

import quiz.games.quizzland.offline.R;

/**
 * The game's answer marks: one item_current_question per question, plain (0), right (1) or
 * wrong (2).
 */
public final class QuestionIndexAdapter extends ListAdapter<Integer, QuestionIndexAdapter.ViewHolder> {

    public QuestionIndexAdapter() {
        super(new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                // Items have no identity apart from their value, so any two positions holding the
                // same status count as the same item. A change from 0 to 1 may be treated as a
                // move or a remove-and-insert, not as a content change.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                // DiffUtil calls this only for items already judged the same, so with equals it
                // returns true whenever it is reached.
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_current_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setStatus(getItem(position));
        // Without this call the binding would apply on the next frame, and a recycled row could
        // briefly show its old status.
        holder.binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CurrentQuestionItemBindingBase binding;

        public ViewHolder(CurrentQuestionItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
