/*
 * Provider that builds a new MainViewModel_Factory on each get, handing it the repository
 * provider. The static create lets callers build one without an instance of this class.
 */
package com.draroren.listtimer.ui;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class MainViewModelFactoryProvider implements Provider<MainViewModel_Factory> {
  private final Provider<TimerRepository> repositoryProvider;

  public MainViewModelFactoryProvider(Provider<TimerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel_Factory get() {
    return create(repositoryProvider);
  }

  public static MainViewModel_Factory create(Provider<TimerRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }
}
