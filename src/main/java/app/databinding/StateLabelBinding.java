/*
 * Binds a MealStateItem to a layout whose titleView shows the text resource of the item's meal
 * state. The item is observed as local field 0, whose change sets bit 1, and invalidateAll sets
 * bit 2. executeBindings reads the state and sets or clears the title whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.MealStateItem;
import de.renvivex.mvplib.R;

public final class StateLabelBinding extends TextPairBinding2 {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 of the binding array are filled from these two view ids.
        viewIndexMap.put(2131362344, 2);
        viewIndexMap.put(2131362342, 3);
    }

    public StateLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private StateLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed; slot 3 is the image, slot 1 the titleView and slot 2 the
        // other text view.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 != variableId) {
            return false;
        }
        MealStateItem item = (MealStateItem) variable;
        updateRegistration(0, item);
        this.itemModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MealStateItem.MealState state = null;
        MealStateItem item = (MealStateItem) this.itemModel;
        int stateResId = 0;
        // Mask 3 covers the item bit and the full-rebind bit, so either reruns the title.
        long itemFlags = flags & 3L;
        if (itemFlags != 0L) {
            if (item != null) {
                state = item.mealState;
            }
            if (state != null) {
                stateResId = state.getStateResId();
            }
        }
        if (itemFlags != 0L) {
            // A resource id of 0 means no item or no state; the text is cleared because 0 is no
            // valid resource id for setText.
            if (stateResId != 0) {
                this.titleView.setText(stateResId);
            } else {
                this.titleView.setText((CharSequence) null);
            }
        }
    }
}
