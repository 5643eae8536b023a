/*
 * Base binding holding a root view and a frame view; frameView is typed Object so any widget fits.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final Object frameView;
    public androidx.databinding.BaseObservable item;
    public final View rootView;

    public FrameBinding(final Object o, final View view, final int n, final Object frameView, final View rootView) {
        super(o, view, n);
        this.frameView = frameView;
        this.rootView = rootView;
    }

    /**
     * With one observable slot, the FrameLayout becomes rootView and the text view is stored as
     * frameView.
     */
    public FrameBinding(final Object o, final View rootView, final FrameLayout frameView, final AppCompatTextView appCompatTextView) {
        super(o, rootView, 1);
        this.rootView = (View)frameView;
        this.frameView = appCompatTextView;
    }
}
