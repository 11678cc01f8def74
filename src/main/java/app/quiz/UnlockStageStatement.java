/*
 * Supplies the SQL that unlocks the stage whose ID is one past the number of stages in
 * lower-numbered categories.
 */
package app.quiz;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnlockStageStatement extends SharedSQLiteStatement {
    public UnlockStageStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        // Example: if categories 1 and 2 hold 3 stages each, categoryId 3 counts 6 stages and sets
        // ISLOCKED to 0 on stage ID 7, provided that stage belongs to category 3.
        return    "UPDATE STAGE SET ISLOCKED  = 0 WHERE categoryID =? and ID = (SELECT COUNT(ID) FROM Stage where categoryID < ? ) + 1";
    }
}
