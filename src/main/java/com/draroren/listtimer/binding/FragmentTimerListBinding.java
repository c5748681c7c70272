/*
 * Inflates fragment_timer_list and binds its RecyclerView together with the ConstraintLayout root.
 * bind treats rootView itself as the root layout, casting it before any lookup. Because of that, a
 * root that is not a ConstraintLayout throws ClassCastException before the recyclerView check
 * runs.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draroren.listtimer.R;

public final class FragmentTimerListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private FragmentTimerListBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTimerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimerListBinding bind(View rootView) {
    // Breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // The same root object is cast here and passed twice, as rootView and as rootLayout, so both
      // constructor parameters refer to one view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTimerListBinding((ConstraintLayout) rootView, rootLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
