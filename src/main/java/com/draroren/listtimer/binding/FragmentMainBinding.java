/*
 * Inflates fragment_main, resolves its banner ad view, tab strip and ViewPager by id, and keeps
 * all three alongside the ConstraintLayout root. inflate always hands the new view to bind. bind
 * checks the ids in the order banner, tabs, pager and stops at the first one absent, so a layout
 * lacking both tabs and pager reports only the tabs id.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draroren.listtimer.R;
import com.draroren.listtimer.ui.view.AdaptiveBannerView;

public final class FragmentMainBinding {
  private final ConstraintLayout rootView;

  public final AdaptiveBannerView adView;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  private FragmentMainBinding(ConstraintLayout rootView,
      AdaptiveBannerView adView, TabLayout tabs, ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root from parent's layout params without
    // adding it; attachment happens only on the next step, after inflation succeeded.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainBinding bind(View rootView) {
    // Breaks out to report the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdaptiveBannerView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, adView, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
