/*
 * Declares the client telemetry API feature at version 1, plus an array listing it.
 */
package app.binder;

import com.google.android.gms.common.Feature;

public final class ApiConstants {
    public static final Feature CLIENT_TELEMETRY_API = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] apis = {CLIENT_TELEMETRY_API};
}
