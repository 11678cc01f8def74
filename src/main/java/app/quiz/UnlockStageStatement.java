package app.quiz;

import app.room.u_2;
import app.room.z_2;

public final class UnlockStageStatement extends z_2 {
    public UnlockStageStatement(final u_2 db) {
        super(db);
    }
    
    @Override
    public final String b() {
        // Targets the stage whose ID is one more than the count of stages in lower category IDs.
        // Example: with categories 1 and 2 at 5 stages each, categoryId 3 unlocks ID 11.
        return    "UPDATE STAGE SET ISLOCKED  = 0 WHERE categoryID =? and ID = (SELECT COUNT(ID) FROM Stage where categoryID < ? ) + 1";
    }
}
