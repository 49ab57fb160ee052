package android.databinding;

/**
 * The component the bindings take. CustomViewBinding's adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}
