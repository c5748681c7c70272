/*
 * The concrete application; all component setup and injection happen in BaseApplication.
 */
package com.draroren.listtimer;

public final class MainApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
