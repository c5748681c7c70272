/*
 * Groups child flow actions under one entry, and launching it asks the presenter to show those
 * children as a nested list. setController must be called first.
 */
package com.helpshift.support.action;

import com.helpshift.support.controller.FlowPresenter;

import java.util.List;

public class SectionAction implements FlowAction {
    private FlowPresenter controller;
    private List<FlowAction> flows;
    private int flowType;
    private String title;

    public SectionAction(String title, int flowType, List<FlowAction> flows) {
        this.title = title;
        this.flowType = flowType;
        this.flows = flows;
    }

    @Override
    public void launch() {
        // A nonzero type is passed to the presenter in place of the title, while type 0 falls back
        // to the title. For example, type 0 with title "Billing" shows the children under
        // "Billing".
        if (this.flowType != 0) {
            this.controller.showNestedFlows(this.flowType, this.flows, true);
        } else {
            this.controller.showNestedFlowsWithTitle(this.title, this.flows, true);
        }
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
