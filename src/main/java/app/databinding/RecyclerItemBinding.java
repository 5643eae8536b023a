/*
 * Base binding for list rows that keeps three views typed Object, so any widget fits, plus fields
 * for an MVPRecyclerItem and a presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    public final Object firstView;
    public MVPRecyclerItem item;
    /** The bound presenter or entry of subclasses that bind one under this name. */
    public Object presenter;
    public final Object secondView;
    public final Object thirdView;

    public RecyclerItemBinding(final Object o, final View view, final int n, final Object firstView, final Object secondView, final Object thirdView) {
        // The caller chooses the observable slot count.
        super(o, view, n);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
