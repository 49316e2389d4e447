// Stand-in for android.databinding.DataBindingComponent, which the data-binding compiler generates for each app.
// Every binding adapter of this app is static, so the generated interface has no members.
package android.databinding;

public interface DataBindingComponent {
}
