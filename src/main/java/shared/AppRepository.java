package shared;

import app.quiz.QuizApiHelper;

/**
 * The application-wide repository the app view model is built from: the quiz API.
 */
public final class AppRepository {
  public final QuizApiHelper quizApiHelper;

  public AppRepository(QuizApiHelper quizApiHelper) {
    this.quizApiHelper = quizApiHelper;
  }
}
