package com.helpshift.support.flow;

/** A screen of a flow. */
public interface FlowView {
}
