/*
 * Binds a SettingsPresenter to a settings screen made of a progress bar, a web view, a card and
 * five included menu rows: two titles, two items and one switch. Five observer slots map to
 * dirtyFlags bits: toggleState to bit 1, contentLoaded to bit 2, the presenter itself to bit 4,
 * summary to bit 8 and busy to bit 16; invalidateAll sets bit 32. executeBindings reads only the
 * presenter values whose bits are set, writes them to the views and then runs the included
 * bindings. Clicks on the two item rows reach onItemClick, and edits to the switch flow back into
 * toggleState through an inverse listener.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import app.data.loader.SuccessCallback;
import app.settings3.SettingsPresenter;
import app.model.radio.BackgroundTaskDispatcher;

import com.google.android.material.datepicker.b0_2;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

public final class SettingsScreenBinding extends ModelBinding implements PositionClickListener.ClickCallback {
   /**
    * Declares ten binding slots; the static block states which of them are filled by included
    * layouts.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
   /**
    * Holds the inverse listener last attached to switchItem; it is null until the first full pass
    * and lets setBindingInverseListener swap the previous listener for the current one.
    */
   public ViewDataBinding.PropertyChangedInverseListener oldCallback;
   public final PositionClickListener firstClickListener;
   public final PositionClickListener secondClickListener;
   public final TitleSubtitleBinding5 itemAction;
   // Writes the switch state back into the presenter's toggle state
   public ViewDataBinding.PropertyChangedInverseListener switchCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(26) {
      @Override
      public final void onChange() {
         // If the model or its toggleState is null, the switch change is dropped. Otherwise
         // setting toggleState fires slot 0, which sets bit 1, and the next pass writes the same
         // value back to the switch.
         Boolean checked = switchItem.checked;
         SettingsPresenter presenter = model;
         if (presenter != null) {
            ObservableField<Boolean> toggleState = presenter.toggleState;
            if (toggleState != null) {
               toggleState.set(checked);
            }
         }
      }
   };
   public final TitleSubtitleBinding5 itemSecond;
   public final ProgressBar progressBar;
   public final SwitchTextBinding switchItem;
   public final CardView cardView;
   public final StringBindingBase titleItem;
   public final StringBindingBase titleSecond;
   public final WebView webView;
   public long dirtyFlags = -1L;

   static {
      // All five includes sit inside the layout at slot 4 and fill slots 5 to 9 in order; the
      // third array gives each include's layout resource in the same order.
      INCLUDES.setIncludes(4, new String[]{"layout_menu_title", "layout_menu_item", "layout_menu_item", "layout_menu_title", "layout_menu_switch"}, new int[]{5, 6, 7, 8, 9}, new int[]{2131558866, 2131558864, 2131558864, 2131558866, 2131558865});
   }

   public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
   }

   private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ScrollView)bindings[0]).setTag(null);
      this.progressBar = (ProgressBar)bindings[1];
      this.progressBar.setTag(null);
      this.webView = (WebView)bindings[2];
      this.webView.setTag(null);
      this.cardView = (CardView)bindings[3];
      this.cardView.setTag(null);
      ((LinearLayout)bindings[4]).setTag(null);
      this.titleItem = (StringBindingBase)bindings[5];
      // Each included binding is linked to this one as its container, so its rebind requests are
      // passed up to this binding instead of being handled alone.
      if (this.titleItem != null) {
         this.titleItem.mContainingBinding = this;
      }

      this.itemAction = (TitleSubtitleBinding5)bindings[6];
      if (this.itemAction != null) {
         this.itemAction.mContainingBinding = this;
      }

      this.itemSecond = (TitleSubtitleBinding5)bindings[7];
      if (this.itemSecond != null) {
         this.itemSecond.mContainingBinding = this;
      }

      this.titleSecond = (StringBindingBase)bindings[8];
      if (this.titleSecond != null) {
         this.titleSecond.mContainingBinding = this;
      }

      this.switchItem = (SwitchTextBinding)bindings[9];
      if (this.switchItem != null) {
         this.switchItem.mContainingBinding = this;
      }

      root.setTag(R.id.dataBinding, this);
      // Source ids 1 and 2 are the values onItemClick receives from these listeners, which is how
      // it tells the two clickable rows apart.
      this.firstClickListener = new PositionClickListener(this, 1);
      this.secondClickListener = new PositionClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each handler sets only its own dirty bit, and only for fieldId 0; any other slot or field
      // id returns false, so no pass is scheduled.
      switch(localFieldId) {
      case 0:
         return this.onChangeToggleState((ObservableField)object, fieldId);
      case 1:
         return this.onChangePageLoaded((ObservableBoolean)object, fieldId);
      case 2:
         return this.onChangeModel((SettingsPresenter)object, fieldId);
      case 3:
         return this.onChangeSummary((ObservableString)object, fieldId);
      case 4:
         return this.onChangeBusy((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangePageLoaded(ObservableBoolean observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeBusy(ObservableBoolean observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSummary(ObservableString observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModel(SettingsPresenter object, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeToggleState(ObservableField observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SettingsPresenter presenter = this.model;
      boolean cardVisible;
      Boolean switchChecked;
      boolean progressVisible;
      String summary;
      boolean busy;
      // Each mask pairs a value's own bit with bit 4 (presenter replaced) and bit 32
      // (invalidateAll). For example, 0x26 = 2 + 4 + 32, so a contentLoaded change alone (flags 2)
      // recomputes only the progress bar.
      if ((flags & 0x3fL) != 0L) {
         // enabled is read as a plain field with no observer, so a change to it shows only after
         // the presenter is set again or everything is invalidated.
         cardVisible = (flags & 0x24L) != 0L && presenter != null ? presenter.enabled : false;

         if ((flags & 0x25L) != 0L) {
            ObservableField<Boolean> toggleState;
            if (presenter != null) {
               toggleState = presenter.toggleState;
            } else {
               toggleState = null;
            }

            // Registers on each qualifying pass, so a replaced presenter's field stops feeding
            // slot 0 and the new one starts; a null field leaves the slot unregistered.
            this.updateRegistration(0, toggleState);
            if (toggleState != null) {
               switchChecked = toggleState.get();
            } else {
               switchChecked = null;
            }
         } else {
            switchChecked = null;
         }

         if ((flags & 0x26L) != 0L) {
            ObservableBoolean pageLoaded;
            if (presenter != null) {
               pageLoaded = presenter.contentLoaded;
            } else {
               pageLoaded = null;
            }

            this.updateRegistration(1, pageLoaded);
            // Example: contentLoaded true gives progressVisible false. A missing presenter or
            // field counts as not loaded, so the bar then gets the visibility for true.
            progressVisible = !(pageLoaded != null ? pageLoaded.mValue : false);
         } else {
            progressVisible = false;
         }

         if ((flags & 0x2cL) != 0L) {
            ObservableField summaryField;
            if (presenter != null) {
               summaryField = presenter.summary;
            } else {
               summaryField = null;
            }

            this.updateRegistration(3, summaryField);
            if (summaryField != null) {
               summary = (String)summaryField.get();
            } else {
               summary = null;
            }
         } else {
            summary = null;
         }

         if ((flags & 0x34L) != 0L) {
            ObservableBoolean busyField;
            if (presenter != null) {
               busyField = presenter.busy;
            } else {
               busyField = null;
            }

            this.updateRegistration(4, busyField);
            if (busyField != null) {
               busy = busyField.mValue;
            } else {
               busy = false;
            }
         } else {
            busy = false;
         }
      } else {
         // These defaults only satisfy definite assignment; every later write is guarded by a mask
         // whose bits are then also clear.
         busy = false;
         cardVisible = false;
         switchChecked = null;
         summary = null;
         progressVisible = false;
      }

      if ((flags & 0x26L) != 0L) {
         ViewExtensionsKt.setVisibilityAnimated(this.progressBar, BindingConversions.convertBooleanToVisibility(progressVisible), 0, null);
      }

      if ((flags & 0x2cL) != 0L) {
         // summary may be null here when the presenter or its field is null, and it is passed on
         // as is.
         b0_2.i(this.webView, summary);
      }

      if ((flags & 0x24L) != 0L) {
         this.cardView.setVisibility(BindingConversions.convertBooleanToVisibility(cardVisible));
      }

      // Bit 0x20 is only set by invalidateAll, so the static texts and listeners are bound once
      long invalidated = flags & 0x20L;
      if (invalidated != 0L) {
         this.titleItem.setText(this.mRoot.getResources().getString(2131821940));
         this.itemAction.mRoot.setOnClickListener(this.firstClickListener);
         this.itemAction.setTitle(null);
         this.itemAction.setSubtitle(this.mRoot.getResources().getString(2131821937));
         this.itemSecond.mRoot.setOnClickListener(this.secondClickListener);
         this.itemSecond.setTitle(this.mRoot.getResources().getString(2131821938));
         this.itemSecond.setSubtitle(this.mRoot.getResources().getString(2131821939));
         this.titleSecond.setText(this.mRoot.getResources().getString(2131821942));
         // Runs before setSwitchChecked writes the value, and oldCallback is updated only
         // afterwards, so this call compares against the listener attached on the previous full
         // pass.
         ViewDataBinding.setBindingInverseListener(this.switchItem, this.oldCallback, this.switchCheckedListener);
         this.switchItem.setSubtitle(this.mRoot.getResources().getString(2131821932));
      }

      if ((flags & 0x25L) != 0L) {
         this.switchItem.setSwitchChecked(switchChecked);
      }

      if ((flags & 0x34L) != 0L) {
         this.switchItem.setStatusChecked(busy);
      }

      if (invalidated != 0L) {
         this.oldCallback = this.switchCheckedListener;
      }

      // Child bindings run last, so within this same pass they apply the texts, listeners and
      // switch values just set on them.
      this.titleItem.executePendingBindings();
      this.itemAction.executePendingBindings();
      this.itemSecond.executePendingBindings();
      this.titleSecond.executePendingBindings();
      this.switchItem.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // The lock covers only this binding's bits; the included bindings are then checked one by
      // one, and any pending one makes the answer true.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.titleItem.hasPendingBindings()) {
         return true;
      }
      if (this.itemAction.hasPendingBindings()) {
         return true;
      }
      if (this.itemSecond.hasPendingBindings()) {
         return true;
      }
      if (this.titleSecond.hasPendingBindings()) {
         return true;
      }
      if (this.switchItem.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      // Children are invalidated too, so a full rebind also rewrites everything each included row
      // binds on its own.
      this.titleItem.invalidateAll();
      this.itemAction.invalidateAll();
      this.itemSecond.invalidateAll();
      this.titleSecond.invalidateAll();
      this.switchItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      // Source 1 starts a background task on the presenter with a success callback, and source 2
      // closes through the presenter's actions; with no presenter, either click does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            SettingsPresenter presenter = this.model;
            if (presenter != null) {
               presenter.actions.close();
            }
         }
      } else {
         SettingsPresenter presenter = this.model;
         if (presenter != null) {
            presenter.doInBackground(5, new BackgroundTaskDispatcher(presenter, 1)).addOnSuccess(new SuccessCallback(presenter, 21)).execute();
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean result;
      // Only variable id 43 is accepted, and it is routed through setModel; other ids return
      // false.
      if (43 == variableId) {
         this.setModel((SettingsPresenter)variable);
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void setModel(SettingsPresenter presenter) {
      // Slot 2 observes the presenter itself, and bit 4 is in every value mask, so a new or
      // notifying presenter refreshes all five dynamic values and registers their fields again.
      this.updateRegistration(2, presenter);
      this.model = presenter;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(43);
      this.requestRebind();
   }
}
