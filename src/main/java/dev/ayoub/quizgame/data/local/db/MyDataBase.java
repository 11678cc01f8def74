package dev.ayoub.quizgame.data.local.db;

import app.quiz.QuizDao;

import app.room.u_2;

/**
 * Subclasses supply the QuizDao; the only one shown builds it lazily, once per instance.
 */
public abstract class MyDataBase extends u_2 {public abstract QuizDao getQuestionDao();
}
