package e.a.c;

/** Shrunk name of Hilt's Preconditions: c = checkState. */
public final class c_2 {
  private c_2() {}

  public static void c(boolean expression, String errorMessage, Object... args) {
    dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
  }
}
