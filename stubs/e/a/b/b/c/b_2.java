package e.a.b.b.c;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** Shrunk name of Hilt's ActivityRetainedComponentManager; only its entry point is named. */
public final class b_2 {
  private b_2() {}

  /** c() = retainedComponentBuilder(). */
  public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    e.a.b.b.a.b_2 c();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return c();
    }
  }
}
