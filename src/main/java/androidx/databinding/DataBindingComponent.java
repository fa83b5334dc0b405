package androidx.databinding;

/**
 * The component the data-binding runtime passes to every binding. The app's binding adapters are
 * all static, so it supplies no adapter instances.
 */
public interface DataBindingComponent {
}
