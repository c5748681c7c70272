/*
 * Finds whatever is in the flow fragment container and returns it as a FlowController if it
 * implements that interface.
 */
package com.helpshift.support.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.helpshift.support.controller.FlowController;

import sdk.core.Ids;

public final class FlowControllerLocator {
    /** The flow screen in the flow container, or null when it is none. */
    public static FlowController find(FragmentManager fragmentManager) {
        // An empty container gives null too, since instanceof is false for null.
        Fragment fragment = fragmentManager.findFragmentById(Ids.flow_fragment_container);
        return fragment instanceof FlowController ? (FlowController) fragment : null;
    }
}
