/*
 * Exposes the repository's stream of stored timer intervals to the time settings screen as
 * LiveData. The stream is converted once, in the constructor, and getOptions returns that same
 * LiveData each time.
 */
package com.draroren.listtimer.ui.settings.time;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.draroren.listtimer.interval.TimerInterval;
import com.draroren.listtimer.preferences.TimerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsTimeViewModel extends ViewModel {
  private final LiveData<TimerInterval> options;

  public SettingsTimeViewModel(TimerRepository preferencesStorage) {
    super();
    Intrinsics.checkNotNullParameter(preferencesStorage, "preferencesStorage");
    // asLiveData collects the flow while the LiveData has active observers and delivers each
    // emitted TimerInterval to them.
    this.options = FlowLiveDataConversions.asLiveData(preferencesStorage.observeEntries());
  }

  public final LiveData<TimerInterval> getOptions() {
    return this.options;
  }
}
