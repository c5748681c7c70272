package com.draroren.listtimer;

/**
 * AppComponent extends this type; BaseApplication casts it to MainApplicationInjector.
 */
public abstract class SingletonComponentBase implements MainApplicationInjector, e.a.b.b.c.b_2.c_2, e.a.b.b.c.f_2.a, e.a.c.a {}
