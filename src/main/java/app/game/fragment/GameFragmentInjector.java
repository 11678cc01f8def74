/*
 * Single hook that the Hilt component is cast to for injecting the fragment.
 */
package app.game.fragment;

public interface GameFragmentInjector {
   void inject();
}
