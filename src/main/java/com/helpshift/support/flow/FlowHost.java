/*
 * Lets a flow fragment publish its presenter to the hosting fragment and withdraw it again. In
 * SupportFragment, getFlowPresenter is null while nothing is attached.
 */
package com.helpshift.support.flow;

import com.helpshift.support.controller.FlowPresenter;

/** Holds the active flow presenter, so that sibling screens such as search can reach it. */
public interface FlowHost {
    void attachFlowPresenter(FlowPresenter presenter);

    void detachFlowPresenter();

    FlowPresenter getFlowPresenter();
}
