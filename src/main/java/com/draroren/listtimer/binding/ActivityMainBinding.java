/*
 * Inflates the activity_main layout, checks that its appbar, nav host container and toolbar views
 * all exist, and returns a holder whose root is the layout's ConstraintLayout and which exposes
 * the toolbar. Both inflate overloads end in bind, so every path runs the same lookups. A missing
 * view raises a NullPointerException naming its resource when binding runs, rather than leaving a
 * null field to fail later.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.draroren.listtimer.R;

public final class ActivityMainBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  private ActivityMainBinding(ConstraintLayout rootView, AppBarLayout appbar,
      FragmentContainerView navHostFragment, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachment off; the other overload dereferences parent only when
   * attachToParent is true, so this path never calls addView.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand on the next step, while parent still lets
    // the inflater build the root's layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Breaks out to report the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, appbar, navHostFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
