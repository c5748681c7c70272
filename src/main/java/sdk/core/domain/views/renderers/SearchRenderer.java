package sdk.core.domain.views.renderers;

/**
 * The search screen as its presenter sees it.
 */
public interface SearchRenderer {
    /** The network is back after an error: search again. */
    void onRetry();

    /** The search found results: leave the search screen for them. */
    void onDismiss();
}
