/*
 * Theme lookups that resolve an attribute to a colour and tint drawables with it.
 */
package sdk.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeUtils {
    /** Resolves a colour attribute of the context's theme. */
    public static int getColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A non-zero resourceId means the attribute points at a colour resource; otherwise data
        // holds the literal colour value.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static void tintDrawable(Context context, Drawable drawable, int attr) {
        // mutate comes first so the tint does not spread to other drawables that share the same
        // constant state.
        drawable.mutate().setTint(getColor(context, attr));
    }
}
