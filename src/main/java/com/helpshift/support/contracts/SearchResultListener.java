/*
 * Callback for the search results screen, fired for a result click (with its id and tags) or a
 * contact row click.
 */
package com.helpshift.support.contracts;

import java.util.ArrayList;

/** Receives the clicks of the search results screen. */
public interface SearchResultListener {
    void onSearchResultClicked(String id, ArrayList<String> tags);

    void onContactUsClicked();
}
