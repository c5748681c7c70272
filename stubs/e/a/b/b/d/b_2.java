package e.a.b.b.d;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/** Shrunk name of ApplicationContextModule_ProvideApplicationFactory: a = provideApplication. */
public final class b_2 {
  private b_2() {}

  public static Application a(a module) {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module.module);
  }
}
