package f.a;

/** Shrunk name of javax.inject.Provider. */
public interface a<T> extends javax.inject.Provider<T> {
}
