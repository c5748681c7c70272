package c.m.a;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/** Shrunk name of androidx.hilt's fragment factory provider: a = provideFactory(fragment, application, map). */
public final class f_2 {
  private f_2() {}

  public static ViewModelProvider.Factory a(Fragment fragment, Application application,
      Map<String, f.a.a<b_2<? extends ViewModel>>> factories) {
    return new HiltViewModelFactory(fragment, fragment.getArguments(), application, factories);
  }
}
