/*
 * Target of the cast in HiltViewBindingFragment.onAttach; the injected flag there limits inject to
 * one call per fragment.
 */
package home;

public interface HomeFragmentInjector {
    void inject();
}
