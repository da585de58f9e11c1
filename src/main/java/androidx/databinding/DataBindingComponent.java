package androidx.databinding;

/**
 * What a data binding build generates: the component interface, empty because every binding
 * adapter of the app is static.
 */
public interface DataBindingComponent {
}
