/*
 * Injection entry point that BaseActivity casts its generated component to.
 */
package com.draroren.listtimer.ui;

public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
