/*
 * Wraps the support server and a cache store. Sections are turned recursively into FlowActions,
 * and search scans every FAQ title. Both paths store each FAQ's JSON under its id, which
 * getQuestion later parses back. The FaqAction extras carry the sectionPublishId key that
 * ConfigUtil.filterFaqOptions keeps.
 */
package com.helpshift.support;

import android.content.Context;

import com.helpshift.support.action.FaqAction;
import com.helpshift.support.action.FlowAction;
import com.helpshift.support.action.LinkItem;
import com.helpshift.support.action.SectionAction;
import com.helpshift.support.server.SupportServer;
import com.helpshift.support.store.cache.CacheStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.domain.search.MatchRange;
import sdk.core.domain.search.Question;
import sdk.core.domain.search.SearchResult;
import sdk.core.storage.base.BaseStoreConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Fetches FAQ sections from the support server, turns them into flows and searches the FAQs.
 * Every FAQ it receives is cached by id, so that it can be opened later.
 */
public class FaqClient {
    private final SupportServer server;
    private final CacheStore cache;

    public FaqClient(Context context) {
        this.server = SupportServer.getInstance(context);
        this.cache = new CacheStore(context, new BaseStoreConfig("faq_cache"));
    }

    public JSONObject getSection(String publishId) throws IOException {
        return server.getSection(publishId);
    }

    /**
     * A sub-section with sub-sections of its own becomes a SectionAction over its flows, any other
     * a FaqAction that fetches it; each FAQ becomes a LinkItem.
     */
    public List<FlowAction> toFlows(JSONObject section) {
        List<FlowAction> flows = new ArrayList<>();
        // Precondition: every section and sub-section carries both a sections array and a faqs
        // array, because optJSONArray returns null for a missing key and the loops dereference it.
        JSONArray sections = section.optJSONArray("sections");
        for (int i = 0; i < sections.length(); i++) {
            JSONObject sub = sections.optJSONObject(i);
            // A sub-section recurses when its own sections array is non-empty, so the nesting
            // depth follows the JSON.
            if (sub.optJSONArray("sections").length() > 0) {
                flows.add(new SectionAction(sub.optString("title"), 0, toFlows(sub)));
            } else {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("sectionPublishId", sub.optString("publishId"));
                flows.add(new FaqAction(sub.optString("title"), 0, extras));
            }
        }
        JSONArray faqs = section.optJSONArray("faqs");
        for (int i = 0; i < faqs.length(); i++) {
            JSONObject faq = faqs.optJSONObject(i);
            // Cached before the LinkItem is built, so getQuestion can find the FAQ when the link
            // is opened.
            cache.putString(faq.optString("id"), faq.toString());
            flows.add(new LinkItem(faq.optString("id"), faq.optString("title"), tags(faq)));
        }
        return flows;
    }

    /** A FAQ received before, or null. */
    public Question getQuestion(String id) {
        try {
            JSONObject faq = new JSONObject(cache.getString(id));
            return new Question(id, faq.optString("title"), faq.optString("body"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Each word of the query is looked for, ignoring case, in each FAQ title; every occurrence is a
     * match. FAQs with more matches come first.
     */
    public ArrayList<SearchResult> search(String query) throws IOException {
        JSONArray faqs = server.getAllFaqs();
        // Example: "  Timer Reset " becomes the words timer and reset; Locale.ROOT keeps case
        // folding independent of the device language.
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        ArrayList<SearchResult> results = new ArrayList<>();
        for (int i = 0; i < faqs.length(); i++) {
            JSONObject faq = faqs.optJSONObject(i);
            // Search also refreshes the cache, so any result can be opened with getQuestion.
            cache.putString(faq.optString("id"), faq.toString());
            String title = faq.optString("title");
            String lower = title.toLowerCase(Locale.ROOT);
            List<MatchRange> matches = new ArrayList<>();
            for (String word : words) {
                // A blank query splits into one empty word; skipping it means such a query matches
                // nothing.
                if (word.isEmpty()) {
                    continue;
                }
                // Each search resumes after the end of the previous hit, so hits don't overlap:
                // "aa" in "aaaa" matches at 0 and 2.
                for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + word.length())) {
                    matches.add(new MatchRange(at, word.length()));
                }
            }
            // FAQs without any match are left out.
            if (!matches.isEmpty()) {
                results.add(new SearchResult(new Question(faq.optString("id"), title, faq.optString("body")), tags(faq), matches));
            }
        }
        // Sorts in descending order of match count; Collections.sort is stable, so equal counts
        // keep the server's order.
        Collections.sort(results, new Comparator<SearchResult>() {
            @Override
            public int compare(SearchResult a, SearchResult b) {
                return b.matches.size() - a.matches.size();
            }
        });
        return results;
    }

    private static ArrayList<String> tags(JSONObject faq) {
        ArrayList<String> tags = new ArrayList<>();
        // Precondition: every FAQ carries a tags array; its values are read as strings, in order.
        JSONArray array = faq.optJSONArray("tags");
        for (int i = 0; i < array.length(); i++) {
            tags.add(array.optString(i));
        }
        return tags;
    }
}
