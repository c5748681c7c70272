package e.b;

/**
 * Shrunk name of Dagger's DoubleCheck: a = reentrantCheck. The unbuilt marker d_2 stands for
 * Dagger's MemoizedSentinel.
 */
public final class b_2 {
  private b_2() {}

  public static Object a(Object currentInstance, Object newInstance) {
    return dagger.internal.DoubleCheck.reentrantCheck(
        currentInstance instanceof d_2 ? new dagger.internal.MemoizedSentinel() : currentInstance, newInstance);
  }
}
