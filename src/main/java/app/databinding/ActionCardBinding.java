/*
 * Binds a card to a text input view model: the model's observable text fills the label, and a tap
 * on the card runs the model's action. A long of dirty bits records what changed: bit 1 for the
 * view model, bit 2 for its text field and bit 4 for a full invalidation. setVariable and
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads the text, re-registers the field and pushes the text to the label. The card's click
 * listener is attached only on a pass that carries bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.bloodpressure.TextInputViewModel;
import app.databinding.adapters.TextBindingUtil;
import kotlin.jvm.functions.Function0;
import de.renvivex.mvplib.util.ObservableString;
import kotlin.Unit;

public final class ActionCardBinding extends BaseBinding implements PositionClickListener.ClickCallback {
   /**
    * Maps view ids to binding slots 2 and 3 so that mapBindings fills those array entries, which
    * the constructor hands to the base as a text view and an image view.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces this with bit 4 alone.
    */
   public long dirtyFlags = -1L;
   public final CardView cardView;
   public final TextView labelView;
   public final PositionClickListener clickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131363077, 2);
      viewsWithIds.put(2131362445, 3);
   }

   public ActionCardBinding(DataBindingComponent componentRoot, View view) {
      this(componentRoot, view, ViewDataBinding.mapBindings(componentRoot, view, 4, null, viewsWithIds));
   }

   private ActionCardBinding(DataBindingComponent componentRoot, View view, Object[] bindings) {
      super(componentRoot, view, 2, (ImageView)bindings[3], (TextView)bindings[2]);
      this.cardView = (CardView)bindings[0];
      this.cardView.setTag((Object)null);
      this.labelView = (TextView)bindings[1];
      this.labelView.setTag((Object)null);
      this.setRootTag(view);
      // Routes clicks to onItemClick with source id 1; the same listener instance is reused on
      // every bind.
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reads and clears the bits under the lock, so a bit set while this pass runs stays for the
      // next pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TextInputViewModel viewModel = (TextInputViewModel)this.viewModel;
      String text = null;
      // Any of the three bits re-reads the text. For example, setVariable leaves dirty at 1; 7 & 1
      // is nonzero, so the label updates, while the listener step below is skipped because 1 & 4
      // is 0.
      long changed = 7L & dirty;
      if (changed != 0L) {
         ObservableField textField;
         if (viewModel != null) {
            textField = viewModel.text;
         } else {
            textField = null;
         }

         // Runs even when the field is null, which keeps slot 1 matched to the field of the
         // current view model.
         this.updateRegistration(1, textField);
         if (textField != null) {
            text = (String)textField.get();
         }
      }

      if ((dirty & 4L) != 0L) {
         this.cardView.setOnClickListener(this.clickListener);
      }

      if (changed != 0L) {
         TextBindingUtil.setText(this.labelView, text);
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
      // Slot 0 is the view model and slot 1 its text field; any other slot returns false, and only
      // message 0 marks anything dirty.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         ObservableString text = (ObservableString)object;
         if (msg == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      TextInputViewModel viewModel = (TextInputViewModel)object;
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
      // Does nothing when either the view model or its action is null; sourceId and view are not
      // consulted.
      TextInputViewModel viewModel = (TextInputViewModel)this.viewModel;
      boolean hasViewModel = viewModel != null;
      if (hasViewModel) {
         Function0<Unit> onClick = viewModel.action;
         boolean hasOnClick = onClick != null;
         if (hasOnClick) {
            onClick.invoke();
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = false;
      // Only variable id 35 is accepted; the view model is registered in slot 0 before it is
      // stored and bit 1 is set.
      if (35 == variableId) {
         TextInputViewModel viewModel = (TextInputViewModel)value;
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
