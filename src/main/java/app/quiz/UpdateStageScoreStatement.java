package app.quiz;

import app.room.u_2;
import app.room.z_2;

public final class UpdateStageScoreStatement extends z_2 {
    public UpdateStageScoreStatement(final u_2 db) {
        super(db);
    }
    
    @Override
    public final String b() {
        // Overwrites STAGESCORE, even when the new score is lower than the stored one.
        return       "UPDATE STAGE set STAGESCORE =? WHERE ID =?";
    }
}
