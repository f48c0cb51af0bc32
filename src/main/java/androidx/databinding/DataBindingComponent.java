package androidx.databinding;

/**
 * The binding component the generated mappers and bindings take; no binding adapter here needs an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
