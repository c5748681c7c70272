package e.b;

/** Shrunk name of Dagger's Preconditions: a = checkBuilderRequirement, b = checkNotNull. */
public final class e_2 {
  private e_2() {}

  public static <T> void a(T requirement, Class<T> clazz) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  public static <T> T b(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }
}
