package com.draroren.listtimer;

import android.app.Application;

public abstract class BaseApplication extends Application implements e.a.c.b_2<Object> {
  /**
   * The component is created by this supplier with the application itself as the module argument;
   * F() returns it.
   */
  private final e.a.b.b.c.c_2 componentManager = new e.a.b.b.c.c_2(
      new e.a.b.b.c.d_2() {
        @Override
        public Object get() {
          return AppComponent.builder()
            .setApplicationModule(new e.a.b.b.d.a(BaseApplication.this))
              .build();
        }
      });

  @Override
  public final Object F() {
    return componentManager().F();
  }

  protected final e.a.b.b.c.c_2 componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // The component is fetched and injection finishes before super.onCreate(). The cast only holds
    // because the component extends SingletonComponentBase.
    MainApplicationInjector injector = (MainApplicationInjector) F();
    e.a.c.d_2.a(this);
    injector.injectMainApplication((MainApplication) this);
    super.onCreate();
  }
}
