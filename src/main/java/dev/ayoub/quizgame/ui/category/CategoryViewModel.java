package dev.ayoub.quizgame.ui.category;

import games.auth.g0_2;

import androidx.activity.m_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import app.navigation.GetAllLevelsContinuation;

import dev.ayoub.quizgame.data.local.model.Category;

import java.util.List;

import ra.m0_2;

import repository.QuizRepository;

/**
 * Holds the category list and a status value; loading starts in the constructor.
 */
public final class CategoryViewModel extends ViewModel {
    public final QuizRepository repository;

    public final k0_2<List<Category>> mutableCategories = new k0_2<>();
    /**
     * Same object as mutableCategories, so values set on one are seen through the other.
     */
    public final k0_2 categories = mutableCategories;

    public final k0_2<Integer> mutableStatus = new k0_2<>();
    public final k0_2 status = mutableStatus;

    public CategoryViewModel(QuizRepository repository) {
        this.repository = repository;
        // Runs once per view model instance, so a recreated view does not reload the levels.
        m_2.b(g0_2.c(this), m0_2.b, new GetAllLevelsContinuation(this, null), 2);
    }
}
