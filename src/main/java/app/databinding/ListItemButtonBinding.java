/*
 * Binds a list item's message text and action button to a LocationPermissionFragment. The message
 * picks one of two string resources from the observable locationGranted. The button label is an
 * observable string-resource id from statusText. A click passes through PositionClickListener to
 * onItemClick, which calls the presenter's onPrimaryAction. Bit 1 marks locationGranted (slot 0),
 * bit 2 the presenter (slot 1), bit 4 statusText (slot 2) and bit 8 a full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import app.model.radio.LocationPermissionFragment;
import app.ui.listener.PositionClickListener;

import de.renvivex.mvplib.R;

final public class ListItemButtonBinding extends MessageActionBinding implements PositionClickListener.ClickCallback {
   /**
    * Maps layout view ids to slots 3 to 5; slots 0 to 2 are the root, the message and the button.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   /**
    * Created once and reused, and attached to the button only on a full refresh.
    */
   public final PositionClickListener clickHandler;
   
   static {
      sViewsWithIds.put((int)2131362010, 3);
      sViewsWithIds.put((int)2131362717, 4);
      sViewsWithIds.put((int)2131362719, 5);
   }
   
   public ListItemButtonBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ListItemButtonBinding.sViewsWithIds));
   }
   
   private ListItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (AppCompatButton)bindings[2]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.messageView.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Must be assigned before invalidateAll asks for the first rebind, which attaches this field
      // to the button.
      this.clickHandler = new PositionClickListener(this, 1);
      this.invalidateAll();
   }
   
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LocationPermissionFragment presenter = this.presenter;
      ObservableInt buttonText = null;
      String message = null;
      int buttonTextRes = 0;
      // 0xf means at least one of the four bits is set.
      if ((0xfL & flags) != 0L) {
         // 0xb covers bits 1, 2 and 8: the message depends on locationGranted, the presenter or a
         // full refresh.
         long enabledChanged = flags & 0xbL;
         if (enabledChanged != 0L) {
            ObservableBoolean locationEnabled;
            if (presenter != null) {
               locationEnabled = presenter.locationGranted;
            } else {
               locationEnabled = null;
            }
            // Observes the ObservableBoolean as slot 0, so toggling it sets bit 1 and recomputes
            // only the message.
            this.updateRegistration(0, locationEnabled);
            boolean enabled;
            if (locationEnabled != null) {
               enabled = locationEnabled.get();
            } else {
               // A null presenter or field counts as not granted and selects the second string.
               enabled = false;
            }
            if (enabledChanged != 0L) {
               flags |= enabled ? 32L : 16L;
            }
            Resources resources;
            int stringId;
            if (enabled) {
               resources = this.messageView.getResources();
               stringId = 2131821083;
            } else {
               resources = this.messageView.getResources();
               stringId = 2131821084;
            }
            message = resources.getString(stringId);
         } else {
            message = null;
         }
         // 0xe covers bits 2, 4 and 8: the label depends on the presenter, statusText or a full
         // refresh.
         if ((flags & 0xeL) != 0L) {
            if (presenter != null) {
               buttonText = presenter.statusText;
            }
            this.updateRegistration(2, buttonText);
            // A null statusText leaves buttonTextRes at 0.
            if (buttonText != null) {
               buttonTextRes = buttonText.get();
            }
         }
      }
      if ((flags & 0xbL) != 0L) {
         TextBindings.setText(this.messageView, message);
      }
      if ((8L & flags) != 0L) {
         // The listener never changes, so it is set only on a full refresh.
         this.actionButton.setOnClickListener(this.clickHandler);
      }
      if ((flags & 0xeL) != 0L) {
         // 0 means no label: the button text is cleared instead of calling setText(0), which is
         // not a valid resource id.
         if (buttonTextRes != 0) {
            this.actionButton.setText(buttonTextRes);
         } else {
            this.actionButton.setText(null);
         }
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
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each slot sets its own bit, but only when fieldId is 0, a change to the whole object.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }

               return true;
            } else {
               return false;
            }
         } else if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         } else {
            return false;
         }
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
      if (43 == variableId) {
         this.setPresenter((LocationPermissionFragment)value);
         return true;
      } else {
         return false;
      }
   }
   
   @Override
   public final void onItemClick(int id, View view) {
      // The presenter is read at click time, so a presenter set later is used. With a null
      // presenter, the click does nothing.
      LocationPermissionFragment presenter = this.presenter;
      if (presenter != null) {
         presenter.onPrimaryAction();
      }
   }
   
   @Override
   public final void setPresenter(LocationPermissionFragment presenter) {
      // The presenter goes in slot 1; locationGranted and statusText are slots 0 and 2.
      this.updateRegistration(1, presenter);
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(43);
      this.requestRebind();
   }
}
