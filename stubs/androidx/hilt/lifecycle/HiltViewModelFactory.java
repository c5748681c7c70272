/*
 * Stand-in for androidx.hilt's alpha HiltViewModelFactory (hilt-lifecycle-viewmodel, not served):
 * view models named in the map come from their assisted factory with a SavedStateHandle, through
 * lifecycle's AbstractSavedStateViewModelFactory; any other goes to SavedStateViewModelFactory.
 */
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
  private final Map<String, ? extends Provider<? extends ViewModelAssistedFactory<? extends ViewModel>>> factories;
  private final AbstractSavedStateViewModelFactory assistedFactory;
  private final SavedStateViewModelFactory delegateFactory;

  public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Application application,
      Map<String, ? extends Provider<? extends ViewModelAssistedFactory<? extends ViewModel>>> factories) {
    this.factories = factories;
    this.delegateFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @SuppressWarnings("unchecked")
      @Override
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) HiltViewModelFactory.this.factories.get(modelClass.getCanonicalName()).get().create(handle);
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return factories.containsKey(modelClass.getCanonicalName())
        ? assistedFactory.create(modelClass) : delegateFactory.create(modelClass);
  }
}
