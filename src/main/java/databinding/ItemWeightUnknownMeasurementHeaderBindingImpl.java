/*
 * Header row binding with no bound expressions: the constructor maps two views by id and hands
 * them to the base, and executeBindings only clears the dirty flags. setVariable stores a
 * ListItemBase in includedBinding without registering it or requesting a rebind, and onFieldChange
 * marks bit 1 for local field 0 with message 0.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.model.list.ListItemBase;

public final class ItemWeightUnknownMeasurementHeaderBindingImpl extends BaseBinding {
    /**
     * Puts two view ids into slots 1 and 2, which the constructor casts to the image and title
     * views; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362437, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemWeightUnknownMeasurementHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The mapped views have to exist before they can be handed to the superclass.
    private ItemWeightUnknownMeasurementHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (AppCompatImageView) objArr[1], (TextView) objArr[2]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor, so
        // hasPendingBindings reports true until the first executeBindings.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ListItemBase listItemBase = (ListItemBase) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false, telling the caller the variable is not part of this
        // layout.
        if (35 != i) {
            return false;
        }
        this.includedBinding = (ListItemBase) obj;
        return true;
    }
}
