package e.a.b.b.a;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Shrunk name of Hilt's FragmentComponentBuilder: a(fragment) = fragment(fragment), c() = build(). */
public interface c_2 extends FragmentComponentBuilder {
  c_2 a(Fragment fragment);

  e.a.b.a.c_2 c();

  @Override
  default FragmentComponentBuilder fragment(Fragment fragment) {
    return a(fragment);
  }

  @Override
  default FragmentComponent build() {
    return c();
  }
}
