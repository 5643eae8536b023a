// Stand-in for the data-binding runtime (androidx.databinding baseLibrary), which is not served on Maven Central.
package androidx.databinding;

/**
 * The component that carries instance binding adapters to the bindings. The app binds only with static adapters,
 * so it declares no getters; callers pass it through (mostly as null).
 */
public interface DataBindingComponent {
}
