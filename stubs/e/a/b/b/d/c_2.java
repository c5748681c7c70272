package e.a.b.b.d;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Shrunk name of ApplicationContextModule_ProvideContextFactory: a = provideContext. */
public final class c_2 {
  private c_2() {}

  public static Context a(a module) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
  }
}
