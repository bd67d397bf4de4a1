package android.databinding;

/**
 * The component the data-binding compiler generates to hand instance binding adapters to the
 * bindings. This app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
