package events;

import android.os.Bundle;

/**
 * Where measurement events come from; each added listener hears every event logged after it.
 */
public interface EventSource {
    void addListener(Listener listener);

    interface Listener {
        void onEvent(long timestamp, Bundle params, String origin, String name);
    }
}
