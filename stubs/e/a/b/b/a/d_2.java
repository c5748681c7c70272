package e.a.b.b.a;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Shrunk name of Hilt's ServiceComponentBuilder: a(service) = service(service), c() = build(). */
public interface d_2 extends ServiceComponentBuilder {
  d_2 a(Service service);

  e.a.b.a.d_2 c();

  @Override
  default ServiceComponentBuilder service(Service service) {
    return a(service);
  }

  @Override
  default ServiceComponent build() {
    return c();
  }
}
