/*
 * Static aliases of the module's string resources for titles, contact and offline text.
 */
package sdk.core;

import com.draroren.listtimer.R;

/** The module's strings, as aapt writes them into the app's R. */
public final class Strings {
    public static final int default_flow_title = R.string.default_flow_title;
    public static final int search_title = R.string.search_title;
    public static final int search_result_description = R.string.search_result_description;
    public static final int searchResultsTitle = R.string.search_results_title;
    /**
     * This string is used for the contact entry in flow lists and search results and as the title
     * of the contact flows.
     */
    public static final int contact_us = R.string.contact_us;
    public static final int support_offline = R.string.support_offline;
}
