/*
 * Binds the about screen's three text views to a PlaceholderPresenter through data binding's
 * dirty-flag scheme. setPresenter, presenter property notifications and invalidateAll OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes those bits, clears them and writes
 * only the views they cover. The texts are constants plus a date string built from a fixed number,
 * so the presenter only decides whether they are filled or set to null.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import app.document.PlaceholderPresenter;
import app.ble.BleHelper;

import de.renvivex.mvplib.R;

final public class AboutFragmentBinding extends ThreeTextBinding {
   /**
    * Maps layout view ids to slots 4 to 21 of the array built by mapBindings; slots 0 to 3 hold
    * the scroll view and the three bound text views that the private constructor reads.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means the presenter changed and bit 2 asks for a full refresh. While the constructor
    * runs, -1 marks every bit dirty.
    */
   public long dirtyFlags;
   
   static {
      sViewsWithIds.put((int)2131362477, 4);
      sViewsWithIds.put((int)2131362462, 5);
      sViewsWithIds.put((int)2131362464, 6);
      sViewsWithIds.put((int)2131362463, 7);
      sViewsWithIds.put((int)2131362465, 8);
      sViewsWithIds.put((int)2131362467, 9);
      sViewsWithIds.put((int)2131362468, 10);
      sViewsWithIds.put((int)2131362470, 11);
      sViewsWithIds.put((int)2131362488, 12);
      sViewsWithIds.put((int)2131362490, 13);
      sViewsWithIds.put((int)2131362482, 14);
      sViewsWithIds.put((int)2131362484, 15);
      sViewsWithIds.put((int)2131362483, 16);
      sViewsWithIds.put((int)2131362485, 17);
      sViewsWithIds.put((int)2131362487, 18);
      sViewsWithIds.put((int)2131362486, 19);
      sViewsWithIds.put((int)2131362035, 20);
      sViewsWithIds.put((int)2131362036, 21);
   }
   
   public AboutFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // 22 is the array size, covering slots 0 through 21.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, AboutFragmentBinding.sViewsWithIds));
   }
   
   private AboutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      // invalidateAll at the end of the constructor replaces this value with 2.
      this.dirtyFlags = -1L;
      // Clearing the tags that mapBindings used to find these views leaves them free for other
      // uses.
      this.firstText.setTag((Object)null);
      this.secondText.setTag((Object)null);
      this.thirdText.setTag((Object)null);
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      // Lets the binding be looked up again from its root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }
   
   @Override
   public final void executeBindings() {
      long flags;
      // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
      // for the next rebind and is not lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PlaceholderPresenter presenter = this.presenter;
      String dateText = null;
      // Mask 3 covers bits 1 and 2. After invalidateAll, flags is 2 and 2 & 3 = 2, so the texts
      // are written.
      long presenterChanged = flags & 3L;
      String versionName;
      String versionCode;
      // If the presenter is null, all three values stay null and the views are blanked.
      if (presenterChanged != 0L && presenter != null) {
         Context context = this.mRoot.getContext();
         // The constant is formatted again on every pass, using the root view's context.
         dateText = BleHelper.formatDate(context, 1661938349247L, true);
         versionName = "1.6.0";
         versionCode = "2022083101";
      } else {
         versionName = null;
         versionCode = null;
      }
      if (presenterChanged != 0L) {
         // firstText gets the date, secondText the code string and thirdText the name string.
         TextBindings.setText(this.firstText, dateText);
         TextBindings.setText(this.secondText, versionCode);
         TextBindings.setText(this.thirdText, versionName);
      }
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets only bit 2, which the 3 mask in executeBindings treats the same as a presenter
         // change.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the presenter registered in setPresenter, is observed. Only fieldId 0, a
      // change to the whole object, sets bit 1.
      if (localFieldId != 0) {
         return false;
      } else if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }
   
   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 43 is the presenter variable id, the same id that setPresenter passes to
      // notifyPropertyChanged.
      if (43 == variableId) {
         this.setPresenter((PlaceholderPresenter)value);
         return true;
      } else {
         return false;
      }
   }
   
   @Override
   public final void setPresenter(PlaceholderPresenter presenter) {
      // Observes the presenter as slot 0 and replaces any earlier object registered there, so its
      // notifications reach onFieldChange.
      this.updateRegistration(0, presenter);
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(43);
      this.requestRebind();
   }
}
