/*
 * Supplies view models by class name. initialize creates six SwitchingProviders with ids 0 to 5,
 * getViewModels maps each view model's fully qualified class name to one of them, and each
 * provider's get switches on its id to build that view model. Repositories and services come from
 * the AppComponent held by the factory.
 */
package app.hilt;

import androidx.lifecycle.ViewModel;

import category.CategoryRepository;

import common.StageRepository;

import dev.ayoub.quizgame.source.AppViewModel;
import dev.ayoub.quizgame.ui.category.CategoryViewModel;
import dev.ayoub.quizgame.ui.game.GameViewModel;
import dev.ayoub.quizgame.ui.home.HomeViewModel;
import dev.ayoub.quizgame.ui.stage.StageViewModel;
import dev.ayoub.quizgame.ui.task.TaskViewModel;

import javax.inject.Provider;

import java.util.Map;

import shared.AppRepository;
import dagger.internal.MapBuilder;

public final class ViewModelFactory extends ViewModelFactoryBase {
  public final AppComponent component;

  public SwitchingProvider appProvider;

  public SwitchingProvider categoryProvider;

  public SwitchingProvider gameProvider;

  public SwitchingProvider homeProvider;

  public SwitchingProvider stageProvider;

  public SwitchingProvider taskProvider;

  public ViewModelFactory(
      AppComponent component,
      ApplicationModule applicationModuleParam) {
    this.component = component;
    // initialize must run here, before getViewModels is used, or the map would hold null
    // providers.
    initialize();
  }

  /**
   * Each id passed below must match a case in SwitchingProvider.get, or get throws an
   * AssertionError.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.appProvider = new SwitchingProvider<>(component, this, 0);

    this.categoryProvider = new SwitchingProvider<>(component, this, 1);

    this.gameProvider = new SwitchingProvider<>(component, this, 2);

    this.homeProvider = new SwitchingProvider<>(component, this, 3);

    this.stageProvider = new SwitchingProvider<>(component, this, 4);

    this.taskProvider = new SwitchingProvider<>(component, this, 5);

  }

  // Providers keyed by the view model's class name.
  @Override
  public final Map<String, Provider<ViewModel>> getViewModels() {
    // A new map is built on each call; a lookup finds a provider only when the key equals the
    // class's fully qualified name.
    MapBuilder builder = MapBuilder.newMapBuilder(0);
    builder.put("dev.ayoub.quizgame.source.AppViewModel", appProvider);
    builder.put("dev.ayoub.quizgame.ui.category.CategoryViewModel", categoryProvider);
    builder.put("dev.ayoub.quizgame.ui.game.GameViewModel", gameProvider);
    builder.put("dev.ayoub.quizgame.ui.home.HomeViewModel", homeProvider);
    builder.put("dev.ayoub.quizgame.ui.stage.StageViewModel", stageProvider);
    builder.put("dev.ayoub.quizgame.ui.task.TaskViewModel", taskProvider);
    return builder.build();
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final ViewModelFactory factory;

    public final int id;

    public SwitchingProvider(AppComponent component,
        ViewModelFactory factory, int id) {
      this.component = component;
      this.factory = factory;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Every call constructs a new view model, and cases 0, 1 and 4 also wrap the API helper in a
      // new repository each time; factory.component and component are the same object, because
      // initialize passes this.component for both.
      switch (id) {
        case 0: {
          return (T) new AppViewModel(new AppRepository(factory.component.quizApiHelper.get()));
        }

        case 1: {
          return (T) new CategoryViewModel(new CategoryRepository(factory.component.quizApiHelper.get()));
        }

        case 2: {
          return (T) new GameViewModel(component.gameRepository.get(), component.soundPlayer.get());
        }

        case 3: {
          return (T) new HomeViewModel(component.quizApiHelper.get(), component.dataStore.get());
        }

        case 4: {
          return (T) new StageViewModel(new StageRepository(factory.component.quizApiHelper.get()));
        }

        case 5: {
          return (T) new TaskViewModel(component.quizApiHelper.get(), component.dataStore.get());
        }

        default: {
          // Reached only for ids outside 0 to 5, none of which initialize creates.
          throw new AssertionError(id);
        }
      }
    }
  }
}
