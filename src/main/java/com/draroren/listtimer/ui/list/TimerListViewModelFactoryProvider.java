package com.draroren.listtimer.ui.list;

import com.draroren.listtimer.preferences.TimerRepository;

public final class TimerListViewModelFactoryProvider implements f.a.a {

  public static TimerListViewModelFactory newInstance(
      f.a.a<TimerRepository> timerRepositoryProvider) {
    return new TimerListViewModelFactory(timerRepositoryProvider);
  }

  @Override
  public Object get() {
    // get always throws UnsupportedOperationException, so factories have to be built through
    // newInstance.
    throw new UnsupportedOperationException();
  }
}
