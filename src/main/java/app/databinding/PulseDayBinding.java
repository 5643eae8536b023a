/*
 * Feeds the value held in a StateItem's ObservableField into an ActivityPulseMeasurementDetailsDay
 * view. It observes two levels. Local field 1 is the item, and changing it sets bit 0x2. Local
 * field 0 is the item's stateField, and changing it sets bit 0x1. invalidateAll sets bit 0x4.
 * executeBindings takes and clears these bits under the lock on this, re-registers stateField,
 * reads its value and passes any non-null value to setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.MeasurementHistoryDetailsActivityPulseData;
import app.model8.StateItem;
import com.obbetia.healthmanager.ui.view.ActivityPulseMeasurementDetailsDay;
import de.renvivex.mvplib.R;
import kotlin.jvm.internal.Intrinsics;

public final class PulseDayBinding
        extends RecyclerItemBinding4 {

    /**
     * Starting at -1L sets every bit, so the first pass reads the field even before an item is
     * set.
     */
    public long dirtyFlags =  -1L;
    public final ActivityPulseMeasurementDetailsDay dayView;

    public PulseDayBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,root,1,null,null));
    }

    private PulseDayBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Declares two local fields: slot 0 for item.stateField and slot 1 for the item itself.
        super(component, root,2);
        dayView = (ActivityPulseMeasurementDetailsDay)bindings[0];
        dayView.setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        StateItem item = (StateItem) this.item;
        MeasurementHistoryDetailsActivityPulseData stateData = null;
        // The 7L mask covers all three bits. For example, a stateField change alone gives flags of
        // 1 and res = 1, so the value is read again.
        long res = dirtyFlags & 7L;

        if (res != 0) {
            androidx.databinding.ObservableField<MeasurementHistoryDetailsActivityPulseData> observableLifeData = null;
            if(item != null) {
                // read item.stateField
                observableLifeData = item.stateField;
            }
            // Re-registers slot 0 on each pass, so a new item's stateField replaces the old one as
            // the observed field.
            updateRegistration(0, observableLifeData);
    
            if (observableLifeData != null) {
                // read observableLifeData.get()
                stateData = observableLifeData.get();
            }
        }

        // >> setters
        if ((res) != 0) {
            ActivityPulseMeasurementDetailsDay dayView = this.dayView;
            // Throws if dayView is null, before any data is set.
            Intrinsics.checkNotNullParameter(dayView, "<this>");
            // A null field value, or a null item, skips setData, so the view keeps whatever data
            // it showed before.
            if(stateData != null) {
                dayView.setData(stateData);
            }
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
            // Overwrites the bits with 0x4, the invalidate bit that lies inside the 7L mask.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        switch (localFieldId) { 
            case 0: 
                return onChangeItemStateField((androidx.databinding.ObservableField) object,
                        fieldId);
            case 1: 
                return onChangeItem((StateItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemStateField(androidx.databinding.ObservableField ItemStateField,
                                                        int fieldId) {
        // Slot 0 notifications mean the stateField value changed, so they set bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(StateItem Item, int fieldId) {
        // Slot 1 notifications mean the item changed, so they set bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            StateItem Item = (StateItem) variable;
            // Registers the item in slot 1. Its stateField is registered in slot 0 only during the
            // next executeBindings.
            updateRegistration(1 , Item);
            this.item = Item;
            synchronized(this) {
                dirtyFlags|= 0x2;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
