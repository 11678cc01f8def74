/*
 * Supplies the SQL that replaces STAGESCORE on the stage whose ID is bound second. An unknown ID
 * updates no row.
 */
package app.quiz;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStageScoreStatement extends SharedSQLiteStatement {
    public UpdateStageScoreStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return       "UPDATE STAGE set STAGESCORE =? WHERE ID =?";
    }
}
