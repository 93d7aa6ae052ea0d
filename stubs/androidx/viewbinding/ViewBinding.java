// Stand-in for androidx.viewbinding.ViewBinding, which isn't served here.
package androidx.viewbinding;

public interface ViewBinding {
    android.view.View getRoot();
}
