package e.b;

/**
 * Shrunk name of Dagger's (final) MemoizedSentinel: the marker that an unbuilt singleton field
 * holds.
 */
public final class d_2 {
}
