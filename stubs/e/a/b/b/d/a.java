package e.a.b.b.d;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Shrunk name of Hilt's (final) ApplicationContextModule: holds one and hands it on. */
public final class a {
  final ApplicationContextModule module;

  public a(Context context) {
    module = new ApplicationContextModule(context);
  }
}
