package com.draroren.listtimer.ui.settings.time.select;

import androidx.recyclerview.widget.RecyclerView;

import com.draroren.listtimer.binding.ListSettingsSoundAtBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the row binding so binding can set text, mark and click listener without looking views up
 * again.
 */
public final class SettingTimeSelectViewHolder extends RecyclerView.ViewHolder {
  private final ListSettingsSoundAtBinding binding;

  public SettingTimeSelectViewHolder(ListSettingsSoundAtBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final ListSettingsSoundAtBinding getBinding() {
    return this.binding;
  }
}
