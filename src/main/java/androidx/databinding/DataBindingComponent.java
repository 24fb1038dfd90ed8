package androidx.databinding;

/** A generated interface for data binding: this app declares no binding adapters of its own. */
public interface DataBindingComponent {
}
