/*
 * Supplies plain instances to AppComponent, which decides how often each one is made.
 * provideDataBase builds a new Room database on each call, so its caller has to keep the result.
 */
package app.hilt;

import android.content.Context;

import androidx.room.Room;

import app.quiz.ApiHelperImpl;
import app.quiz.QuizApiHelper;

import dev.ayoub.quizgame.data.local.db.MyDataBase;
import dev.ayoub.quizgame.data.local.db.QuizDataSeed;

/**
 * The application's provisions: its context, the quiz database (seeded on creation) and the quiz
 * API over that database's DAO.
 */
public final class ApplicationModule {
  public static final String DATABASE_NAME = "quiz_database";

  private final Context applicationContext;

  public ApplicationModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public Context provideContext() {
    return applicationContext;
  }

  public MyDataBase provideDataBase() {
    // The QuizDataSeed callback is registered before build, so it is in place when the database is
    // first created.
    return Room.databaseBuilder(applicationContext, MyDataBase.class, DATABASE_NAME)
        .addCallback(new QuizDataSeed(applicationContext))
        .build();
  }

  public QuizApiHelper provideQuizApiHelper(MyDataBase dataBase) {
    return new ApiHelperImpl(dataBase.getQuestionDao());
  }
}
