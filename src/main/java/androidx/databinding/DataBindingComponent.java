package androidx.databinding;

/**
 * The component that data binding generates for the app. The app declares no binding adapters
 * that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
