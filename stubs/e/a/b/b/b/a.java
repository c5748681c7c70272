package e.a.b.b.b;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

/**
 * Shrunk name of Hilt's DefaultViewModelFactories: a(activity) = getActivityFactory,
 * c(fragment) = getFragmentFactory; a_2 and b_2 are its entry points.
 */
public final class a {
  private a() {}

  public static ViewModelProvider.Factory a(ComponentActivity activity) {
    return DefaultViewModelFactories.getActivityFactory(activity);
  }

  public static ViewModelProvider.Factory c(Fragment fragment) {
    return DefaultViewModelFactories.getFragmentFactory(fragment);
  }

  /** a() = getActivityViewModelFactory(). */
  public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
    Set<ViewModelProvider.Factory> a();

    @Override
    default Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
      return a();
    }
  }

  /** g() = getFragmentViewModelFactory(). */
  public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
    Set<ViewModelProvider.Factory> g();

    @Override
    default Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
      return g();
    }
  }
}
