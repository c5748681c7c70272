package com.draroren.listtimer.ui.settings;

import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsViewModelFactoryProvider implements f.a.a {

  public static SettingsViewModelFactory newInstance(
      f.a.a<TimerRepository> timerRepositoryProvider) {
    return new SettingsViewModelFactory(timerRepositoryProvider);
  }

  @Override
  public Object get() {
    // get always throws UnsupportedOperationException, so factories have to be built through
    // newInstance.
    throw new UnsupportedOperationException();
  }
}
