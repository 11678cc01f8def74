package repository;

import app.quiz.QuizApiHelper;

/**
 * The stages screen's way to the stored data.
 */
public class StageRepository {
    public final QuizApiHelper apiHelper;

    public StageRepository(QuizApiHelper apiHelper) {
        this.apiHelper = apiHelper;
    }
}
