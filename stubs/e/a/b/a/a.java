package e.a.b.a;

/** Shrunk name of Hilt's ActivityComponent (hilt-android), as the recovered code names it. */
public interface a extends dagger.hilt.android.components.ActivityComponent {
}
