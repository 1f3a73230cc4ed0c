package androidx.databinding;

/**
 * Generated into the app by the data binding compiler: the app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
