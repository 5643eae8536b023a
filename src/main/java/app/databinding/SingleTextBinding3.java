/*
 * Passes a ListItemBase's iconRes value to an AppCompatTextView through
 * TextViewKt.setTextResource. setVariable or a whole-object notification from the model sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits under the lock before
 * writing the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model.list.ListItemBase;
import de.renvivex.mvplib.R;

public final class SingleTextBinding3 extends BaseSingleBinding {

    public final AppCompatTextView valueText;
    public long mDirtyFlags = -1L;

    public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots, both found by tag: 0 is the root ConstraintLayout and 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        valueText = (AppCompatTextView) bindings[1];
        valueText.setTag(null);
        // Registers the binding on the root, then invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 35 is handled; the model is registered in slot 0 so its notifications
        // reach onFieldChange.
        if (35 == variableId) {
            ListItemBase ListViewModel = (ListItemBase) variable;
            updateRegistration(0, ListViewModel);
            this.listViewModel = ListViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModel((ListItemBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModel(ListItemBase ListViewModel, int fieldId) {
        // fieldId 0 is a whole-object change; other property ids return false and do not mark the
        // view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass set bit 0x1 for
            // the next one.
            mDirtyFlags = 0L;
        }
        ListItemBase listViewModel = this.listViewModel;

        java.lang.Integer listViewModelIconResKotlinTypeInteger = null;

        // With a null model the Integer stays null and setTextResource receives null; the boxed
        // type lets null be passed, which no int resource id could.
        if ((dirtyFlags & 0x3L) != 0) {

            if (listViewModel != null) {
                // read listViewModel.iconRes
                listViewModelIconResKotlinTypeInteger = listViewModel.iconRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewKt.setTextResource(this.valueText, listViewModelIconResKotlinTypeInteger);
        }
    }
}
