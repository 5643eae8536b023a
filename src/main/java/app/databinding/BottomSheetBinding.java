/*
 * Binds a bottom-sheet layout: a root FrameLayout holding a frame view and a BottomSheetLayout,
 * which are wired to the sheet's content height. The constructor maps the views, clears their
 * binding tags and calls invalidateAll. That sets the full-rebind bit and schedules
 * executeBindings, which takes the dirty mask under the lock and acts on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import app.animation.ViewExtensionsKt;
import app.ui.list.ItemListPresenter;
import de.renvivex.mvplib.R;

public final class BottomSheetBinding extends FrameBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a three-slot array; VIEW_IDS places the sheet
        // view in slot 2 by its id, and slots 0 and 1 come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BottomSheetLayout) bindings[2], (FrameLayout) bindings[1]);
        ((FrameLayout) this.frameView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is the one invalidateAll sets, so the content height is bound on each full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            ViewExtensionsKt.bindContentHeight((FrameLayout) this.rootView, (BottomSheetLayout) this.frameView);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ItemListPresenter itemListPresenter = (ItemListPresenter) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable.
        if (43 != variableId) {
            return false;
        }
        this.item = (ItemListPresenter) variable;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131361965, 2);
    }
}
