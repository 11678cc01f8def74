package app.quiz;

import dev.ayoub.quizgame.data.local.model.Category;
import dev.ayoub.quizgame.data.local.model.Questions;
import dev.ayoub.quizgame.data.local.model.Stage;

import java.io.Serializable;
import java.util.List;

/**
 * Results arrive through the continuation argument. The returned Object or Serializable is not
 * typed as that result, so callers must not cast it directly.
 */
public interface QuizApiHelper {
    ua.b_2 getUserFlow();
    
    Object getCategoryById(
        final int id,
        final ca.d_2<? super Category> continuation
    );
    
    Object getStageById(
        final int stageId,
        final ca.d_2<? super Stage> continuation
    );
    
    Object getAllCategories(
        final ca.d_2<? super List<Category>> continuation
    );
    
    Object getRandomQuestions(
        final RandomQuestionsContinuation continuation
    );
    
    Object getRandomQuestion(
        final ca.d_2<? super Questions> continuation
    );
    
    Object getStagesByCategory(
        final int categoryId,
        final ca.d_2<? super List<Stage>> continuation
    );
    
    Serializable getGameQuestionByStage(
        final int stage,
        final ca.d_2 continuation
    );
    
    /**
     * Both counts are written as given. The stored values are replaced, not added to.
     */
    Object updateUserAnswers(
        final int correctAnswer,
        final int wrongAnswer,
        final UserAnswersContinuation continuation
    );
    
    Object updateUserScore(
        final int score,
        final ca.d_2<? super aa.l_2> continuation
    );
    
    /**
     * The whole Stage object is passed, unlike the DAO, which updates a stage by ID.
     */
    Object updateStage(
        final Stage stage,
        final ca.d_2<? super aa.l_2> continuation
    );
}
