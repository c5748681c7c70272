package com.draroren.listtimer.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draroren.listtimer.billing.BillingRepository;

/**
 * Setters write fields directly under other names. For example, setBillingManager fills
 * billingClientLifecycle.
 */
public final class MainActivityFieldInjector {
  public static void setBillingManager(MainActivity instance,
      BillingRepository manager) {
    instance.billingClientLifecycle = manager;
  }

  public static void setAnalytics(MainActivity instance,
      FirebaseAnalytics analytics) {
    instance.firebaseAnalytics = analytics;
  }
}
