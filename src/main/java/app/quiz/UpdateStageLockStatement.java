package app.quiz;

import app.room.u_2;
import app.room.z_2;

public final class UpdateStageLockStatement extends z_2 {
    public UpdateStageLockStatement(final u_2 db) {
        super(db);
    }
    
    @Override
    public final String b() {
        // The value bound to isLocked comes from the caller; UpdateStageLockCallable always binds
        // 0.
        return "UPDATE STAGE set isLocked =? WHERE ID =?";
    }
}
