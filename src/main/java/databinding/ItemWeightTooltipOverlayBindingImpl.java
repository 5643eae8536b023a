/*
 * Binds a ListItemBase to a tooltip overlay row. The item's iconRes becomes the text of one text
 * view, which is hidden when that value is null, and a click on the text goes to the item's
 * handleClick. setVariable stores the item, observes it as local field 0 and sets dirty bit 1, and
 * onFieldChange sets the same bit when the item later changes. invalidateAll sets bit 2 for a full
 * rebind. executeBindings reads and clears dirtyFlags under the lock and applies only the parts
 * those bits select.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.animation.TextViewKt;
import app.model.list.ListItemBase;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemWeightTooltipOverlayBindingImpl extends BaseBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View textView;
   /**
    * Maps one layout view id to slot 2 of the bindings array, which the constructor hands to the
    * base as the Space.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Bit 1 means the item changed and bit 2 means a full rebind; the constructor's invalidateAll
    * replaces the initial value with 2.
    */
   public long dirtyFlags = -1L;
   public final PositionClickListener clickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131362566, 2);
   }

   public ItemWeightTooltipOverlayBindingImpl(DataBindingComponent componentRoot, View view) {
      // mapBindings fills three slots: 0 is the root layout, 1 is the text view found by its tag,
      // and 2 is the Space found through viewsWithIds.
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 3, null, viewsWithIds));
   }

   private ItemWeightTooltipOverlayBindingImpl(DataBindingComponent componentRoot, View view, Object[] bindings) {
      super(componentRoot, view, 1, (Space)bindings[2], (AppCompatTextView)bindings[1]);
      this.textView = this.secondView;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((AppCompatTextView)this.textView).setTag((Object)null);
      this.setRootTag(view);
      // Source id 1 comes back in onItemClick, which ignores it because this row has one clickable
      // view.
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ListItemBase item = (ListItemBase)this.viewModel;
      Integer textResId = null;
      boolean hasText = false;
      // Either bit refreshes the text. After setVariable, dirty is 1, so changed is 1: the text
      // and visibility are rebound and the listener block below is skipped.
      long changed = 3L & dirty;
      if (changed != 0L) {
         if (item != null) {
            textResId = item.iconRes;
         }

         // A null iconRes, or no item at all, leaves hasText false, so the view is hidden and
         // setTextResource receives null.
         if (textResId != null) {
            hasText = true;
         }
      }

      // The listener is attached only on a full rebind (bit 2), so per-item updates do not reset
      // it.
      if ((dirty & 2L) != 0L) {
         ((AppCompatTextView)this.textView).setOnClickListener(this.clickListener);
      }

      if (changed != 0L) {
         TextViewKt.setTextResource((AppCompatTextView)this.textView, textResId);
         ((AppCompatTextView)this.textView).setVisibility(BindingConversions.convertBooleanToVisibility(hasText));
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

   /**
    * Only local field 0, the item registered in setVariable, with change message 0 counts;
    * anything else returns false and schedules nothing.
    */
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
   public final void onItemClick(int sourceId, View view) {
      ListItemBase item = (ListItemBase)this.viewModel;
      boolean hasItem;
      if (item != null) {
         hasItem = true;
      } else {
         hasItem = false;
      }

      // A click with no bound item does nothing.
      if (hasItem) {
         item.handleClick();
      }

   }

   /**
    * Only variable id 35 is accepted. The item is registered before it is stored so that its later
    * changes reach onFieldChange, and requestRebind schedules executeBindings.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = false;
      if (35 == variableId) {
         ListItemBase item = (ListItemBase)value;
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
