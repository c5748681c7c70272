package e.a.b.b.c;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Shrunk name of Hilt's (final) ServiceComponentManager: hands on to it; F() = generatedComponent(). */
public final class f_2 {
  private final ServiceComponentManager manager;

  public f_2(Service service) {
    manager = new ServiceComponentManager(service);
  }

  public Object F() {
    return manager.generatedComponent();
  }

  /** Its builder entry point: a() = serviceComponentBuilder(). */
  public interface a extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    e.a.b.b.a.d_2 a();

    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
      return a();
    }
  }
}
