/*
 * Wraps a titled, typed entry that, when launched, asks the presenter to open a conversation
 * screen. It passes its extras converted to a bundle, plus the custom contact-us flows stored in
 * those extras. setController must be called before launch.
 */
package com.helpshift.support.action;

import com.helpshift.support.ConfigUtil;
import com.helpshift.support.controller.FlowPresenter;

import java.util.HashMap;
import java.util.List;

public class ContactUsAction implements FlowAction {
    private FlowPresenter controller;
    private HashMap extras;
    private int flowType;
    private String title;

    public ContactUsAction(String title, int flowType, HashMap extras) {
        this.title = title;
        this.flowType = flowType;
        this.extras = extras;
    }

    @Override
    public void launch() {
        // The value under this key must be a List or absent, and an absent key passes null on.
        List conversationActions = (List) this.extras.get("customContactUsFlows");
        this.controller.showConversation(ConfigUtil.toBundle(this.extras), true, conversationActions);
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
