/*
 * Declares the Room database whose one entry point returns the QuizDao.
 */
package dev.ayoub.quizgame.data.local.db;

import app.quiz.QuizDao;

import androidx.room.RoomDatabase;

public abstract class MyDataBase extends RoomDatabase {public abstract QuizDao getQuestionDao();
}
