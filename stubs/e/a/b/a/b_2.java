package e.a.b.a;

/** Shrunk name of Hilt's ActivityRetainedComponent (hilt-android). */
public interface b_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
