/*
 * Binds an alert item to a title and a message text view. The item uses registration slot 0 and
 * dirty bit 1, and invalidateAll sets bit 2. On any change, executeBindings clears the bits, asks
 * the item's alert type for the message text and the title resource id, and then sets both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.AlertItem;
import app.databinding.adapters.TextBindingUtil;

public final class TitleMessageBinding extends AnchoredViewBinding {
   public long dirtyFlags = -1L;
   public final TextView messageView;

   public TitleMessageBinding(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 3, null, null));
   }

   private TitleMessageBinding(DataBindingComponent componentRoot, View view, Object[] bindings) {
      // bindings[1] becomes the base's anchor view, and it shows the title.
      super(componentRoot, view, 1, (TextView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.messageView = (TextView)bindings[2];
      this.messageView.setTag((Object)null);
      ((TextView)this.anchorView).setTag((Object)null);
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

      AlertItem item = (AlertItem)this.viewModel;
      // Resource id 0 means no title and makes the anchor's text null below.
      int titleResId = 0;
      String messageText = null;
      // Either bit updates both views. For example, a fresh binding runs with dirty 2, and 3 & 2
      // is nonzero.
      long changed = dirty & 3L;
      if (changed != 0L) {
         AlertItem.AlertType alert;
         if (item != null) {
            alert = item.alertType;
         } else {
            alert = null;
         }

         // With no item, or an item without an alert, the message is set to null and the title is
         // cleared.
         if (alert != null) {
            // The message is resolved with the root view's context.
            messageText = alert.getMessageText(this.getRoot().getContext());
            titleResId = alert.getTitleResId();
         }
      }

      if (changed != 0L) {
         TextBindingUtil.setText(this.messageView, messageText);
         ((TextView)this.anchorView).setText(titleResId != 0 ? this.anchorView.getContext().getText(titleResId) : null);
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
         // Replaces the all-bits start value, so the first pass sets both texts.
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

      AlertItem item = (AlertItem)object;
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
      // Only id 35 is handled: the item is registered in slot 0, stored, marked with bit 1, and
      // then a rebind is requested.
      if (35 == variableId) {
         AlertItem item = (AlertItem)value;
         this.updateRegistration(0, item);
         this.viewModel = item;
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
