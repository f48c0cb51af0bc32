package androidx.databinding;

/**
 * What the data binding generator writes for an app whose binding adapters are all static: an
 * interface with no members, passed through the bindings as their component.
 */
public interface DataBindingComponent {
}
