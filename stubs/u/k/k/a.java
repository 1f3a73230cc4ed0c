// Adapter: the data binding library's R.id (androidx.databinding.library.R.id) under the name the
// decompiled bindings read (a.dataBinding, the view tag that holds a view's binding).
package u.k.k;

public final class a {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
