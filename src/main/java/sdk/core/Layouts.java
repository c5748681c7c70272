/*
 * Static aliases of the module's layout resources, used wherever the module inflates a screen or a
 * row.
 */
package sdk.core;

import com.draroren.listtimer.R;

/** The module's layouts, as aapt writes them into the app's R. */
public final class Layouts {
    public static final int faq_flow_fragment = R.layout.faq_flow_fragment;
    public static final int flow_form_list_fragment = R.layout.flow_form_list_fragment;
    public static final int flow_list_item = R.layout.flow_list_item;
    public static final int search_fragment = R.layout.search_fragment;
    public static final int search_result_item = R.layout.search_result_item;
    public static final int searchResultsFragment = R.layout.search_results_fragment;
    /**
     * SupportFragment inflates this layout as its whole view, so it must contain
     * flow_host_container.
     */
    public static final int support_fragment = R.layout.support_fragment;
}
