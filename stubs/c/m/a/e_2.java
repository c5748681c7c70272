package c.m.a;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/** Shrunk name of androidx.hilt's activity factory provider: a = provideFactory(activity, application, map). */
public final class e_2 {
  private e_2() {}

  public static ViewModelProvider.Factory a(Activity activity, Application application,
      Map<String, f.a.a<b_2<? extends ViewModel>>> factories) {
    return new HiltViewModelFactory((ComponentActivity) activity,
        activity.getIntent() != null ? activity.getIntent().getExtras() : null, application, factories);
  }
}
