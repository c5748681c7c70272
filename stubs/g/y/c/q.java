package g.y.c;

import kotlin.reflect.KClass;

/** Shrunk name of kotlin.jvm.internal.Reflection: b = getOrCreateKotlinClass. */
public final class q {
  private q() {}

  public static KClass b(Class javaClass) {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
  }
}
