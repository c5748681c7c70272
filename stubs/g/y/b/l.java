package g.y.b;

/** Shrunk name of kotlin.jvm.functions.Function1: h(p) = invoke(p). */
public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
  R h(P p);

  @Override
  default R invoke(P p) {
    return h(p);
  }
}
