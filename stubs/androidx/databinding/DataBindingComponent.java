// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served on Maven
// Central): the component handed to every binding; this app's layouts use no binding adapters, so it
// declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
