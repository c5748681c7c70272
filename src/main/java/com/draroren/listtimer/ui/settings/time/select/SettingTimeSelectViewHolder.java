/*
 * Holds one selection row's binding, plus the interval observer the adapter attached on the last
 * bind. The adapter reads markObserver to detach the old observer before attaching a new one, so a
 * reused row reacts only to its current item.
 */
package com.draroren.listtimer.ui.settings.time.select;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.draroren.listtimer.binding.ListSettingsSoundAtBinding;
import com.draroren.listtimer.interval.TimerInterval;

import kotlin.jvm.internal.Intrinsics;

public final class SettingTimeSelectViewHolder extends RecyclerView.ViewHolder {
  private final ListSettingsSoundAtBinding binding;

  /** Marks this holder's row; replaced on each bind. */
  Observer<TimerInterval> markObserver;

  public SettingTimeSelectViewHolder(ListSettingsSoundAtBinding binding) {
    // The root view goes to RecyclerView.ViewHolder, which needs it at construction.
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final ListSettingsSoundAtBinding getBinding() {
    return this.binding;
  }
}
