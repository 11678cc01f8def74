package category;

import app.quiz.QuizApiHelper;

import repository.QuizRepository;

/**
 * The name the view-model factory builds the categories screen's repository under.
 */
public final class CategoryRepository extends QuizRepository {
    public CategoryRepository(QuizApiHelper apiHelper) {
        super(apiHelper);
    }
}
