/*
 * Supplies the SQL that sets isLocked on one stage chosen by ID. The flag is bound first and the
 * id second.
 */
package app.quiz;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStageLockStatement extends SharedSQLiteStatement {
    public UpdateStageLockStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE STAGE set isLocked =? WHERE ID =?";
    }
}
