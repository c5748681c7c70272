/*
 * Assisted factory that builds a MainViewModel from the repository provider's current value; the
 * SavedStateHandle it receives is not passed on to the view model.
 */
package com.draroren.listtimer.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<TimerRepository> repositoryProvider;

  /**
   * Package-private, so code outside this package builds it through
   * MainViewModelFactoryProvider.create.
   */
  MainViewModel_Factory(Provider<TimerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    return new MainViewModel(repositoryProvider.get());
  }
}
