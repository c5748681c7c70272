/*
 * Holder for the process runtime, reached through getInstance. It turns a main-looper handler and
 * a single background thread into threaders. It passes both, together with a client built on the
 * module's application context, into each new search presenter.
 */
package sdk.core.runtime;

import android.os.Handler;
import android.os.Looper;

import com.helpshift.support.FaqClient;

import sdk.core.analytics.Analytics;
import sdk.core.common.threading.Threader;
import sdk.core.domain.search.SearchPresenter;
import sdk.core.domain.search.SearchResult;
import sdk.core.domain.views.renderers.SearchRenderer;
import sdk.core.util.SdkProvider;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The module's runtime: analytics, the UI and background threaders, and the results of the last
 * search, which the search screen hands over to the results screen.
 */
public class SdkContext {
    private static final SdkContext instance = new SdkContext();

    private final Analytics analytics = new Analytics();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * There is only one thread, so background tasks run one at a time in the order they were
     * submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private ArrayList<SearchResult> searchResults = new ArrayList<>();

    public static SdkContext getInstance() {
        return instance;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Threader getUiThreader() {
        // Each call returns a new method reference, and its tasks are posted to the main thread's
        // queue.
        return handler::post;
    }

    public Threader getBackgroundThreader() {
        return executor::execute;
    }

    public SearchPresenter createSearchPresenter(SearchRenderer renderer) {
        // Needs SdkProvider.init to have run first, or the client gets a null context.
        return new SearchPresenter(renderer, new FaqClient(SdkProvider.getContext()), getUiThreader(), getBackgroundThreader());
    }

    /**
     * The list is returned and stored without a copy, so both screens share one list.
     */
    public ArrayList<SearchResult> getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(ArrayList<SearchResult> searchResults) {
        this.searchResults = searchResults;
    }
}
