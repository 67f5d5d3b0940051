package androidx.databinding;

/**
 * The data-binding compiler generates this interface from the app's binding adapters; the runtime
 * refers to it but does not ship it. The app declares no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
