/*
 * Fills three text views with HTML text taken from fixed string resources. The texts do not depend
 * on any bound value: executeBindings writes them only when the full-refresh bit 1 is set, and
 * invalidateAll sets that bit in the constructor. setVariable stores the item, and change events
 * at local id 0 set its bit 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.settings4.DividerItem;

import de.renvivex.mvplib.R;

public final class TripleTextBinding extends InputBinding {

    // views
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public TripleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the linear layout root, and 1 to 3 are the three texts in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (AppCompatTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (AppCompatTextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (AppCompatTextView) bindings[3];
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwriting with 0x2 leaves only the bit that executeBindings checks.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 35 just stores the item; other ids return false.
        if (35 == variableId) {
            this.item = (DividerItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DividerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DividerItem Item, int fieldId) {
        // Only field id 0 sets bit 0; executeBindings does not test that bit, so an item change
        // alone writes no text.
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent invalidation for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view's own resources resolve its string, which is then passed to the HTML text
            // helper.
            TextViewKt.setHtmlText(this.firstText, this.firstText.getResources().getString(2131821507));
            TextViewKt.setHtmlText(this.secondText, this.secondText.getResources().getString(2131821504));
            TextViewKt.setHtmlText(this.thirdText, this.thirdText.getResources().getString(2131821505));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
