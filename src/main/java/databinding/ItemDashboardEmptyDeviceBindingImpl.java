/*
 * Binds a dashboard placeholder row whose only behaviour is a click: tapping the root layout runs
 * the click function held by the ClickableItem given to setVariable. The item is stored in the
 * base field fourthView and is read only when a click happens. For that reason, executeBindings
 * only attaches the listener on full invalidation (bit 0x2). Bit 0x1, which is set when the item
 * is set or notifies, leads to no view update.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.dashboard.ClickableItem;
import kotlin.jvm.functions.Function0;

import de.renvivex.mvplib.R;

public final class ItemDashboardEmptyDeviceBindingImpl extends AbstractContentBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps two view ids to slots 1 and 2, so mapBindings places those views at those array
     * indices.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131361868, 1);
        viewIdMap.put(2131361867, 2);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final PositionClickListener clickListener;

    public ItemDashboardEmptyDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemDashboardEmptyDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) this.firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Both the item and its function may be null, and either case makes the click a no-op. The
        // Unit result is not used.
        ClickableItem mItem = (ClickableItem) fourthView;
        if (mItem != null) {
            Function0<kotlin.Unit> itemClickListener = mItem.clickListener;
            if (itemClickListener != null) {
                kotlin.Unit result = itemClickListener.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so bits set during this pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only full invalidation attaches the listener. A new item needs no rebind here because
        // the item is looked up on each click.
        if ((dirtyFlags & 0x2L) != 0L) {
            ((ConstraintLayout) this.firstView).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((ClickableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ClickableItem Item, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only id 35 is accepted. Other ids leave state unchanged and return false.
        if (35 == variableId) {
            ClickableItem Item = (ClickableItem) variable;
            // Observes the new item as local field 0, so its change notifications reach
            // onChangeItem.
            updateRegistration(0, Item);
            this.fourthView = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}
