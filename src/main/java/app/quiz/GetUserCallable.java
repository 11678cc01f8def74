package app.quiz;

import android.database.Cursor;

import dev.ayoub.quizgame.data.local.model.User;

import java.util.concurrent.Callable;

import app.room.w;

public final class GetUserCallable implements Callable {

    public final QuizDaoImpl owner;
    public final w query;

    public GetUserCallable(final QuizDaoImpl owner, final w query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor cursor = owner.__db.m(query);
        try {
            final int userIdIndex = o1.b_2.a(cursor, "userId");
            final int correctAnswerIndex = o1.b_2.a(cursor, "correctAnswer");
            final int wrongAnswerIndex = o1.b_2.a(cursor, "wrongAnswer");
            final int scoreIndex = o1.b_2.a(cursor, "score");
            final int levelIndex = o1.b_2.a(cursor, "level");
            User user;
            if (cursor.moveToFirst()) {
                user = new User(cursor.getInt(userIdIndex), cursor.getInt(correctAnswerIndex), cursor.getInt(wrongAnswerIndex), cursor.getInt(scoreIndex), cursor.isNull(levelIndex) ? null : cursor.getString(levelIndex));
            }
            else {
                user = null;
            }
            return user;
        }
        finally {
            // Only the cursor is closed here. The query stays open so the next emission can run it
            // again.
            cursor.close();
        }
    }

    // The query is reused on every emission, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        query.e();
    }
}
