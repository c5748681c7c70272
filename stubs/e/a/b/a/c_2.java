package e.a.b.a;

/** Shrunk name of Hilt's FragmentComponent (hilt-android). */
public interface c_2 extends dagger.hilt.android.components.FragmentComponent {
}
