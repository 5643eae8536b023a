/*
 * Binds a tutorial bottom sheet whose content comes from an included page layout. The item passed
 * through setVariable is forwarded to the included binding as its view model, and the scroll view
 * gets outline clipping during a full refresh. Dirty bit 1 marks a new or changed item and bit 2 a
 * full invalidation. setVariable, onFieldChange and invalidateAll set bits under the object lock.
 * executeBindings takes and clears them, then always lets the included binding run its own pending
 * bindings.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import de.renvivex.mvplib.R;
import pager.ItemListModel;

public final class LayoutBottomSheetTutorialBindingImpl extends InputBinding {

    /**
     * Two binding slots: slot 0 (the root scroll view) contains the included "view_tutorial_page"
     * layout, which mapBindings places at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"view_tutorial_page"}, new int[]{1}, new int[]{2131558968});
    }

    public final LottieCardBinding tutorialPageBinding;
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1;

    public LayoutBottomSheetTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private LayoutBottomSheetTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        this.tutorialPageBinding = (LottieCardBinding) bindings[1];
        // Registering the child makes it a contained binding of this one; this has to happen
        // before invalidateAll below, which calls into tutorialPageBinding.
        this.setContainedBinding(this.tutorialPageBinding);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 alone, so the first executeBindings forwards the item
        // (mask 3 includes bit 2) and also turns on the clipping.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemListModel item = (ItemListModel) this.item;
        // Bit 1 or 2. For example, after setVariable only bit 1 is set: the item is forwarded, but
        // the clipping step below is skipped.
        long itemDirty = dirtyFlags & 3;
        if (itemDirty != 0) {
            this.tutorialPageBinding.setViewModel(item);
        }
        itemDirty = dirtyFlags & 2;
        if (itemDirty != 0) {
            ViewExtensionsKt.setClipToOutlineEnabled(this.scrollView);
        }
        // Runs whether or not this binding had dirty bits, so changes pending only in the included
        // page are still applied.
        executeBindingsOn(this.tutorialPageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when only the included binding is dirty.
        if (this.tutorialPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.tutorialPageBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean changed = false;
        if (35 == variableId) {
            // Slot 0 tracks the item so its notifications reach onFieldChange; a value of another
            // type throws ClassCastException at the cast, and null is forwarded as a null view
            // model.
            this.updateRegistration(0, (ItemListModel) value);
            this.item = (ItemListModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemListModel item, int fieldId) {
        // Only the whole-object notification marks the item dirty; a single-property change
        // returns false and so requests no rebind.
        if (fieldId == de.renvivex.mvplib.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
