/*
 * Gives the category screen two LiveData pairs, plus a coroutine bound to the ViewModel's lifetime
 * that is launched once per instance.
 */
package dev.ayoub.quizgame.ui.category;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.navigation.GetAllLevelsContinuation;

import dev.ayoub.quizgame.data.local.model.Category;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import repository.QuizRepository;

/**
 * Holds the category list and a score value; loading starts in the constructor.
 */
public final class CategoryViewModel extends ViewModel {
    public final QuizRepository repository;

    public final MutableLiveData<List<Category>> mutableCategories = new MutableLiveData<>();
    /**
     * Both names point at the same object, so a value set through either reaches every observer of
     * both; the same holds for score.
     */
    public final MutableLiveData categories = mutableCategories;

    public final MutableLiveData<Integer> mutableScore = new MutableLiveData<>();
    public final MutableLiveData score = mutableScore;

    public CategoryViewModel(QuizRepository repository) {
        this.repository = repository;
        // Runs on the main dispatcher inside viewModelScope, so it is cancelled when the ViewModel
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new GetAllLevelsContinuation(this, null));
    }
}
