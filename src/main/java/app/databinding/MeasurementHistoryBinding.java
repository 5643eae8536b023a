/*
 * Binds a TimeEntryItem to the MeasurementHistoryDetails view at the root, where the item's entry
 * field holds the MeasurementHistoryData to show. Two observer slots feed dirtyFlags: slot 0
 * observes the entry field (bit 1) and slot 1 observes the item itself (bit 2). invalidateAll sets
 * bit 4. executeBindings runs when any of the three bits is set and hands the current data to
 * setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.model8.TimeEntryItem;
import app.bloodpressure4.MeasurementHistoryData;

import com.obbetia.healthmanager.ui.view.MeasurementHistoryDetails;

import de.renvivex.mvplib.R;

public final class MeasurementHistoryBinding extends ItemBinding {
   public long dirtyFlags = -1L;

   public MeasurementHistoryBinding(DataBindingComponent bindingComponent, View root) {
      // Uses a one-slot mapping with no includes or id table; slot 0 is the root view itself, cast
      // to MeasurementHistoryDetails.
      super(bindingComponent, root, 2, (MeasurementHistoryDetails)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      ((MeasurementHistoryDetails)this.contentView).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result = false;
      // Slot 1 is the item registered in setVariable, and slot 0 is the entry field registered in
      // executeBindings; on either slot only fieldId 0 marks its bit.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         TimeEntryItem entryItem = (TimeEntryItem)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               result = true;
            }
         }

         return result;
      } else {
         ObservableField entry = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TimeEntryItem entryItem = (TimeEntryItem)this.presenter;
      MeasurementHistoryData historyData = null;
      long changed = flags & 7L;
      if (changed != 0L) {
         ObservableField<MeasurementHistoryData> entry;
         if (entryItem != null) {
            entry = entryItem.entry;
         } else {
            entry = null;
         }

         // Registers again on every pass, so if the item now holds a different entry field or
         // none, observation moves with it and later set calls on the new field reach
         // onFieldChange.
         this.updateRegistration(0, entry);
         if (entry != null) {
            historyData = entry.get();
         }
      }

      if (changed != 0L) {
         MeasurementHistoryDetails details = (MeasurementHistoryDetails)this.contentView;
         // A null item, entry or data skips setData, so the view keeps whatever it showed before
         // rather than being cleared.
         if (historyData != null) {
            details.setData(historyData);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean result = true;
      if (35 == variableId) {
         TimeEntryItem entryItem = (TimeEntryItem)variable;
         this.updateRegistration(1, entryItem);
         this.presenter = entryItem;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(35);
         this.requestRebind();
      } else {
         result = false;
      }

      return result;
   }
}
