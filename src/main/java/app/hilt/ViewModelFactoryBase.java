package app.hilt;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component as Hilt's HiltViewModelFactory reads it: the providers keyed by view
 * model class name.
 */
public abstract class ViewModelFactoryBase implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  public abstract Map<String, Provider<ViewModel>> getViewModels();

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return getViewModels();
  }
}
