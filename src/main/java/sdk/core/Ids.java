/*
 * Static aliases of the module's view ids, so module code refers to them through one class instead
 * of the app's R.
 */
package sdk.core;

import com.draroren.listtimer.R;

/** The module's view ids, as aapt writes them into the app's R. */
public final class Ids {
    public static final int progress_view = R.id.progress_view;
    public static final int footer_view = R.id.footer_view;
    /**
     * The flow fragment's own container, into which FaqFlowPresenter pushes lists and in which
     * FlowControllerLocator looks.
     */
    public static final int flow_fragment_container = R.id.flow_fragment_container;
    /**
     * SupportFragment's container, which holds the first screen, search, results and conversation.
     */
    public static final int flow_host_container = R.id.flow_host_container;
    public static final int flow_list = R.id.flow_list;
    public static final int progress_bar = R.id.progress_bar;
    public static final int empty_view = R.id.empty_view;
    public static final int error_view = R.id.error_view;
    public static final int empty_view_image = R.id.empty_view_image;
    public static final int search_result_title = R.id.search_result_title;
    public static final int search_result_container = R.id.search_result_container;
    /**
     * searchResultsList maps to R.id.search_results_list.
     */
    public static final int searchResultsList = R.id.search_results_list;
    public static final int search_item = R.id.search_item;
}
