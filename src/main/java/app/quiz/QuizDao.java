/*
 * Lists the Room data-access operations over the Category, Stage, Questions and User tables that
 * QuizDaoImpl carries out. Single-row reads resolve to the mapped object or null, list reads
 * resolve to a list, and the Unit-returning members are writes. As in QuizApiHelper, suspend
 * members appear as methods that take a Continuation and return Object.
 */
package app.quiz;

import dev.ayoub.quizgame.data.local.model.Category;
import dev.ayoub.quizgame.data.local.model.Questions;
import dev.ayoub.quizgame.data.local.model.Stage;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import dev.ayoub.quizgame.data.local.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface QuizDao {
    Flow<User> getUserFlow();
    
    Object getCategoryById(
        final int id,
        final Continuation<? super Category> continuation
    );
    
    Object getStageById(
        final int id,
        final Continuation<? super Stage> continuation
    );
    
    Object getAllCategories(
        final Continuation<? super List<Category>> continuation
    );
    
    Object getRandomQuestion(
        final Continuation<? super Questions> continuation
    );
    
    Object getRandomQuestions(
        final Continuation<? super List<Questions>> continuation
    );
    
    Object getStagesByCategory(
        final int categoryId,
        final Continuation<? super List<Stage>> continuation
    );
    
    Object getQuestionsByLevel(
        final int level,
        final Continuation<? super List<Questions>> continuation
    );
    
    Object updateUserScore(
        final int score,
        final Continuation<? super Unit> continuation
    );
    
    /**
     * level is a String, matching the text column read into User, and a null value is accepted.
     */
    Object updateUserLevel(
        final String level,
        final Continuation<? super Unit> continuation
    );
    
    Object updateStageScore(
        final int id,
        final int stageScore,
        final Continuation<? super Unit> continuation
    );
    
    Object updateStageLock(
        final int id,
        final Continuation<? super Unit> continuation
    );
    
    /**
     * Takes a category id, not a stage id. The stage to unlock is worked out from the category in
     * SQL.
     */
    Object unlockStage(
        final int categoryId,
        final Continuation<? super Unit> continuation
    );
    
    Object updateUserAnswers(
        final int correctAnswer,
        final int wrongAnswer,
        final Continuation<? super Unit> continuation
    );
}
