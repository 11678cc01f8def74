package app.quiz;

import dev.ayoub.quizgame.data.local.model.Category;
import dev.ayoub.quizgame.data.local.model.Questions;
import dev.ayoub.quizgame.data.local.model.Stage;

import java.util.List;

import ua.p_2;

public interface QuizDao {
    p_2 getUserFlow();
    
    Object getCategoryById(
        final int id,
        final ca.d_2<? super Category> continuation
    );
    
    Object getStageById(
        final int id,
        final ca.d_2<? super Stage> continuation
    );
    
    Object getAllCategories(
        final ca.d_2<? super List<Category>> continuation
    );
    
    Object getRandomQuestion(
        final ca.d_2<? super Questions> continuation
    );
    
    Object getRandomQuestions(
        final RandomQuestionsContinuation continuation
    );
    
    Object getStagesByCategory(
        final int categoryId,
        final ca.d_2<? super List<Stage>> continuation
    );
    
    Object getQuestionsByLevel(
        final int level,
        final GameQuestionsContinuation continuation
    );
    
    Object updateUserScore(
        final int score,
        final ca.d_2<? super aa.l_2> continuation
    );
    
    /**
     * The user level is text here, while question levels are int.
     */
    Object updateUserLevel(
        final String level,
        final ProgressContinuation continuation
    );
    
    Object updateStageScore(
        final int id,
        final int stageScore,
        final StageUpdateContinuation continuation
    );
    
    /**
     * Only the stage ID is given; the implementation always writes isLocked = 0, so this call can
     * only unlock.
     */
    Object updateStageLock(
        final int id,
        final StageUpdateContinuation continuation
    );
    
    /**
     * Takes a category ID, not a stage ID; which stage is affected is worked out in SQL.
     */
    Object unlockStage(
        final int categoryId,
        final ProgressContinuation continuation
    );
    
    Object updateUserAnswers(
        final int correctAnswer,
        final int wrongAnswer,
        final UserAnswersContinuation continuation
    );
}
