/*
 * Writes a warning to the Android log under the given tag.
 */
package adsinternal;

import android.util.Log;

public final class MediaLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
