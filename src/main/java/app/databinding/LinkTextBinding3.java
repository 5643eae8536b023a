/*
 * Binds a layout of an image, two text views and a LinkTextView to a SpacerItem, but writes no
 * values into the views. mapBindings places the root and four id-matched views, and the
 * constructor hands them to ImagePairBinding. invalidateAll then sets bit 2, and the next
 * executeBindings clears it, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings4.SpacerItem;
import com.obbetia.healthmanager.ui.view.LinkTextView;
import de.renvivex.mvplib.R;

public final class LinkTextBinding3
extends ImagePairBinding {
    // Layout view ids mapped to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change on slot 0 and bit 2 a full refresh. The -1 lasts only until
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361948, 1);
        sViewsWithIds.put(2131361951, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131361950, 4);
    }

    public LinkTextBinding3(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at index 0 and the four id-matched views at indexes 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LinkTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[3],
                (LinkTextView) bindings[4], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a value from the item, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts as a change; it sets bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        object = (SpacerItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // For id 35, stores the item without registering it or scheduling a rebind; any other id
        // returns false.
        if (35 == variableId) {
            this.viewModel = (SpacerItem) value;
            return true;
        }
        return false;
    }

}
