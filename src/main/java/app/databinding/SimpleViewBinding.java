/*
 * Base binding that keeps one root view, fixed at construction, and an observable item; the caller
 * passes the observable slot count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
    public androidx.databinding.BaseObservable item;
    // Kept by the layouts whose variable is named itemVM.
    public Object itemVM;
    public final View rootView;

    public SimpleViewBinding(final Object o, final View view, final int n, final View rootView) {
        super(o, view, n);
        this.rootView = rootView;
    }
}
