/*
 * Static styling helper for the support screens. The tint reads colorAccent from the theme of the
 * given context.
 */
package com.helpshift.support.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sdk.core.util.ThemeUtils;

public final class Styles {
    /** Tints a progress spinner with the theme's accent colour. */
    public static void tintProgressDrawable(Context context, Drawable drawable) {
        ThemeUtils.tintDrawable(context, drawable, android.R.attr.colorAccent);
    }
}
