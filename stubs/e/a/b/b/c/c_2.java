package e.a.b.b.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/** Shrunk name of Hilt's (final) ApplicationComponentManager: hands on to it; F() = generatedComponent(). */
public final class c_2 {
  private final ApplicationComponentManager manager;

  public c_2(d_2 supplier) {
    manager = new ApplicationComponentManager(supplier);
  }

  public Object F() {
    return manager.generatedComponent();
  }
}
