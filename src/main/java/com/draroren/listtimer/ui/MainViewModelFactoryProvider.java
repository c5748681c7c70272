package com.draroren.listtimer.ui;

import com.draroren.listtimer.preferences.TimerRepository;

public final class MainViewModelFactoryProvider implements f.a.a<MainViewModel_Factory> {
  private final f.a.a<TimerRepository> repositoryProvider;

  public MainViewModelFactoryProvider(f.a.a<TimerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No factory is cached. Each get() returns a new one sharing the same repository provider.
   */
  @Override
  public MainViewModel_Factory get() {
    return create(repositoryProvider);
  }

  public static MainViewModel_Factory create(f.a.a<TimerRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }
}
