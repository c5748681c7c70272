/*
 * Feeds a RecyclerView with FAQ search results, one row per result, and draws each question title
 * with its matched character ranges highlighted in the theme's highlight color. A tap on a row's
 * container looks up the result at the holder's current adapter position. If a listener is set, it
 * reports that result's question id and tags to it. setResults refills the list given to the
 * constructor in place, so that list must support clear and addAll.
 */
package com.helpshift.support.search.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.contracts.SearchResultListener;

import sdk.core.Attrs;
import sdk.core.Ids;
import sdk.core.Layouts;
import sdk.core.Strings;
import sdk.core.domain.search.MatchRange;
import sdk.core.domain.search.SearchResult;
import sdk.core.util.ListUtils;
import sdk.core.util.ThemeUtils;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {
    public class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View descriptionView;
        private final TextView textView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(Ids.search_result_title);
            this.descriptionView = itemView.findViewById(Ids.search_result_container);
            // The listener sits on the container rather than the title text, so a tap anywhere in
            // the row counts.
            this.descriptionView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (SearchResultAdapter.this.listener != null) {
                // Reads the entry at the holder's current position, so a reused row reports
                // whatever result is bound to it now.
                SearchResult r = SearchResultAdapter.this.results.get(getAdapterPosition());
                SearchResultAdapter.this.listener.onSearchResultClicked(r.question.id, r.tags);
            }
        }
    }

    private List<SearchResult> results;
    /**
     * Package-private so the inner holder can read it, and a null listener turns off click
     * reporting.
     */
    SearchResultListener listener;

    public SearchResultAdapter(List<SearchResult> results2, SearchResultListener listener2) {
        this.results = results2;
        this.listener = listener2;
    }

    public void setResults(List<SearchResult> results2) {
        // Clears and refills the existing list instead of replacing the reference, then rebinds
        // every row.
        this.results.clear();
        this.results.addAll(results2);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        SearchResult selectedQuestion = this.results.get(position);
        String questionTitle = selectedQuestion.question.title;
        if (ListUtils.isEmpty(selectedQuestion.matches)) {
            holder.textView.setText(questionTitle);
        } else {
            // Highlight every matched range of the title.
            int backgroundColor = ThemeUtils.getColor(holder.textView.getContext(), Attrs.search_highlight_color);
            Spannable text = new SpannableString(questionTitle);
            for (MatchRange range : selectedQuestion.matches) {
                // Each range covers start up to start + length, exclusive. For example, start 4
                // and length 3 highlights characters 4 to 6. Each range needs its own span object,
                // because setting the same span again only moves it.
                text.setSpan(new BackgroundColorSpan(backgroundColor), range.start, range.start + range.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.textView.setText(text);
        }
        // Built from the plain title, so the spoken description carries no highlight spans.
        holder.descriptionView.setContentDescription(holder.textView.getContext().getString(Strings.search_result_description, new Object[]{questionTitle}));
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.search_result_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }
}
