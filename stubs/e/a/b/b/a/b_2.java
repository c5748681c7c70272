package e.a.b.b.a;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Shrunk name of Hilt's ActivityRetainedComponentBuilder: c() = build(). */
public interface b_2 extends ActivityRetainedComponentBuilder {
  e.a.b.a.b_2 c();

  @Override
  default ActivityRetainedComponent build() {
    return c();
  }
}
