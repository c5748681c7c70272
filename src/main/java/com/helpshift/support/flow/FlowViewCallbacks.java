/*
 * Callbacks for a flow view gaining or losing its presenter.
 */
package com.helpshift.support.flow;

public interface FlowViewCallbacks {
    void onPresenterAttached(FlowView view);
    void onPresenterDetached();
}
