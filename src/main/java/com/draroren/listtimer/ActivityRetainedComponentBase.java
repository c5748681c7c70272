package com.draroren.listtimer;

/**
 * Base type for the scope created between the app component and each activity component.
 */
public abstract class ActivityRetainedComponentBase implements e.a.b.a.b_2, e.a.b.b.c.a.a_2, e.a.c.a {}
