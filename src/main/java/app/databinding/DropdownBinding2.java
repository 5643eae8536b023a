/*
 * Binds a dropdown input view to the observable selection of a temperature measurement view model.
 * The view model uses registration slot 0 and dirty bit 1, its selection field uses slot 1 and bit
 * 2, and invalidateAll sets bit 4. executeBindings clears the bits, fetches the field through the
 * view model's getter, re-registers it and hands the selection, null included, to a binding
 * adapter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.activityentry.TemperatureMeasurementViewModel;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import dropdown.DropDownSelection;

public final class DropdownBinding2 extends ItemBinding {
   public long dirtyFlags = -1L;
   // The base holds the dropdown as contentView; the view model is kept here.
   public final View dropdownView;
   /**
    * Set only by setVariable and read by executeBindings on each pass.
    */
   public TemperatureMeasurementViewModel viewModel;

   public DropdownBinding2(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 2, null, null));
   }

   private DropdownBinding2(DataBindingComponent componentRoot, View view, Object[] bindings) {
      super(componentRoot, view, 2, (DropdownInputView)bindings[1]);
      this.dropdownView = this.contentView;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((DropdownInputView)this.dropdownView).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Taking and clearing the bits together under the lock keeps any bit set during the pass
         // for the next one.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TemperatureMeasurementViewModel viewModel = (TemperatureMeasurementViewModel)this.viewModel;
      DropDownSelection selection = null;
      // Any bit triggers the update. For example, a change in only the selection field gives dirty
      // 2, and 7 & 2 is nonzero.
      long changed = dirty & 7L;
      if (changed != 0L) {
         ObservableField<DropDownSelection<String>> selectionField;
         if (viewModel != null) {
            selectionField = viewModel.getTemperatureValue();
         } else {
            selectionField = null;
         }

         // Registering the field, not just the view model, is what makes a new selection inside
         // the same field reach onFieldChange with id 1.
         this.updateRegistration(1, selectionField);
         if (selectionField != null) {
            selection = selectionField.get();
         }
      }

      if (changed != 0L) {
         // A null selection, coming from a missing view model or an empty field, is passed to the
         // adapter unchanged.
         BindingAdapters.setDropdownSelection((DropdownInputView)this.dropdownView, selection);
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
      // Slot 0 is the view model and slot 1 its selection field; other ids return false, and only
      // message 0 sets a bit.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         ObservableField selectionField = (ObservableField)object;
         if (msg == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      TemperatureMeasurementViewModel viewModel = (TemperatureMeasurementViewModel)object;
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
      boolean handled = false;
      // Only id 35 is handled: the value is registered in slot 0, stored, marked with bit 1, and
      // then a rebind is requested.
      if (35 == variableId) {
         TemperatureMeasurementViewModel viewModel = (TemperatureMeasurementViewModel)value;
         this.updateRegistration(0, viewModel);
         this.viewModel = viewModel;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(35);
         this.requestRebind();
         handled = true;
      }

      return handled;
   }
}
