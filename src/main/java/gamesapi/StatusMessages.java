package gamesapi;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Stand-in for Play Games' status texts (Play Games is not served): the common status code names. */
public final class StatusMessages {
    public static String getMessage(int statusCode) {
        return CommonStatusCodes.getStatusCodeString(statusCode);
    }
}
