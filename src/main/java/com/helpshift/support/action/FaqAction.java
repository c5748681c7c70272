/*
 * Wraps a titled, typed entry that, when launched, filters its extras down to FAQ options, turns
 * them into a bundle and asks the presenter to show FAQs.
 */
package com.helpshift.support.action;

import android.os.Bundle;

import com.helpshift.support.ConfigUtil;
import com.helpshift.support.controller.FlowPresenter;

import java.util.HashMap;

public class FaqAction implements FlowAction {
    private FlowPresenter controller;
    private HashMap extras;
    private int flowType;
    private String title;

    public FaqAction(String title, int flowType, HashMap extras) {
        this.title = title;
        this.flowType = flowType;
        this.extras = extras;
    }

    @Override
    public void launch() {
        // Only entries in the map returned by filterFaqOptions reach the FAQ screen, and
        // setController must have been called before this runs.
        Bundle args = ConfigUtil.toBundle(ConfigUtil.filterFaqOptions(this.extras));
        this.controller.showFaqs(args, true);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getType() {
        return this.flowType;
    }

    public void setController(FlowPresenter controller) {
        this.controller = controller;
    }
}
