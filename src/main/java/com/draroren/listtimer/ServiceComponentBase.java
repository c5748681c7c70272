package com.draroren.listtimer;

import com.draroren.listtimer.service.TimerServiceInjector;

/**
 * ServiceComponentImpl extends this type to inject TimerService members.
 */
public abstract class ServiceComponentBase implements TimerServiceInjector, e.a.b.a.d_2, e.a.c.a {}
