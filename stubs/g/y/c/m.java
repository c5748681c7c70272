package g.y.c;

/** Shrunk name of kotlin.jvm.internal.Lambda. */
public abstract class m<R> extends kotlin.jvm.internal.Lambda<R> {
  public m(int arity) {
    super(arity);
  }
}
