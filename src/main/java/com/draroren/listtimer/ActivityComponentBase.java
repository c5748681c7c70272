package com.draroren.listtimer;

import com.draroren.listtimer.ui.MainActivityInjector;

/**
 * AppComponent's activity scope extends this type to inject MainActivity.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, e.a.b.a.a, e.a.b.b.b.a.a_2, e.a.b.b.c.e_2.a, e.a.c.a {}
