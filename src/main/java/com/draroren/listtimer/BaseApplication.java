/*
 * Makes the application own the app-wide component: a supplier builds it by wrapping the
 * application in ApplicationContextModule. onCreate fetches the component and injects
 * MainApplication before the platform's own onCreate work runs.
 */
package com.draroren.listtimer;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The component is created by this supplier with the application itself as the module argument;
   * generatedComponent() returns it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
            .setApplicationModule(new ApplicationContextModule(BaseApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // This cast works because AppComponent implements MainApplicationInjector; the cast below
    // requires this object to be a MainApplication.
    MainApplicationInjector injector = (MainApplicationInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.injectMainApplication((MainApplication) this);
    // Injection runs first, so members are in place before any subclass code that runs after
    // super.onCreate().
    super.onCreate();
  }
}
