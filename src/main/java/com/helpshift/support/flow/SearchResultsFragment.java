/*
 * Shows at most three search results from the fragment's arguments in a vertical list under a
 * search-results toolbar title, and passes taps on a result or on contact-us to a
 * SearchResultListener. onViewCreated finds the list, gives it a linear layout and builds both
 * click listeners. onResume then builds a new adapter from the arguments, so the list is rebuilt
 * on every resume.
 */
package com.helpshift.support.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sdk.core.domain.search.SearchResult;
import com.helpshift.support.adapters.SearchResultsAdapter;
import com.helpshift.support.contracts.SearchResultListener;

import sdk.core.Ids;
import sdk.core.Layouts;
import sdk.core.Strings;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsFragment extends BaseFlowFragment {

    RecyclerView recyclerView;
    /**
     * Both click listeners call this without a null check, so it must be set before the user can
     * tap a row.
     */
    SearchResultListener listener;

    private View.OnClickListener itemClickListener;
    private View.OnClickListener contactUsClickListener;

    public static SearchResultsFragment newInstance(Bundle bundle,
                                                    SearchResultListener listener) {
        SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
        // The results bundle is stored as arguments here, so populateResults can read it later
        // through getArguments.
        searchResultsFragment.setArguments(bundle);
        searchResultsFragment.setListener(listener);
        return searchResultsFragment;
    }

    /**
     * Needs recyclerView and both click listeners already set by onViewCreated; otherwise the adapter gets
     * null listeners or setAdapter throws.
     */
    private void populateResults() {
        final Bundle arguments = getArguments();
        // If the key is missing this is null, and the adapter is then given a null list.
        final List<SearchResult> searchResults = arguments.getParcelableArrayList("search_fragment_results");
        List<SearchResult> resultsToDisplay = null;
        if (searchResults != null) {
            // Show at most three results.
            if (searchResults.size() > 3) {
                // subList is a view over the first items; with five results, indices 0, 1 and 2
                // are shown.
                resultsToDisplay = searchResults.subList(0, 3);
            }
            else {
                resultsToDisplay = searchResults;
            }
        }
        final SearchResultsAdapter adapter = new SearchResultsAdapter(resultsToDisplay,
                itemClickListener, contactUsClickListener);
        // Each resume swaps in a new adapter, replacing the one from the last resume.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layouts.searchResultsFragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(Strings.searchResultsTitle));
        populateResults();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(Ids.searchResultsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's tag is read as the result id; if the adapter finds no result for it,
                // the listener gets null tags but the same id.
                String id = (String) view.getTag();
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) recyclerView.getAdapter();
                SearchResult searchResult = searchResultsAdapter.getSearchResult(id);
                ArrayList<String> tags = searchResult != null ? searchResult.tags : null;
                listener.onSearchResultClicked(id, tags);
            }
        };

        contactUsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onContactUsClicked();
            }
        };
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    public void setListener(SearchResultListener listener) {
        this.listener = listener;
    }
}
