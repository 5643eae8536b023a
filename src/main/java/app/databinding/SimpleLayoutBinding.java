/*
 * Binds a layout whose only mapped view is a root ConstraintLayout to a SpacerItem3 variable. It
 * keeps the same dirty-flag bookkeeping as a bound item, with bit 1 for the item and bit 2 for
 * invalidateAll, but its binding pass writes nothing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.SpacerItem3;

import de.renvivex.mvplib.R;

public final class SimpleLayoutBinding extends InputBinding {
   public long dirtyFlags = -1L;

   public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result = false;
      if (localFieldId != 0) {
         return false;
      } else {
         SpacerItem3 spacerItem = (SpacerItem3)object;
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
      // Only clears the bits, so hasPendingBindings turns false after each pass while no view
      // changes.
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean result;
      // The item is stored without updateRegistration or requestRebind, so setting it neither
      // observes it nor schedules a pass; other ids return false.
      if (35 == variableId) {
         this.item = (SpacerItem3)variable;
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
