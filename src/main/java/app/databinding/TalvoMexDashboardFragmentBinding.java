/*
 * Binds a list, a progress bar and an empty-state text to a TalvoMexDashboardFragmentPresenter.
 * Bit 1 marks the presenter (slot 0), bit 2 loading (slot 1), bit 4 hasItems (slot 2), bit 8 items
 * (slot 3) and bit 16 a full refresh. executeBindings also sets 0x40 locally when not loading;
 * only then is hasItems read. The progress bar follows loading, the empty text shows only when
 * nothing is loading and there are no entries, and the list receives the items collection.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewExtensionsKt;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

final public class TalvoMexDashboardFragmentBinding extends TalvoMexDashboardBinding {
   public long dirtyFlags;
   public final ProgressBar progressBar;
   /**
    * Taken from slot 3; the progress bar is slot 2 and the list slot 1.
    */
   public final TextView emptyText;
   
   public TalvoMexDashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots and no id map, so only the four bound views are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }
   
   private TalvoMexDashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[2];
      this.progressBar.setTag((Object)null);
      this.emptyText = (TextView)bindings[3];
      this.emptyText.setTag((Object)null);
      this.listView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }
   
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TalvoMexDashboardFragmentPresenter presenter = this.presenter;
      boolean loading;
      boolean notLoading;
      androidx.databinding.ObservableArrayList items;
      // 0x1f covers all five input bits.
      if ((0x1fL & flags) != 0L) {
         // 0x17 covers bits 1, 2, 4 and 16. A hasItems change (bit 4) also re-reads loading,
         // because the empty text depends on both.
         long loadingChanged = flags & 0x17L;
         if (loadingChanged != 0L) {
            ObservableBoolean loadingState;
            if (presenter != null) {
               loadingState = presenter.loading;
            } else {
               loadingState = null;
            }
            // Observes loading as slot 1, so toggling it sets bit 2.
            this.updateRegistration(1, loadingState);
            if (loadingState != null) {
               loading = loadingState.get();
            } else {
               loading = false;
            }
            notLoading = !loading;
            if (loadingChanged != 0L) {
               // 0x40 records that nothing is loading, which lets the hasItems block below run.
               // For example, loading false gives notLoading true and sets 0x40.
               if (notLoading) {
                  flags |= 0x40L;
               } else {
                  flags |= 0x20L;
               }
            }
         } else {
            loading = false;
            notLoading = false;
         }
         // 0x19 covers bits 1, 8 and 16: the presenter, the collection or a full refresh.
         if ((flags & 0x19L) != 0L) {
            if (presenter != null) {
               items = presenter.items;
            } else {
               items = null;
            }
            // Observes the collection as slot 3, so changes to it set bit 8.
            this.updateRegistration(3, items);
         } else {
            items = null;
         }
      } else {
         loading = false;
         notLoading = false;
         items = null;
      }
      boolean showEmptyText;
      // Runs only when 0x40 was set above, meaning not loading.
      if ((0x40L & flags) != 0L) {
         ObservableBoolean hasEntries;
         if (presenter != null) {
            hasEntries = presenter.hasItems;
         } else {
            hasEntries = null;
         }
         this.updateRegistration(2, hasEntries);
         // A null hasItems counts as empty. If nothing is loading and hasItems is false,
         // showEmptyText becomes true.
         showEmptyText = !(hasEntries != null ? hasEntries.get() : false);
      } else {
         showEmptyText = false;
      }
      long emptyTextChanged = flags & 0x17L;
      // The empty text is forced hidden while loading, and also when none of its bits changed, in
      // which case the value is not applied.
      if (emptyTextChanged == 0L || !notLoading) {
         showEmptyText = false;
      }
      // 0x13 covers bits 1, 2 and 16, so a hasItems change (bit 4) does not touch the progress
      // bar.
      if ((0x13L & flags) != 0L) {
         ViewExtensionsKt.setVisibilityAnimated(this.progressBar, BindingConversions.convertBooleanToVisibility(loading), 0, null);
      }
      if (emptyTextChanged != 0L) {
         // Unlike the progress bar, the empty text changes visibility without animation.
         this.emptyText.setVisibility(BindingConversions.convertBooleanToVisibility(showEmptyText));
      }
      if ((flags & 0x19L) != 0L) {
         RecyclerViewBindings.setItems(this.listView, items);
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
         // 16 sets the full-refresh bit, which every mask in executeBindings includes.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0 to 3 map to bits 1, 2, 4 and 8, and each sets its bit only when fieldId is 0.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  if (fieldId != 0) {
                     return false;
                  } else {
                     synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  }
               }
            } else {
               if (fieldId != 0) {
                  return false;
               } else {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else if (fieldId != 0) {
            return false;
         } else {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
      } else if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }
   
   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (43 == variableId) {
         this.setPresenter((TalvoMexDashboardFragmentPresenter)value);
         return true;
      } else {
         return false;
      }
   }
   
   @Override
   public final void setPresenter(TalvoMexDashboardFragmentPresenter presenter) {
      // The presenter goes in slot 0; its loading, hasItems and items fields take slots 1 to 3.
      this.updateRegistration(0, presenter);
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(43);
      this.requestRebind();
   }
}
