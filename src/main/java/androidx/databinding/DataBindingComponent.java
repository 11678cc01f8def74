package androidx.databinding;

/**
 * The binding component the data binding build step writes for the app: its layouts use only
 * static binding adapters, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
