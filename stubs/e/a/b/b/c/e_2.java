package e.a.b.b.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Shrunk name of Hilt's FragmentComponentManager: F() = generatedComponent(), b/c =
 * createContextWrapper, d = findActivity.
 */
public class e_2 extends FragmentComponentManager {
  public e_2(Fragment fragment) {
    super(fragment);
  }

  public Object F() {
    return generatedComponent();
  }

  public static ContextWrapper b(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ContextWrapper c(LayoutInflater inflater, Fragment fragment) {
    return createContextWrapper(inflater, fragment);
  }

  public static Context d(Context context) {
    return findActivity(context);
  }

  /** Its builder entry point: c() = fragmentComponentBuilder(). */
  public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    e.a.b.b.a.c_2 c();

    @Override
    default FragmentComponentBuilder fragmentComponentBuilder() {
      return c();
    }
  }
}
