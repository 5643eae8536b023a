/*
 * Binds a blood pressure details view to a list item whose observable field holds the measurement
 * data. The item uses registration slot 1 and dirty bit 2, and the measurement field uses slot 0
 * and bit 1; invalidateAll sets bit 4. executeBindings clears the bits, follows the item to its
 * field, re-registers that field and passes a non-null value to the view's setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.BloodPressureMeasurementDetails;

import app.bloodpressure4.MeasurementHistoryDetailsBloodPressureData;
import app.model8.StateListItem;

public final class BloodPressureBinding extends InputBinding {
   /**
    * The constructor's invalidateAll replaces this all-bits start value with bit 4.
    */
   public long dirtyFlags = -1L;
   public final BloodPressureMeasurementDetails detailsView;

   public BloodPressureBinding(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 1, null, null));
   }

   private BloodPressureBinding(DataBindingComponent componentRoot, View view, Object[] bindings) {
      super(componentRoot, view, 2);
      this.detailsView = (BloodPressureMeasurementDetails)bindings[0];
      this.detailsView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StateListItem item = (StateListItem)this.item;
      MeasurementHistoryDetailsBloodPressureData data = null;
      // Bits 1, 2 and 4 each lead to a re-read. For example, a change to only the field gives
      // dirty 1, and 7 & 1 is nonzero.
      long changed = dirty & 7L;
      if (changed != 0L) {
         ObservableField<MeasurementHistoryDetailsBloodPressureData> measurementField;
         if (item != null) {
            measurementField = item.items;
         } else {
            measurementField = null;
         }

         // Registering the field itself is what lets a new value inside the same field reach
         // onFieldChange with id 0.
         this.updateRegistration(0, measurementField);
         if (measurementField != null) {
            data = measurementField.get();
         }
      }

      if (changed != 0L) {
         BloodPressureMeasurementDetails details = this.detailsView;
         // A null value leaves the view showing its previous data rather than clearing it.
         if (data != null) {
            details.setData(data);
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
   public final boolean onFieldChange(int localFieldId, Object object, int msg) {
      boolean changed = false;
      // Slot 1 is the item, registered by setVariable, and slot 0 is the measurement field; other
      // ids return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         StateListItem item = (StateListItem)object;
         if (msg == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableField measurementField = (ObservableField)object;
      if (msg == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Starts true and drops to false for any id other than 35.
      boolean handled = true;
      if (35 == variableId) {
         StateListItem item = (StateListItem)value;
         this.updateRegistration(1, item);
         this.item = item;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(35);
         this.requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }
}
