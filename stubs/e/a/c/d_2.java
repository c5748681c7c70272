package e.a.c;

/** Shrunk name of Hilt's UnsafeCasts: a = unsafeCast. */
public final class d_2 {
  private d_2() {}

  public static <T> T a(Object delegate) {
    return dagger.hilt.internal.UnsafeCasts.unsafeCast(delegate);
  }
}
