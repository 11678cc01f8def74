/*
 * Runs one prepared Room query on the DAO's database and turns every result row into a Questions
 * object, returning them as a list. QuizDaoImpl hands it to CoroutinesRoom.execute for both the
 * random-ten lookup and the by-level lookup, because both select the same columns. The query is
 * released at the end of the single run, so an instance must not be called twice.
 */
package app.quiz;

import android.database.Cursor;

import dev.ayoub.quizgame.data.local.model.Questions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class GetQuestionsByLevelCallable implements Callable {

    public final QuizDaoImpl owner;
    public final RoomSQLiteQuery query;

    public GetQuestionsByLevelCallable(final QuizDaoImpl owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor cursor = owner.__db.query(query);
        try {
            // Each lookup throws if the result lacks that column. The finally block still closes
            // the cursor and releases the query.
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int questionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int optionAIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionA");
            final int optionBIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionB");
            final int optionCIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionC");
            final int optionDIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionD");
            final int answerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int levelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
            // The list is sized to the row count up front. An empty result gives an empty list,
            // never null.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns that hold SQL NULL become null fields, while id and level are read
                // as ints.
                list.add(new Questions(cursor.getInt(idIndex), cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex), cursor.isNull(optionAIndex) ? null : cursor.getString(optionAIndex), cursor.isNull(optionBIndex) ? null : cursor.getString(optionBIndex), cursor.isNull(optionCIndex) ? null : cursor.getString(optionCIndex), cursor.isNull(optionDIndex) ? null : cursor.getString(optionDIndex), cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex), cursor.getInt(levelIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
