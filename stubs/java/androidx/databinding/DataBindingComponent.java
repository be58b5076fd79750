// Stand-in for the interface that the data-binding compiler generates (no binding adapters need
// an instance here, so it declares nothing).
package androidx.databinding;

public interface DataBindingComponent {
}
