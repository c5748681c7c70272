/*
 * Builds the navigation request that takes the time settings screen to the selection screen,
 * carrying the tapped position and its title. Callers use the shared Companion's toSelect, which
 * checks the label and wraps both values in an action object. NavController reads the action id
 * and argument bundle from that object. Equality and hash use both fields, so two requests with
 * the same position and label compare equal.
 */
package com.draroren.listtimer.ui.settings.time;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.draroren.listtimer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsTimeDirections {
  /**
   * Single shared entry point through which callers reach toSelect.
   */
  public static final SettingsTimeDirections.Companion Companion = new SettingsTimeDirections.Companion(null);

  private static final class ActionSettingsTimeToSelect implements NavDirections {
    private final int position;

    private final String label;

    public ActionSettingsTimeToSelect(final int position, final String label) {
      Intrinsics.checkNotNullParameter(label, "label");
      this.position = position;
      this.label = label;
    }

    @Override
    public Bundle getArguments() {
      // Keys must match what SettingTimeSelectFragmentArgs.fromBundle reads ("position" as int,
      // "label" as string); renaming one here makes the receiving side throw
      // IllegalArgumentException.
      final Bundle result = new Bundle();
      result.putInt("position", this.position);
      result.putString("label", this.label);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settings_time_to_select;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof final ActionSettingsTimeToSelect other)) {
        return false;
      }
      if (this.position != other.position) {
        return false;
      }
      if (!Intrinsics.areEqual(this.label, other.label)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines position, then label, with factor 31; for example, position 2 and a label hashing
      // to h give 62 + h.
      int result = Integer.hashCode(position);
      result = 31 * result + (label == null ? 0 : label.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsTimeToSelect(position=" + position + ", label=" + label + ')';
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections toSelect(int position, String label) {
      // Rejects a null label here, before an action exists to carry it.
      Intrinsics.checkNotNullParameter(label, "label");
      return new ActionSettingsTimeToSelect(position, label);
    }
  }
}
