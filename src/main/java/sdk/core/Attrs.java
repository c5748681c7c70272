/*
 * Alias for the search highlight colour theme attribute, taken from the app's resources.
 */
package sdk.core;

import com.draroren.listtimer.R;

/** The module's theme attributes, as aapt writes them into the app's R. */
public final class Attrs {
    public static final int search_highlight_color = R.attr.search_highlight_color;
}
