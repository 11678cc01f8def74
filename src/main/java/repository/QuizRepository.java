package repository;

import app.quiz.QuizApiHelper;

/**
 * The categories screen's way to the stored data.
 */
public class QuizRepository {
    public final QuizApiHelper apiHelper;

    public QuizRepository(QuizApiHelper apiHelper) {
        this.apiHelper = apiHelper;
    }
}
