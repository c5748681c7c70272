/*
 * Injection entry point that BaseFragment casts its generated component to.
 */
package com.draroren.listtimer.ui;

public interface MainFragmentInjector {
  void inject(MainFragment mainFragment);
}
