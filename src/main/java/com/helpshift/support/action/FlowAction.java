/*
 * Common contract for entries that expose a title and an integer type and can be launched.
 */
package com.helpshift.support.action;

public interface FlowAction {
    void launch();

    String getTitle();

    int getType();
}
