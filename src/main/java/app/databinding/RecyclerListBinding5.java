/*
 * Declares the abstract binding for a layout holding one recycler list, with a
 * MemorySelectionPresenter2 assigned after construction through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.radio.MemorySelectionPresenter2;

public abstract class RecyclerListBinding5
        extends ViewDataBinding {
    public MemorySelectionPresenter2 mPresenter;
    public final RecyclerView recyclerView;

    public RecyclerListBinding5(Object bindingComponent, View root, RecyclerView recyclerView) {
        // ViewDataBinding is told to track two observable local fields.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(MemorySelectionPresenter2 presenter);
}
