package androidx.databinding;

/**
 * The per-app component interface that the data binding compiler would generate. This app declares no
 * binding adapters with instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
