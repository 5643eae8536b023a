/*
 * Binds a title and a subtitle text view to an item-titles holder. The holder comes in through
 * setVariable and is watched in observer slot 0. A whole-object change or the initial invalidation
 * marks a dirty bit, which makes executeBindings read both strings and write them into the views.
 * Title and subtitle are read as plain fields, so changing them without a notification on the
 * holder leaves the views stale.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ItemTitles;
import de.renvivex.mvplib.R;
import app.databinding.adapters.TextBindingUtil;

public final class ItemGeneralInfoBindingImpl extends AbstractViewPairBinding {
    // w10g: the base holds these views under its own names.
    public final android.widget.TextView subtitleTextView;
    public final android.widget.TextView titleTextView;
    public ItemTitles mDataHolder;
    /**
     * 0x1 marks a new or changed holder and 0x2 a full invalidation; -1 holds until invalidateAll
     * in the constructor sets 0x2.
     */
    public long dirtyFlags = -1;

    public ItemGeneralInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemGeneralInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observer slot count, for the holder alone. bindings[2] goes to the base as
        // leftView and bindings[1] as rightView, which become the subtitle and title views below.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.subtitleTextView = (android.widget.TextView) this.leftView;
        this.titleTextView = (android.widget.TextView) this.rightView;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHolder((ItemTitles) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHolder(ItemTitles DataHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // Registering the holder lets its whole-object notifications reach onChangeDataHolder
            // and set 0x1.
            updateRegistration(0, (ItemTitles) variable);
            this.mDataHolder = (ItemTitles) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String staticTitleVoCompletable = null;
        String staticsubTitle = null;
        ItemTitles dataHolder = mDataHolder;
        // Both bits lead to the same work, so 0x3 covers any pending change. A null holder leaves
        // both strings null, and they are passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (dataHolder != null) {
                // read DataHolder.title
                staticTitleVoCompletable = dataHolder.title;
                // read DataHolder.subtitle
                staticsubTitle = dataHolder.subtitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingUtil.setText(this.subtitleTextView, staticsubTitle);
            TextBindingUtil.setText(this.titleTextView, staticTitleVoCompletable);
        }
    }
}
