package adsinternal;

/** A loaded ad component and the configuration it was built with. */
public final class AdComponent {
    public final Configuration configuration;

    public AdComponent(Configuration configuration) {
        this.configuration = configuration;
    }

    public static final class Configuration {
        public final Object option;

        public Configuration(Object option) {
            this.option = option;
        }
    }
}
