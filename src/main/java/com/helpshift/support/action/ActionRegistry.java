/*
 * Keeps a single static list of flow actions that any caller can read or replace.
 */
package com.helpshift.support.action;

import java.util.List;

public class ActionRegistry {
    private static List<FlowAction> actions;

    public static List<FlowAction> getActions() {
        return actions;
    }

    public static void setActions(List<FlowAction> actions2) {
        actions = actions2;
    }
}
