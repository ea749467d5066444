// Stand-in for the data binding runtime (android.databinding): holder of instance binding adapters; the project has none, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
