/*
 * Supplies the SQL that sets user 1's score. The second ? must receive the same score, so that a
 * negative value updates no row.
 */
package app.quiz;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUserScoreStatement extends SharedSQLiteStatement
{
    public UpdateUserScoreStatement(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE USER set SCORE =? WHERE USERID = 1 and ? >= 0";
    }
}
