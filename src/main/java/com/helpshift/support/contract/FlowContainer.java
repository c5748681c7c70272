/*
 * Lets a flow fragment's presenter reach the enclosing host and the presenter itself.
 */
package com.helpshift.support.contract;

import com.helpshift.support.controller.FlowPresenter;
import com.helpshift.support.flow.FlowHost;

/** The fragment a flow presenter works in. */
public interface FlowContainer {
    FlowHost getFlowHost();

    FlowPresenter getFlowPresenter();
}
