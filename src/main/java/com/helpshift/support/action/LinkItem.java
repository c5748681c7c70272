/*
 * A flow action for one FAQ. Launching it hands its id and tags to the presenter's search-result
 * handler, so opening it from a list behaves like clicking a search hit. setController has to be
 * called first, since launch uses the controller.
 */
package com.helpshift.support.action;

import com.helpshift.support.controller.FlowPresenter;

import java.util.ArrayList;

/**
 * One FAQ in a flow list; launching it opens the FAQ as a search hit would.
 */
public class LinkItem implements FlowAction {
    private FlowPresenter controller;
    private final String id;
    private final String title;
    /**
     * The tags are stored as given, and that same list reaches the presenter on launch.
     */
    private final ArrayList<String> tags;

    public LinkItem(String id, String title, ArrayList<String> tags) {
        this.id = id;
        this.title = title;
        this.tags = tags;
    }

    @Override
    public void launch() {
        this.controller.onSearchResultClicked(this.id, this.tags);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getType() {
        return 0;
    }

    public void setController(FlowPresenter controller) {
        this.controller = controller;
    }
}
