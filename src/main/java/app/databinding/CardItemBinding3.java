/*
 * Binds a WeightUnitPresenter to a card layout whose RecyclerView shows the presenter's observable
 * item list. setItem or setVariable stores the presenter and sets dirty bit 1, a change in the
 * registered list sets bit 2, and invalidateAll sets bit 4. requestRebind later runs
 * executeBindings, which takes and clears the bits. If any of the three is set, it passes the list
 * and a fresh ImageRequest to the RecyclerView through RecyclerBindings.updateList.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import ui.decoration.ImageRequest;
import devicesettings.async.WeightUnitPresenter;

public final class CardItemBinding3 extends ItemBindingBase {
    /**
     * Pending-change bits: 1 is the presenter, 2 the item list and 4 a full rebind. They are read
     * and written only inside synchronized (this).
     */
    public long dirtyFlags;
    public final RecyclerView itemList;
    /**
     * Maps view ids that have no binding tag to their slots in the mapBindings array. Slots 0 and
     * 1 are the tagged root and list views.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362012, 2);
        viewIndexMap.put(2131362437, 3);
        viewIndexMap.put(R.id.title, 4);
    }

    public CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // All bits stay set only until invalidateAll, at the end of the constructor, replaces the
        // value with 4.
        this.dirtyFlags = -1;
        // Collects the five views of the layout in slot order, with slots 2 to 4 taken from
        // viewIndexMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap);
        CardView cardView = (CardView) bindings[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        TextView textView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.itemList = recyclerView;
        recyclerView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be found
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        ImageRequest imageRequest;
        androidx.databinding.ObservableList<MVPRecyclerItem> listItems = null;
        // Takes and clears the bits in one locked step. A change that arrives during binding then
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeightUnitPresenter weightUnitPresenter = this.item;
        // Mask 7 covers all three bits. For example, dirty 2 after a list change gives 2 & 7 = 2,
        // so the list is bound again.
        long changed = dirty & 7;
        if (changed != 0) {
            if (weightUnitPresenter != null) {
                Context context = this.mRoot.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // A new ImageRequest is built from the root view's context on each pass that runs
                // with a non-null presenter.
                imageRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                listItems = weightUnitPresenter.listItems;
            } else {
                imageRequest = null;
            }
            // Registers local field 1 on the current list so that its changes reach onFieldChange.
            // With a null presenter the list is null.
            updateRegistration(1, listItems);
        } else {
            imageRequest = null;
        }
        if (changed != 0) {
            // With a null presenter, both the list and the image request passed here are null.
            RecyclerBindings.updateList(this.itemList, listItems, imageRequest);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter registered by setItem and 1 is the list registered in
        // executeBindings. Any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.databinding.ObservableList listItems = (androidx.databinding.ObservableList) object;
            // Only field id 0 marks the list dirty. Any other id returns false and changes
            // nothing.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        WeightUnitPresenter weightUnitPresenter = (WeightUnitPresenter) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them, leaving only bit 4. That bit still falls
            // inside mask 7, so the whole binding is redone.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted; any other id returns false.
        if (43 != variableId) {
            return false;
        }
        setItem((WeightUnitPresenter) variable);
        return true;
    }

    @Override // app.databinding.ItemBindingBase
    public final void setItem(WeightUnitPresenter weightUnitPresenter) {
        // Moves the listener for local field 0 to the new presenter before storing it.
        updateRegistration(0, weightUnitPresenter);
        this.item = weightUnitPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
