package features;

/**
 * A named feature a client declares, as listed in app.binder.ApiConstants.
 */
public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
