package e.a.b.b.c;

/** Shrunk name of Hilt's ComponentSupplier. */
public interface d_2 extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
