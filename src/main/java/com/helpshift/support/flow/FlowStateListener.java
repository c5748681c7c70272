/*
 * Callback reporting a flow view's state change and whether it resolved.
 */
package com.helpshift.support.flow;

public interface FlowStateListener {
    void onStateChanged(FlowView view, boolean resolved);
}
