/*
 * Binds a button layout that has no data expressions: the constructor finds the views through the
 * id table, gives three of them to the base class and schedules a first pass. Each later pass only
 * clears the dirty bits. A presenter can be passed through setVariable, and an observable at local
 * slot 0 can mark the binding dirty, but executeBindings writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.DefaultPresenter;

import de.renvivex.mvplib.R;

public final class ButtonGroupBinding extends ButtonRowBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these eight ids need an array of 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.spaceLeft, 1);
        sViewsWithIds.put(R.id.spaceRight, 2);
        sViewsWithIds.put(R.id.settingsImage, 3);
        sViewsWithIds.put(R.id.settingsTv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvMesssage, 6);
        sViewsWithIds.put(R.id.button1, 7);
        sViewsWithIds.put(R.id.button2, 8);
    }

    public ButtonGroupBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 9, null, sViewsWithIds));
    }
    private ButtonGroupBinding(DataBindingComponent root, View view, Object[] objects) {
        // The base receives the views found at slots 8, 7 and 6, in that order.
        super(root, view, (AppCompatButton) objects[8], (AppCompatButton) objects[7], (AppCompatButton) objects[6]);

        ((FrameLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeItemPresenter((DefaultPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemPresenter(DefaultPresenter ItemPresenter, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1. Other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (43 == variableId) {
                // the presenter is only type-checked; nothing in this layout is bound to it
                DefaultPresenter itemPresenter = (DefaultPresenter) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItemPresenter() {
    }
}
