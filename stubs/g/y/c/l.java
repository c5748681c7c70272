package g.y.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrunk name of kotlin.jvm.internal.Intrinsics: a = areEqual, c = checkNotNull,
 * d = checkNotNullExpressionValue, e = checkNotNullParameter,
 * o = throwUninitializedPropertyAccessException.
 */
public final class l {
  private l() {}

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void c(Object object) {
    Intrinsics.checkNotNull(object);
  }

  public static void c(Object object, String message) {
    Intrinsics.checkNotNull(object, message);
  }

  public static void d(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void e(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void o(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
