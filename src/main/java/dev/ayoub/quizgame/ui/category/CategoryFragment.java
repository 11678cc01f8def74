package dev.ayoub.quizgame.ui.category;

import aa.d_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelLazy;

import app.navigation.BaseHiltFragment;
import app.navigation.ToStageArgs;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.binding.CategoryBinding;

import dev.ayoub.quizgame.data.local.model.Category;

import g5.y;

import i1.m_2;
import i1.v_2;

import ja.q_2;

import kotlin.Lazy;
import kotlin.Unit;

import popup.GetGoldPopupKt;

import quiz.games.quizzland.offline.R;

import shared.ItemClickHandler;
import shared.ItemPresenter;

/**
 * Lists categories. Tapping an unlocked one opens its stage; tapping a locked one shows the
 * get-gold popup.
 */
public final class CategoryFragment extends BaseHiltFragment {
    public final ViewModelLazy viewModel;

    public final ItemClickHandler adapter = new ItemClickHandler(
            item -> {
                // Items are cast to Category, so any other item type throws ClassCastException.
                Category category = (Category) item;
                if (!category.isLocked()) {
                    CategoryFragment fragment = CategoryFragment.this;
                    ToStageArgs action = new ToStageArgs(category.getId());
                    m_2 navController = y.f(fragment);
                    v_2 destination = navController.f();
                    // navigate only when the current destination offers the action
                    if (destination != null && destination.h(R.id.toStage) != null) {
                        navController.l(action);
                    }
                } else {
                    // The popup takes a FragmentContextWrapper, so any other context type throws
                    // ClassCastException here.
                    Context context = g();
                    // The category's star count is passed as the popup's gold amount.
                    int gold = category.getStar();
                    GetGoldPopupKt.getGoldPopup((ViewComponentManager.FragmentContextWrapper) context, gold);
                }
                return Unit.INSTANCE;
            });

    public CategoryFragment() {
        super(R.layout.fragment_category);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One ownerLazy is shared by the store, extras and factory providers, so all three resolve
        // the same owner.
        Lazy ownerLazy = d_2.d(new OwnerProvider(fragmentProvider));
        viewModel = z0_2.p(this, q_2.a(CategoryViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void bindViewBinding(ViewDataBinding viewBinding) {
        ((CategoryBinding) viewBinding).setViewModel((CategoryViewModel) viewModel.getValue());
        ((CategoryBinding) viewBinding).setClickListener(new ItemPresenter(adapter));
    }
}
