/*
 * Offers a static newInstance that wraps a TimerRepository provider in a
 * TimerListViewModelFactory. get() always throws UnsupportedOperationException, so factories come
 * only from newInstance.
 */
package com.draroren.listtimer.ui.list;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class TimerListViewModelFactoryProvider implements Provider {

  public static TimerListViewModelFactory newInstance(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new TimerListViewModelFactory(timerRepositoryProvider);
  }

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }
}
