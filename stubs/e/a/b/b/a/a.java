package e.a.b.b.a;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Shrunk name of Hilt's ActivityComponentBuilder: a(activity) = activity(activity), c() = build(). */
public interface a extends ActivityComponentBuilder {
  a a(Activity activity);

  e.a.b.a.a c();

  @Override
  default ActivityComponentBuilder activity(Activity activity) {
    return a(activity);
  }

  @Override
  default ActivityComponent build() {
    return c();
  }
}
