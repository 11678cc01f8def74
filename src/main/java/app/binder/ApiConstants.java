package app.binder;

import features.Api;

public final class ApiConstants {
    public static final Api CLIENT_TELEMETRY_API = new Api("CLIENT_TELEMETRY");
    /**
     * Lists every feature this client declares, currently only client telemetry.
     */
    public static final Api[] apis = {CLIENT_TELEMETRY_API};
}
