package e.a.c;

/** Shrunk name of Hilt's GeneratedComponentManager: F() = generatedComponent(). */
public interface b_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
  T F();

  @Override
  default T generatedComponent() {
    return F();
  }
}
