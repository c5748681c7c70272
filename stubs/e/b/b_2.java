package e.b;

/** Shrunk name of Dagger's DoubleCheck: a = reentrantCheck. */
public final class b_2 {
  private b_2() {}

  public static Object a(Object currentInstance, Object newInstance) {
    return dagger.internal.DoubleCheck.reentrantCheck(currentInstance, newInstance);
  }
}
