package com.draroren.listtimer.ui;

import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

public final class MainViewModel_Factory implements c.m.a.b_2<MainViewModel> {
  private final f.a.a<TimerRepository> repositoryProvider;

  MainViewModel_Factory(f.a.a<TimerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The handle is ignored. Each call builds a new MainViewModel with a repository taken from the
   * provider at that moment.
   */
  @Override
  public MainViewModel a(SavedStateHandle handle) {
    return new MainViewModel(repositoryProvider.get());
  }
}
