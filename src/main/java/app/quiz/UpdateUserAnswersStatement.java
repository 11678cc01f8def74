/*
 * Supplies the SQL that sets both answer counters of user 1 in one UPDATE, with the correct count
 * bound first and the wrong count second.
 */
package app.quiz;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUserAnswersStatement extends SharedSQLiteStatement {
    public UpdateUserAnswersStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return  "UPDATE USER set correctAnswer =? , wrongAnswer =? WHERE USERID = 1";
    }
}
