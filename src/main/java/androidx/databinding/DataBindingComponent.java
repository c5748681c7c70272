package androidx.databinding;

/**
 * The app's binding component type that the data-binding runtime names; the data-binding compiler
 * would generate it. The app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
