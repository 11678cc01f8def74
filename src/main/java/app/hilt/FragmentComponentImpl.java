package app.hilt;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import dev.ayoub.quizgame.ui.result.ResultFragment;

import home.HomeFragmentInjector;

import result.ResultFragmentInjector;

/**
 * The component of one fragment, built by FragmentComponentManager through the activity
 * component; it injects the fragment it was built for.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
    HomeFragmentInjector, app.game.fragment.GameFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
    app.navigation.FragmentInjector, app.task.TaskFragmentInjector, ResultFragmentInjector {
  public final AppComponent appComponent;

  public final ActivityComponentImpl activityComponent;

  public final Fragment fragment;

  FragmentComponentImpl(AppComponent appComponent, ActivityComponentImpl activityComponent,
      Fragment fragment) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
  }

  @Override
  public void inject() {
    // HomeFragment and GameFragment declare no injected members; their view models come from the
    // view-model factory.
  }

  @Override
  public void inject(ResultFragment resultFragment) {
    resultFragment.soundPlayer = appComponent.soundPlayer.get();
  }

  @Override
  public void injectTaskFragment() {
    // TaskFragment declares no injected members; its view model comes from the view-model factory.
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
