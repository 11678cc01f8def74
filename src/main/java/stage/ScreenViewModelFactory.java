package stage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.AppComponent;

import category.CategoryRepository;

import common.StageRepository;

import dev.ayoub.quizgame.ui.category.CategoryViewModel;
import dev.ayoub.quizgame.ui.stage.StageViewModel;

/**
 * Interim: builds the categories and stages view models as app.hilt.ViewModelFactory does (its
 * branches 1 and 4), until that factory compiles and Hilt's view-model factory takes over.
 */
public final class ScreenViewModelFactory implements ViewModelProvider.Factory {
    public final AppComponent component;

    public ScreenViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == CategoryViewModel.class) {
            return (T) new CategoryViewModel(new CategoryRepository(component.quizApiHelper.get()));
        }
        if (modelClass == StageViewModel.class) {
            return (T) new StageViewModel(new StageRepository(component.quizApiHelper.get()));
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
