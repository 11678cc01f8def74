package app.quiz;

import app.room.u_2;
import app.room.z_2;

public final class UpdateUserLevelStatement extends z_2 {
    public UpdateUserLevelStatement(final u_2 db) {
        super(db);
    }
    
    @Override
    public final String b() {
        // Writes the level as text to user 1 only, and NULL is allowed.
        return "UPDATE USER set LEVEL =? WHERE USERID = 1";
    }
}
