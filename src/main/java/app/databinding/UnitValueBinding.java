/*
 * Shows a nutrition item as a name, a value and a unit. The item uses registration slot 0 and
 * dirty bit 1, and invalidateAll sets bit 2. On any change, executeBindings clears the bits and
 * takes the raw value and the nutrient type from the item. It reads the name and unit resource ids
 * from the type, then sets all three text views, where id 0 clears a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.counter.NutritionItem;
import app.databinding.adapters.TextBindingUtil;

public final class UnitValueBinding extends InputFieldBinding2 {
    // w10g: the base holds these views under its own names.
    public final View unitView;
    public final View valueView;
   /**
    * Maps one view id to slot 4 so that mapBindings fills that entry, which goes to the base as an
    * image view.
    */
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;
   public final AppCompatTextView nameView;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131362055, 4);
   }

   public UnitValueBinding(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 5, null, viewsWithIds));
   }

   private UnitValueBinding(DataBindingComponent componentRoot, View view, Object[] bindings) {
      // bindings[2] and bindings[1] go to the base as its title and hint views, and they are used
      // here as the unit view and the value view.
      super(componentRoot, view, 1, (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      this.unitView = (View) this.titleView;
      this.valueView = (View) this.hintView;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.nameView = (AppCompatTextView)bindings[3];
      this.nameView.setTag((Object)null);
      ((AppCompatTextView)this.unitView).setTag((Object)null);
      ((AppCompatTextView)this.valueView).setTag((Object)null);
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

      NutritionItem item = (NutritionItem)this.item;
      NutritionItem.NutrientType nutrient = null;
      Object current = null;
      int nameResId = 0;
      // Either bit triggers an update. For example, after setVariable dirty is 1, and 3 & 1 is
      // nonzero; when changed is 0, nothing below runs.
      long changed = dirty & 3L;
      Object valueText;
      int unitResId;
      if (changed != 0L) {
         String value;
         if (item != null) {
            value = item.value;
            nutrient = item.type;
            // current mirrors the nutrient, so the check below tests whether the item has a type.
            current = nutrient;
            valueText = value;
         } else {
            value = null;
            valueText = null;
         }

         // An item without a nutrient still shows its raw value, but name and unit stay resource
         // id 0 and are cleared. With no item, the value is null as well.
         if (current != null) {
            nameResId = nutrient.getNameResId();
            unitResId = nutrient.getUnitResId();
         } else {
            current = value;
            valueText = current;
            unitResId = 0;
         }
      } else {
         valueText = current;
         unitResId = 0;
      }

      if (changed != 0L) {
         // A nonzero id is looked up as a string resource; id 0 clears the name instead.
         if (nameResId != 0) {
            this.nameView.setText(nameResId);
         } else {
            this.nameView.setText(null);
         }
         if (unitResId != 0) {
            ((AppCompatTextView)this.unitView).setText(unitResId);
         } else {
            ((AppCompatTextView)this.unitView).setText(null);
         }
         // The value is the item's String, passed to the helper as a CharSequence.
         TextBindingUtil.setText((AppCompatTextView)this.valueView, (CharSequence)valueText);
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
   public final boolean onFieldChange(int localFieldId, Object object, int msg) {
      boolean changed = false;
      // Only slot 0, the item, is registered; any other id returns false.
      if (localFieldId != 0) {
         return false;
      }

      NutritionItem item = (NutritionItem)object;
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
         NutritionItem item = (NutritionItem)value;
         this.updateRegistration(0, item);
         this.item = item;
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
