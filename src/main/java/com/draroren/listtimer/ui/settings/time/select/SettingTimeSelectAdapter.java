/*
 * Lists the candidate durations for one interval position and marks the one currently stored. Each
 * bound row shows its value formatted by the position and observes the view model's interval to
 * toggle its check icon. Tapping a row asks the view model to store that value for the position.
 * Rows are matched by int value through SettingTimeSelectDiffUtil, and each holder keeps its
 * current observer so rebinding replaces it.
 */
package com.draroren.listtimer.ui.settings.time.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.draroren.listtimer.binding.ListSettingsSoundAtBinding;
import com.draroren.listtimer.interval.TimerInterval;

import kotlin.jvm.internal.Intrinsics;

public final class SettingTimeSelectAdapter extends ListAdapter<Integer, SettingTimeSelectViewHolder> {
  private final LifecycleOwner lifecycleOwner;

  private final SettingsTimeSelectViewModel viewModel;

  /**
   * The interval part this list edits; not the same as the adapter index parameter named position
   * in onBindViewHolder.
   */
  private final TimerInterval.Position position;

  public SettingTimeSelectAdapter(final LifecycleOwner lifecycleOwner,
      final SettingsTimeSelectViewModel viewModel, final TimerInterval.Position pos) {
    super(SettingTimeSelectDiffUtil.getDiffCallback());
    Intrinsics.checkNotNullParameter(lifecycleOwner, "viewLifecycleOwner");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(pos, "pos");
    this.lifecycleOwner = lifecycleOwner;
    this.viewModel = viewModel;
    this.position = pos;
  }

  @Override
  public void onBindViewHolder(final SettingTimeSelectViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Binding expressions in the row follow the fragment's view lifecycle.
    holder.getBinding().setLifecycleOwner(this.lifecycleOwner);
    // The duration value for this row; the observer and the click listener below capture it.
    final int item = getItem(position);
    holder.getBinding().setText(this.position.formatValue(item, holder.getBinding().getRoot().getContext()));
    // The mark updates whenever the stored interval changes, not only when the row is bound. The
    // observer of this holder's previous item is removed first.
    if (holder.markObserver != null) {
      viewModel.getTimerInterval().removeObserver(holder.markObserver);
    }
    viewModel.getTimerInterval().observe(this.lifecycleOwner, holder.markObserver = new Observer<TimerInterval>() {
      @Override
      public final void onChanged(TimerInterval timerInterval) {
        // For example, if the stored value for this position is 30 and the row holds 30, the icon
        // is set to 0 (View.VISIBLE); any other row gets 8 (View.GONE).
        boolean isSelected = item == timerInterval.getValue(SettingTimeSelectAdapter.this.position);
        holder.getBinding().icon.setVisibility((isSelected) ? 0 : 8);
      }
    });
    // The click only calls select; the icon changes later, when getTimerInterval emits a new value
    // to the observers.
    holder.getBinding().rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SettingTimeSelectAdapter.this.viewModel.select(SettingTimeSelectAdapter.this.position, item);
      }
    });
  }

  @Override
  public SettingTimeSelectViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Not attached to the parent here, because RecyclerView adds the row view itself.
    final ListSettingsSoundAtBinding it = ListSettingsSoundAtBinding.inflate(layoutInflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(it, "ListSettingsSoundAtBindi\u2026lse\n                    )");
    return new SettingTimeSelectViewHolder(it);
  }
}
