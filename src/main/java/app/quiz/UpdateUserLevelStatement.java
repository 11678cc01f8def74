/*
 * Supplies the SQL that sets the LEVEL text of user 1 to the single bound value.
 */
package app.quiz;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUserLevelStatement extends SharedSQLiteStatement {
    public UpdateUserLevelStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE USER set LEVEL =? WHERE USERID = 1";
    }
}
