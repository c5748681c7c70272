/*
 * Contract for a flow screen that can be asked to redraw its contents.
 */
package com.helpshift.support.controller;

/** A flow screen that can redraw itself. */
public interface FlowController {
    void refresh();
}
