package androidx.databinding;

/** The component interface that the data-binding compiler writes; the app has no instance binding adapters. */
public interface DataBindingComponent {
}
