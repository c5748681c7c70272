/*
 * A flow action for the "contact us" entry: launching it asks the presenter to open contact.
 * setController has to be called before launch, because launch uses the controller directly.
 */
package com.helpshift.support.action;

import com.helpshift.support.controller.FlowPresenter;

/**
 * The "contact us" row at the end of a FAQ list.
 */
public class ContactItem implements FlowAction {
    private FlowPresenter controller;
    private final String title;

    public ContactItem(String title) {
        this.title = title;
    }

    @Override
    public void launch() {
        this.controller.onContactUsClicked();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getType() {
        // It reports type 0, the same as LinkItem.
        return 0;
    }

    public void setController(FlowPresenter controller) {
        this.controller = controller;
    }
}
