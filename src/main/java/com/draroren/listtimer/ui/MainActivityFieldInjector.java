/*
 * Static setters that write MainActivity's injected billing lifecycle and analytics instances into
 * its fields.
 */
package com.draroren.listtimer.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draroren.listtimer.billing.BillingClientLifecycle;

public final class MainActivityFieldInjector {
  public static void injectBillingClientLifecycle(MainActivity instance,
      BillingClientLifecycle manager) {
    instance.billingClientLifecycle = manager;
  }

  public static void injectFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics analytics) {
    instance.firebaseAnalytics = analytics;
  }
}
