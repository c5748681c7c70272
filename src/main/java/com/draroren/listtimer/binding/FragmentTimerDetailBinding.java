/*
 * Inflates fragment_timer_detail and binds its banner ad, three buttons (cancel, pause, repeat),
 * progress bar, and remaining-time and end-time texts, keeping all seven alongside the root. bind
 * resolves the views in a fixed order and aborts on the first missing id with a
 * NullPointerException that names it. inflate calls addView before bind, so when attachToParent is
 * true and bind throws, the view stays attached to parent.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draroren.listtimer.R;
import com.draroren.listtimer.ui.view.AdaptiveBannerView;

public final class FragmentTimerDetailBinding {
  private final ConstraintLayout rootView;

  public final AdaptiveBannerView adView;

  public final Button cancel;

  public final TextView endTime;

  public final Button pause;

  /**
   * The binding leaves this ProgressBar's range and value to the layout and to callers; nothing
   * here sets them.
   */
  public final ProgressBar progress;

  public final TextView remainTime;

  public final Button repeat;

  /**
   * Parameters follow bind's lookup order; the three Buttons and the two TextViews are positional,
   * so the call in bind must keep this exact order or fields silently receive the wrong view.
   */
  private FragmentTimerDetailBinding(ConstraintLayout rootView,
      AdaptiveBannerView adView, Button cancel, TextView endTime,
      Button pause, ProgressBar progress, TextView remainTime,
      Button repeat) {
    this.rootView = rootView;
    this.adView = adView;
    this.cancel = cancel;
    this.endTime = endTime;
    this.pause = pause;
    this.progress = progress;
    this.remainTime = remainTime;
    this.repeat = repeat;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTimerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimerDetailBinding bind(View rootView) {
    // Breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is adView, cancel, endTime, pause, progress, remainTime, repeat; if both
      // pause and repeat are missing, the message names pause.
      id = R.id.adView;
      AdaptiveBannerView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.pause;
      Button pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = rootView.findViewById(id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.repeat;
      Button repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      return new FragmentTimerDetailBinding((ConstraintLayout) rootView, adView, cancel, endTime,
          pause, progress, remainTime, repeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
