package e.a.b.a;

/** Shrunk name of Hilt's ServiceComponent (hilt-android). */
public interface d_2 extends dagger.hilt.android.components.ServiceComponent {
}
