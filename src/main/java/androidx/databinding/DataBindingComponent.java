package androidx.databinding;

/**
 * Written by hand in place of the data binding compiler's output: the bindings use static
 * binding adapters only, so the component has no getters.
 */
public interface DataBindingComponent {
}
