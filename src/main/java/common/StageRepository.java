package common;

import app.quiz.QuizApiHelper;

/**
 * The name the view-model factory builds the stages screen's repository under.
 */
public final class StageRepository extends repository.StageRepository {
    public StageRepository(QuizApiHelper apiHelper) {
        super(apiHelper);
    }
}
