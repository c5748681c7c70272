package g.y.c;

/** Shrunk name of kotlin.jvm.internal.DefaultConstructorMarker (final there): a parameter type only, always null. */
public final class g_2 {
  private g_2() {}
}
