// Stands in for the data-binding runtime (not served): the component that would hand out binding
// adapters; this app's bindings use none.
package android.databinding;

public interface DataBindingComponent {
}
