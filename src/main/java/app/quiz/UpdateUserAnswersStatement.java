package app.quiz;

import app.room.u_2;
import app.room.z_2;

public final class UpdateUserAnswersStatement extends z_2 {
    public UpdateUserAnswersStatement(final u_2 db) {
        super(db);
    }
    
    @Override
    public final String b() {
        // Replaces both counters for user 1; it does not add to the stored values.
        return  "UPDATE USER set correctAnswer =? , wrongAnswer =? WHERE USERID = 1";
    }
}
