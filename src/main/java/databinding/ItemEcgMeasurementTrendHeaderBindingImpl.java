/*
 * Binds a RangeItem held in includedBinding to one image view and one text view. setVariable
 * stores the item and registers it under local id 0. onFieldChange marks later changes from that
 * item. executeBindings, which runs after requestRebind, passes the item's minValue to the image
 * adapter and its maxValue to the text adapter. The methods share dirtyFlags under the instance
 * lock: bit 1 means the item changed and bit 2 means everything must be bound again.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.compose.util.BindingAdapters;
import app.measurementlist.RangeItem;
import de.renvivex.mvplib.R;

public final class ItemEcgMeasurementTrendHeaderBindingImpl
        extends BaseBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding pass
     * reads it.
     */
    public long dirtyFlags =  -1L;

    public ItemEcgMeasurementTrendHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings collects three views. The private constructor reads index 0 as the root
        // ConstraintLayout, index 1 as the image view and index 2 as the text view.
        this(component, root, ViewDataBinding.mapBindings(component,root,3,null,null));
    }

    private ItemEcgMeasurementTrendHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatImageView)bindings[1],
                (AppCompatTextView)bindings[2]);
        ((AppCompatImageView)secondView).setTag(null);
        ((AppCompatTextView)firstView).setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding key so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step matters: a change that arrives
            // during the pass sets fresh bits, so it is bound on the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        RangeItem includedBinder = (RangeItem) this.includedBinding;
        Integer includedBinderMinValue = null;
        Integer include = null;
        // Mask 3 covers the item bit and the invalidate-all bit. If neither is set, both views
        // keep their current content.
        long res = dirtyFlags & 3L;

        if (res != 0) {
        
            // With no item, both values stay null, and null is handed to both adapters.
            if(includedBinder != null) {
                // read includedBinder.maxValue
                Integer includedBinderMaxValue = includedBinder.maxValue;

                // read includedBinder.minValue
                includedBinderMinValue = includedBinder.minValue;
                include = includedBinderMaxValue;
            }
        }

        // >> setters
        if ((res) != 0) {
            // The image receives minValue and the text receives maxValue, each as an Integer that
            // may be null.
            BindingAdapters.bindImageResource((AppCompatImageView) secondView, includedBinderMinValue);
            TextViewKt.setTextResource((AppCompatTextView) firstView, include);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        // Only local field 0, the registered RangeItem, is handled. Any other id returns false, so
        // no rebind is scheduled for it.
        switch (localFieldId) { 
            case 0: 
                return onChangeIncludedBinder((RangeItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinder(RangeItem IncludedBinder, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true is what lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Other ids return false and leave the state unchanged.
        if (35 == variableId) {
            RangeItem IncludedBinder = (RangeItem) variable;
            // Registering under local id 0 moves the change listener from any previous item to
            // this one, so its changes reach onChangeIncludedBinder.
            updateRegistration(0 , IncludedBinder);
            this.includedBinding = IncludedBinder;
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
