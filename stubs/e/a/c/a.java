package e.a.c;

/** Shrunk name of Hilt's GeneratedComponent (hilt-core). */
public interface a extends dagger.hilt.internal.GeneratedComponent {
}
