package gmscommon;

import android.util.Log;

/** Play Games log filter: a level is logged when the PlayGamesServices tag allows it. */
public final class LogFilter {
    public boolean isLoggable(int level) {
        return Log.isLoggable("PlayGamesServices", level);
    }
}
