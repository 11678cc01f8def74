/*
 * Declares the question, category, stage and user operations of the quiz data layer, in the
 * compiled form of Kotlin suspend functions. Each takes a Continuation and returns either its
 * result or the coroutine-suspended marker. getUserFlow is the one member that does not suspend;
 * it returns a Flow of the user row instead.
 */
package app.quiz;

import dev.ayoub.quizgame.data.local.model.Category;
import dev.ayoub.quizgame.data.local.model.Questions;
import dev.ayoub.quizgame.data.local.model.Stage;

import kotlinx.coroutines.flow.Flow;

import dev.ayoub.quizgame.data.local.model.User;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface QuizApiHelper {
    Flow<User> getUserFlow();
    
    Object getCategoryById(
        final int id,
        final Continuation<? super Category> continuation
    );
    
    Object getStageById(
        final int stageId,
        final Continuation<? super Stage> continuation
    );
    
    Object getAllCategories(
        final Continuation<? super List<Category>> continuation
    );
    
    Object getRandomQuestions(
        final Continuation<? super List<Questions>> continuation
    );
    
    Object getRandomQuestion(
        final Continuation<? super Questions> continuation
    );
    
    Object getStagesByCategory(
        final int categoryId,
        final Continuation<? super List<Stage>> continuation
    );
    
    /**
     * Unlike the other list readers, this yields a mutable ArrayList, and the stage is passed as a
     * plain int.
     */
    Object getGameQuestionByStage(
        final int stage,
        final Continuation<? super ArrayList<Questions>> continuation
    );
    
    Object updateUserAnswers(
        final int correctAnswer,
        final int wrongAnswer,
        final Continuation<? super Unit> continuation
    );
    
    Object updateUserScore(
        final int score,
        final Continuation<? super Unit> continuation
    );
    
    Object updateStage(
        final Stage stage,
        final Continuation<? super Unit> continuation
    );
}
