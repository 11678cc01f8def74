package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dev.ayoub.quizgame.ui.stage.StageViewModel;

import listener.ItemPresenter;

/**
 * Base for the stage list screen. The 4 passed up is the count of observed fields: toolbar, stage
 * title, stages and selected stage, matching onFieldChange() in StageBinding.
 */
public abstract class StageBindingBase extends ViewDataBinding {

    public StageViewModel viewModel;
    public ItemPresenter clickListener;
    public final ToolbarBinding toolbar;

    public StageBindingBase(Object bindingComponent, View view, ToolbarBinding toolbarBinding) {
        super(bindingComponent, view, 4);
        this.toolbar = toolbarBinding;
    }

    public abstract void setClickListener(ItemPresenter clickListener);

    public abstract void setViewModel(StageViewModel viewModel);
}
