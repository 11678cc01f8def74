/*
 * Shows the category list and turns a tap on a category into either navigation or a popup. The
 * CategoryViewModel is resolved lazily through createViewModelLazy, with the store, creation
 * extras and factory all drawn from one shared lazy owner that resolves to this fragment, so the
 * ViewModel lives in the fragment's own store. initialize hands that ViewModel and the click
 * presenter to the data binding.
 */
package dev.ayoub.quizgame.ui.category;

import kotlin.LazyKt;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.navigation.BaseHiltFragment;
import app.navigation.ToStageAction;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.binding.CategoryListBindingBase;

import dev.ayoub.quizgame.data.local.model.Category;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import popup.GetGoldPopupKt;

import quiz.games.quizzland.offline.R;

import listener.ItemClickHandler;
import listener.ItemPresenter;

public final class CategoryFragment extends BaseHiltFragment {
    /**
     * Resolves the ViewModel on the first getValue; that first read touches the fragment's
     * ViewModelStore, so it must come after the fragment is attached.
     */
    public final ViewModelLazy viewModel;

    /**
     * Receives the tapped item, which must be a Category, and returns Unit as the Kotlin function
     * type requires.
     */
    public final ItemClickHandler categoryClickHandler = new ItemClickHandler(
            item -> {
                Category category = (Category) item;
                if (!category.isLocked()) {
                    CategoryFragment fragment = CategoryFragment.this;
                    // The action is built from the category id so the stage destination knows
                    // which category was picked.
                    ToStageAction action = new ToStageAction(category.getId());
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavDestination destination = navController.getCurrentDestination();
                    // navigate only when the current destination offers the action
                    if (destination != null && destination.getAction(R.id.toStage) != null) {
                        navController.navigate(action);
                    }
                } else {
                    Context context = getContext();
                    int gold = category.getStar();
                    // A locked category opens the gold popup with its star count; the cast needs
                    // getContext to return Hilt's FragmentContextWrapper, else it throws
                    // ClassCastException.
                    GetGoldPopupKt.getGoldPopup((ViewComponentManager.FragmentContextWrapper) context, gold);
                }
                return Unit.INSTANCE;
            });

    public CategoryFragment() {
        super(R.layout.fragment_category);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // All three providers below share this lazy, so the owner is looked up once.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void initialize(ViewDataBinding viewBinding) {
        ((CategoryListBindingBase) viewBinding).setViewModel((CategoryViewModel) viewModel.getValue());
        ((CategoryListBindingBase) viewBinding).setClickListener(new ItemPresenter(categoryClickHandler));
    }
}
