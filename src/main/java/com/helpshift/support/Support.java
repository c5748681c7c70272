/*
 * Both entry points open SupportActivity with a mode extra, and on every call they first
 * initialize SdkProvider with the calling activity.
 */
package com.helpshift.support;

import android.app.Activity;
import android.content.Intent;

import sdk.core.util.SdkProvider;

/**
 * The app's entry to the support module.
 */
public final class Support {
    /** Help: opens the FAQ flow of the section sectionPublishId. */
    public static void showFaqSection(Activity activity, String sectionPublishId) {
        // The FAQ mode also carries the section id under sectionPublishId.
        open(activity, new Intent().putExtra("mode", "faq").putExtra("sectionPublishId", sectionPublishId));
    }

    /** Send feedback: opens the conversation. */
    public static void showConversation(Activity activity) {
        open(activity, new Intent().putExtra("mode", "conversation"));
    }

    private static void open(Activity activity, Intent intent) {
        // Runs before startActivity, so initialization happens before SupportActivity starts.
        SdkProvider.init(activity);
        activity.startActivity(intent.setClass(activity, SupportActivity.class));
    }
}
