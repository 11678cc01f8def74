/*
 * Reads the user row selected by the given query and maps it to a User, or to null when no row
 * matches. It backs QuizDaoImpl.getUserFlow, so it can run many times with the same query. Each
 * run closes its cursor but leaves the query live.
 */
package app.quiz;

import android.database.Cursor;

import dev.ayoub.quizgame.data.local.model.User;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class GetUserCallable implements Callable {

    public final QuizDaoImpl owner;
    public final RoomSQLiteQuery query;

    public GetUserCallable(final QuizDaoImpl owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor cursor = owner.__db.query(query);
        try {
            final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int correctAnswerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "correctAnswer");
            final int wrongAnswerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wrongAnswer");
            final int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int levelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
            User user;
            // Only the first row is mapped and any further rows are ignored. The query picks
            // userId 1.
            if (cursor.moveToFirst()) {
                // A NULL level becomes null. The two counters and the score are read as ints.
                user = new User(cursor.getInt(userIdIndex), cursor.getInt(correctAnswerIndex), cursor.getInt(wrongAnswerIndex), cursor.getInt(scoreIndex), cursor.isNull(levelIndex) ? null : cursor.getString(levelIndex));
            }
            else {
                user = null;
            }
            return user;
        }
        finally {
            cursor.close();
        }
    }

    // The query is reused on every emission, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        query.release();
    }
}
