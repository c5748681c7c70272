/*
 * Each loadAd call creates a fresh AdView, sizes it from the window width in density-independent
 * pixels, and replaces any earlier ad.
 */
package com.draroren.listtimer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Holds a banner ad sized to the full width of the window.
 */
public final class AdaptiveBannerView extends FrameLayout {
  public AdaptiveBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(WindowManager windowManager, String adUnitId) {
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    // Example: 1080 pixels at density 2.625 gives 411.4, which the cast truncates to 411 dp.
    int widthDp = (int) (metrics.widthPixels / metrics.density);
    AdView adView = new AdView(getContext());
    adView.setAdUnitId(adUnitId);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), widthDp));
    // Clearing first leaves only one ad child when loadAd is called again.
    removeAllViews();
    addView(adView);
    adView.loadAd(new AdRequest.Builder().build());
  }
}
