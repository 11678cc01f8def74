package client;

import android.app.Application;

import com.google.android.gms.common.api.Api;

/** The application and the options a games client is built with. */
public final class ClientSettings {
    public final Application application;
    public final Api.ApiOptions options;

    public ClientSettings(Application application, Api.ApiOptions options) {
        this.application = application;
        this.options = options;
    }
}
