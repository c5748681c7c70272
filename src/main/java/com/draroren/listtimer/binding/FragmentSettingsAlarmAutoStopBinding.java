/*
 * Inflates fragment_settings_alarm_auto_stop and exposes its single RecyclerView alongside the
 * ConstraintLayout root. Callers either inflate, which then runs bind on the new view, or call
 * bind on a view they already hold. Both paths throw a NullPointerException naming the
 * recyclerView id when the list is absent.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draroren.listtimer.R;

public final class FragmentSettingsAlarmAutoStopBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private FragmentSettingsAlarmAutoStopBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsAlarmAutoStopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_alarm_auto_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsAlarmAutoStopBinding bind(View rootView) {
    // Breaks out to report the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSettingsAlarmAutoStopBinding((ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName turns the failing numeric id back into its package:type/name form for the
    // message; id holds whichever lookup ran last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
