/*
 * Navigation contract for the support flows. By extending SearchResultListener it also takes the
 * clicks of the search results screen.
 */
package com.helpshift.support.controller;

import android.os.Bundle;

import com.helpshift.support.action.FlowAction;
import com.helpshift.support.contracts.SearchResultListener;

import java.util.List;

/**
 * Navigates the support flows. Each boolean says whether the new screen goes on the back stack.
 */
public interface FlowPresenter extends SearchResultListener {
    void showFaqs(Bundle args, boolean addToBackStack);

    /**
     * In FaqFlowPresenter, a non-empty flows list is shown as a list in place of the conversation.
     */
    void showConversation(Bundle args, boolean addToBackStack, List<FlowAction> flows);

    /** Shows the flows under the title whose string resource is titleRes. */
    void showNestedFlows(int titleRes, List<FlowAction> flows, boolean addToBackStack);

    void showNestedFlowsWithTitle(String title, List<FlowAction> flows, boolean addToBackStack);

    void retry();

    void dismiss();
}
