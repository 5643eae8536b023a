/*
 * Binds a card to a medicine list item, filling the title, description, dosage and intake-time
 * texts, and forwards taps to the item's action listener. The item uses registration slot 0 and
 * dirty bit 1, while invalidateAll sets bit 2. On any change, executeBindings formats the texts
 * from the item's medicine using the root view's context and sets all four views. It attaches the
 * click listener to the content layout only on a pass that carries bit 2.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.medicine.ui.MedicineListItem;
import app.ui.listener.PositionClickListener;
import app.databinding.adapters.TextBindingUtil;
import formatting.ItemFormatter;

public final class ItemCardBinding extends TextPairBinding3 implements PositionClickListener.ClickCallback {
   public long dirtyFlags = -1L;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView descriptionView;
   public final AppCompatTextView dosageView;
   public final PositionClickListener clickListener;

   public ItemCardBinding(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 6, null, null));
   }

   private ItemCardBinding(DataBindingComponent componentRoot, View view, Object[] bindings) {
      // bindings[2] and bindings[4] go to the base as its title and subtitle views.
      super(componentRoot, view, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4]);
      this.titleView.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.contentLayout = (ConstraintLayout)bindings[1];
      this.contentLayout.setTag((Object)null);
      this.descriptionView = (AppCompatTextView)bindings[3];
      this.descriptionView.setTag((Object)null);
      this.dosageView = (AppCompatTextView)bindings[5];
      this.dosageView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.setRootTag(view);
      // Uses source id 1; onItemClick ignores it.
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

      MedicineListItem.MedicineItem item = this.valueHolder;
      String name = null;
      // Either bit updates the texts. For example, after setVariable dirty is 1; 3 & 1 is nonzero,
      // so the texts change, and the listener step is skipped because 1 & 2 is 0.
      long changed = 3L & dirty;
      String dosageText;
      String description;
      String timeText;
      // With no item, all four texts are set to null; with an item, its medicine must be non-null,
      // because every text reads from it.
      if (changed != 0L && item != null) {
         name = item.medicine.name;
         Context context = this.getRoot().getContext();
         dosageText = ItemFormatter.formatDescription(item.medicine, context);
         description = item.medicine.comment;
         // A missing comment becomes an empty string, so the description view gets empty text
         // rather than null.
         if (description == null) {
            description = "";
         }

         Context timeContext = this.getRoot().getContext();
         timeText = ItemFormatter.formatIntake(item.medicine, timeContext);
      } else {
         timeText = null;
         dosageText = null;
         description = null;
      }

      if (changed != 0L) {
         TextBindingUtil.setText(this.titleView, name);
         TextBindingUtil.setText(this.descriptionView, description);
         TextBindingUtil.setText(this.dosageView, dosageText);
         TextBindingUtil.setText(this.subtitleView, timeText);
      }

      // Only a full invalidation reattaches the listener, and it is the same instance each time.
      if ((dirty & 2L) != 0L) {
         this.contentLayout.setOnClickListener(this.clickListener);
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
         // Replaces the initial all-bits value, so a fresh binding runs once with bit 2, which
         // sets both the texts and the listener.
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

      MedicineListItem.MedicineItem item = (MedicineListItem.MedicineItem)object;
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
      // Skips the call when the item or its action is null.
      MedicineListItem.MedicineItem item = this.valueHolder;
      boolean hasItem = item != null;
      if (hasItem) {
         MedicineListItem.MedicineItem.MedicineItemActions listener = item.action;
         if (listener != null) {
            listener.onMedicineClicked(item.medicine);
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = false;
      // Only id 35 is handled: the item is registered in slot 0, stored as valueHolder and marked
      // with bit 1.
      if (35 == variableId) {
         MedicineListItem.MedicineItem item = (MedicineListItem.MedicineItem)value;
         this.updateRegistration(0, item);
         this.valueHolder = item;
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
