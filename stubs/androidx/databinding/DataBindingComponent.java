/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler normally
 * generates. The app declares no binding adapters, so the component has no members.
 */
package androidx.databinding;

/** Supplies the binding-adapter instances of a build; empty here. */
public interface DataBindingComponent {
}
