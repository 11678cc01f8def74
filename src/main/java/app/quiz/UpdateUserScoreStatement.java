package app.quiz;

import app.room.u_2;
import app.room.z_2;

public final class UpdateUserScoreStatement extends z_2
{
    public UpdateUserScoreStatement(final u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // The second placeholder must get the same score. A negative score matches no row, so
        // nothing is updated.
        return "UPDATE USER set SCORE =? WHERE USERID = 1 and ? >= 0";
    }
}
