package e.a.b.b.c;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Shrunk name of Hilt's ActivityComponentManager: F() = generatedComponent(). */
public class a extends ActivityComponentManager {
  public a(Activity activity) {
    super(activity);
  }

  public Object F() {
    return generatedComponent();
  }

  /** Its builder entry point: a() = activityComponentBuilder(). */
  public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    e.a.b.b.a.a a();

    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
      return a();
    }
  }
}
