package app.navigation;

/**
 * The fragment component as the categories and stages screens' Hilt base casts it to.
 */
public interface FragmentInjector {
    void inject();
}
