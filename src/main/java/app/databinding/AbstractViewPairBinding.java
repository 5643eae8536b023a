/*
 * Base for a binding exposing two fixed views and a public BaseObservable dataHolder; the subclass
 * passes its own local field count as flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewPairBinding extends ViewDataBinding {

    public final View leftView;
    public final View rightView;

    public androidx.databinding.BaseObservable dataHolder;

    public AbstractViewPairBinding(Object _bindingComponent, View _root, int flags, View left, View right
    ) {
        super(_bindingComponent, _root, flags );
        this.leftView = left;
        this.rightView = right;
    }

}
