/*
 * Binds a ThreeValueItem to a card row that the superclass receives as one image view and three
 * text views. setVariable stores and observes the item, while onFieldChange and invalidateAll
 * record changes as bits in dirtyFlags: bit 1 for an item change and bit 2 for a full
 * invalidation. executeBindings later reads and clears those bits. On either bit it writes the
 * item's three values into the text views and sets the visibility of actionView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model.list.ThreeValueItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class DetailTextBinding extends CardItemBinding2 {
   /**
    * Holds one key mapped to slot 4, so mapBindings places that view at bindings[4], which the
    * constructor hands to the superclass as an image view.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362472, 4);
   }

   public DetailTextBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      ((AppCompatTextView)this.subtitleView).setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((AppCompatTextView)this.iconView).setTag(null);
      ((AppCompatTextView)this.actionView).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty so the first pass writes the views even with no item set; every
      // value is then null and actionView gets the visibility for false.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result = false;
      if (localFieldId != 0) {
         return false;
      } else {
         ThreeValueItem valueItem = (ThreeValueItem)object;
         // Only fieldId 0 on slot 0 marks the item dirty; any other slot or field id returns false
         // and schedules nothing.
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
      // Bits are read and cleared in one locked step, so a change reported while the views are
      // being written sets a fresh bit for the next pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ThreeValueItem valueItem = (ThreeValueItem)this.listener;
      boolean primaryVisible = false;
      Integer primaryValue = null;
      Integer tertiaryValue = null;
      Integer secondaryValue = null;
      long itemChanged = flags & 3L;
      if (itemChanged != 0L) {
         if (valueItem != null) {
            primaryValue = valueItem.primaryValue;
            tertiaryValue = valueItem.tertiaryValue;
            secondaryValue = valueItem.secondaryValue;
         }

         // Example: an item whose primaryValue is null keeps primaryVisible false, so actionView
         // gets the visibility for false while the other two values are still written.
         if (primaryValue != null) {
            primaryVisible = true;
         }
      }

      if (itemChanged != 0L) {
         TextViewKt.setValueText((AppCompatTextView)this.subtitleView, tertiaryValue);
         TextViewKt.setValueText((AppCompatTextView)this.iconView, secondaryValue);
         TextViewKt.setTextResource((AppCompatTextView)this.actionView, primaryValue);
         ((AppCompatTextView)this.actionView).setVisibility(BindingConversions.convertBooleanToVisibility(primaryVisible));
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
      boolean result = false;
      if (35 == variableId) {
         ThreeValueItem valueItem = (ThreeValueItem)variable;
         // Slot 0 now observes this item instead of any earlier one, which is how its
         // notifications reach onFieldChange with localFieldId 0.
         this.updateRegistration(0, valueItem);
         this.listener = valueItem;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(35);
         this.requestRebind();
         result = true;
      }

      return result;
   }
}
