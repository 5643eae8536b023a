/*
 * Binds a layout with a single tagged view and a list item variable, but pushes nothing from the
 * item to the view. executeBindings only clears the dirty bits, and hasPendingBindings reports
 * whether any are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.list.ListItemBase;

public final class SingleViewBinding extends InputBinding {
   public long dirtyFlags = -1L;

   public SingleViewBinding(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 1, null, null));
   }

   private SingleViewBinding(DataBindingComponent componentRoot, View view, Object[] bindings) {
      super(componentRoot, view, 1);
      ((View)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing under the lock keeps this step consistent with bits set by onFieldChange.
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
         // Bit 2 marks a full invalidation and field changes in slot 0 add bit 1, but no pass
         // reads either bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int msg) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ListItemBase item = (ListItemBase)object;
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
      boolean handled;
      if (35 == variableId) {
         // Only stores the item, with no registration and no rebind request, so nothing here
         // observes it.
         this.item = (ListItemBase)value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
