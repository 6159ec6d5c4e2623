package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: one getter per class holding instance
 * binding adapters. All of the app's binding adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
