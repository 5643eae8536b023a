/*
 * Fills a welcome row's text view by formatting a string resource with the TextItem's text, and
 * turns on outline clipping for the root layout. Bit 1 marks an item change and bit 2 a full
 * invalidation. The text is formatted again when either bit is set, while clipping is applied only
 * on invalidation.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.dashboard.TextItem;
import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class ItemDashboardWelcomeBindingImpl extends RecyclerItemBinding {
    /**
     * Places two guideline views in slots 2 and 3; slot 0 is the root and slot 1 the text view.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    static {
        VIEW_INDEXES.put(2131362380, 2);
        VIEW_INDEXES.put(2131362388, 3);
    }
    
    public ItemDashboardWelcomeBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a 4-slot array, which the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    private ItemDashboardWelcomeBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 1, (Guideline) bindings[2], (Guideline) bindings[3], (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        ((TextView) this.thirdView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 so the first pass both formats the text and applies clipping.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TextItem item = (TextItem) this.item;
        String string = null;
        // n is non-zero for an item change (1) or an invalidation (2); example: flags 3 give n =
        // 3.
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L) {
            if (item != null) {
                string = item.text;
            }
            // Formatting still runs when item is null, with a null text passed as the format
            // argument.
            string = ((TextView) this.thirdView).getResources().getString(2131820843, string);
        }
        if ((mDirtyFlags & 0x2L) != 0L) {
            // Clipping does not depend on the item, so only an invalidation applies it: flags 1
            // give 1 & 2 = 0 and skip this step.
            ViewExtensionsKt.setClipToOutlineEnabled(this.mRootLayout);
        }
        if (n != 0L) {
            TextBindings.setText((TextView) this.thirdView, string);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside both the 0x3 mask and the 0x2 test, so an invalidation reruns every
            // step.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final TextItem item = (TextItem) o;
                // Only field id 0 marks the item dirty; other property ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (35 != variableId) {
            return false;
        }
        final TextItem item = (TextItem) o;
        // Observing the new item under slot 0 routes its notifications to onFieldChange case 0.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
        return true;
    }
}
