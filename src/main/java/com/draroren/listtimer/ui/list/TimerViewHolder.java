/*
 * Holds the ListTimerAtBinding for one RecyclerView row and uses the binding's root as the row
 * view, so callers reach the row's widgets through getBinding.
 */
package com.draroren.listtimer.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import com.draroren.listtimer.binding.ListTimerAtBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    private final ListTimerAtBinding binding;

    public final ListTimerAtBinding getBinding() {
        return this.binding;
    }

    public TimerViewHolder(ListTimerAtBinding binding) {
        // super runs first, so a null binding fails on getRoot with NullPointerException before
        // the named check below is reached.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
