/*
 * Extends the search result adapter with a trailing "contact us" row. The base class binds the
 * result rows; this class then tags each row's container with the question id and wires it to the
 * item listener, and getSearchResult maps such a tag back to its result. The extra row reuses the
 * result layout, showing the contact string as both title and content description, and has its own
 * listener.
 */
package com.helpshift.support.adapters;

import android.view.View;
import android.widget.TextView;

import com.helpshift.support.search.adapter.SearchResultAdapter;

import sdk.core.Ids;
import sdk.core.Strings;
import sdk.core.domain.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The highlighted result rows, each tagged with its result's id, followed by one "contact us" row.
 */
public class SearchResultsAdapter extends SearchResultAdapter {
    private final List<SearchResult> results;
    private final View.OnClickListener onItemClickListener;
    private final View.OnClickListener onContactUsClickListener;

    public SearchResultsAdapter(List<SearchResult> results, View.OnClickListener onItemClickListener,
                                View.OnClickListener onContactUsClickListener) {
        // A null list is replaced by an empty one for both the base class and this class, so the
        // adapter then shows only the contact row.
        super(results != null ? results : new ArrayList<SearchResult>(), null);
        this.results = results != null ? results : new ArrayList<SearchResult>();
        this.onItemClickListener = onItemClickListener;
        this.onContactUsClickListener = onContactUsClickListener;
    }

    /**
     * A linear scan by question id that returns the first match, or null for an unknown id.
     */
    public SearchResult getSearchResult(String id) {
        for (SearchResult result : results) {
            if (result.question.id.equals(id)) {
                return result;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        View container = holder.itemView.findViewById(Ids.search_result_container);
        // Positions below the result count are results, and the one position past them is the
        // contact row. With 3 results, positions 0 to 2 are results and position 3 is contact.
        if (position < results.size()) {
            super.onBindViewHolder(holder, position);
            container.setTag(results.get(position).question.id);
            container.setOnClickListener(onItemClickListener);
        } else {
            String contactUs = holder.itemView.getContext().getString(Strings.contact_us);
            ((TextView) holder.itemView.findViewById(Ids.search_result_title)).setText(contactUs);
            container.setContentDescription(contactUs);
            container.setOnClickListener(onContactUsClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // The count is one more than the base class's count, to make room for the contact row.
        return super.getItemCount() + 1;
    }
}
