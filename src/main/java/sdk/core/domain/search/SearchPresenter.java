/*
 * Runs a FAQ search for the query that SupportFragment stored and exposes progress, empty and
 * error as observable booleans for the view. start reads the query, shows progress, searches on
 * the background threader and hands the outcome back on the UI threader. A search with hits stores
 * them in SdkContext before calling renderer.onDismiss, and onNetworkAvailable calls onRetry while
 * the error shows. After release, late results are ignored; onViewDestroyed drops the renderer.
 */
package sdk.core.domain.search;

import com.helpshift.support.FaqClient;
import com.helpshift.support.store.SupportStore;

import sdk.core.common.threading.Threader;
import sdk.core.domain.views.renderers.SearchRenderer;
import sdk.core.observable.BooleanValue;
import sdk.core.runtime.SdkContext;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Searches the FAQs for the pending query and drives the progress, empty and error states. On
 * hits it keeps the results and tells the renderer to leave for them.
 */
public class SearchPresenter {
    public static final String QUERY_KEY = "search_query";

    private final BooleanValue progressState = new BooleanValue();
    private final BooleanValue emptyViewState = new BooleanValue();
    private final BooleanValue errorViewState = new BooleanValue();
    private final FaqClient faqClient;
    private final Threader uiThreader;
    private final Threader backgroundThreader;
    private SearchRenderer renderer;
    /**
     * Once true, this makes onSearchDone ignore every later result, and nothing resets it.
     */
    private boolean released;

    public SearchPresenter(SearchRenderer renderer, FaqClient faqClient, Threader uiThreader, Threader backgroundThreader) {
        this.renderer = renderer;
        this.faqClient = faqClient;
        this.uiThreader = uiThreader;
        this.backgroundThreader = backgroundThreader;
    }

    public BooleanValue getProgressState() {
        return progressState;
    }

    public BooleanValue getEmptyViewState() {
        return emptyViewState;
    }

    public BooleanValue getErrorViewState() {
        return errorViewState;
    }

    public void start() {
        final String query = SupportStore.getInstance().getString(QUERY_KEY);
        // All three states are reset, so a restarted search clears an earlier empty or error view.
        progressState.set(true);
        emptyViewState.set(false);
        errorViewState.set(false);
        backgroundThreader.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<SearchResult> results = null;
                try {
                    // An IOException leaves results null, which means error; an empty list means
                    // no hits.
                    results = faqClient.search(query);
                } catch (IOException e) {
                    // results stays null: the error state shows.
                }
                // The results are copied into a final local so the UI runnable can capture them.
                final ArrayList<SearchResult> found = results;
                uiThreader.execute(new Runnable() {
                    @Override
                    public void run() {
                        onSearchDone(found);
                    }
                });
            }
        });
    }

    private void onSearchDone(ArrayList<SearchResult> results) {
        // A search that finishes after release leaves all three states as they were, including
        // progress.
        if (released) {
            return;
        }
        progressState.set(false);
        // There are three outcomes. Null shows the error view, an empty list shows the empty view,
        // and a list with, for example, three hits is stored and announced.
        if (results == null) {
            errorViewState.set(true);
        } else if (results.isEmpty()) {
            emptyViewState.set(true);
        } else {
            // The hits are stored before onDismiss, so its handler can read them from SdkContext,
            // as FaqFlowPresenter.dismiss does.
            SdkContext.getInstance().setSearchResults(results);
            renderer.onDismiss();
        }
    }

    public void onNetworkAvailable() {
        // A retry happens only while the error view shows and a renderer is attached, so after
        // onViewDestroyed nothing is retried.
        if (errorViewState.getValue() && renderer != null) {
            renderer.onRetry();
        }
    }

    public void release() {
        released = true;
    }

    public void onViewDestroyed() {
        renderer = null;
    }
}
