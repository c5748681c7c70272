/*
 * BaseApplication casts the app component to this to inject MainApplication.
 */
package com.draroren.listtimer;

public interface MainApplicationInjector {
  void injectMainApplication(MainApplication mainApplication);
}
