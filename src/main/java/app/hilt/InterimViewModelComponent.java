package app.hilt;

import androidx.lifecycle.ViewModel;

import dev.ayoub.quizgame.source.AppViewModel;
import dev.ayoub.quizgame.ui.home.HomeViewModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import shared.AppRepository;

/**
 * Interim view-model component: the view models that compile so far, built as ViewModelFactory
 * builds them. Goes when ViewModelFactory compiles (the activity component builds that instead).
 */
public final class InterimViewModelComponent extends ViewModelFactoryBase {
  public static final Set<String> KEYS = new HashSet<>(Arrays.asList(
      AppViewModel.class.getName(), HomeViewModel.class.getName()));

  private final AppComponent component;

  InterimViewModelComponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public Map<String, Provider<ViewModel>> getViewModels() {
    Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(AppViewModel.class.getName(),
        () -> new AppViewModel(new AppRepository(component.quizApiHelper.get())));
    map.put(HomeViewModel.class.getName(),
        () -> new HomeViewModel(component.quizApiHelper.get(), component.dataStore.get()));
    return map;
  }
}
