/*
 * Binds a dashboard list, its progress bar and its swipe-refresh container to a
 * DashboardFragmentPresenter. Bit 1 marks a change in the items collection (slot 0), bit 2 a new
 * or fully changed presenter (slot 1), bit 4 presenter property 37, and bit 8 a full refresh.
 * executeBindings uses three masks. 0xb (1, 2, 8) resubmits the items with the presenter's diff
 * callback. 0xa (2, 8) builds a new drag helper. 0xe (2, 4, 8) switches visibility between the
 * list and the progress bar. This binding keeps the current ItemTouchHelper and replaces it on
 * each rebuild.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.MvpItemDiffCallback;
import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.bloodpressure4.DashboardSummary;
import app.touch.ItemDragCallback;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

final public class DashboardFragmentBinding2 extends DashboardFragmentBinding {
   public long dirtyFlags;
   /**
    * Taken from slot 2; the list and refresh layout come from the superclass.
    */
   public final ProgressBar progressBar;
   /**
    * The helper attached last, kept so the next rebuild can detach it first.
    */
   private ItemTouchHelper itemTouchHelper;
   
   public DashboardFragmentBinding2(DataBindingComponent bindingComponent, View root) {
      // Three slots and no id map: only the refresh layout, the list and the progress bar are
      // mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }
   
   private DashboardFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[1], (SwipeRefreshLayout)bindings[0]);
      this.dirtyFlags = -1L;
      this.listView.setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[2];
      this.progressBar.setTag((Object)null);
      this.refreshLayout.setTag((Object)null);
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
      
      DashboardFragmentPresenter presenter = this.presenter;
      boolean dragEnabled;
      DashboardSummary<MVPRecyclerItem> items;
      MvpItemDiffCallback<MVPRecyclerItem> diffCallback;
      boolean contentVisible;
      boolean progressVisible;
      // 0xf covers all four bits; if none are set, every value keeps its default.
      if ((flags & 0xfL) != 0L) {
         // Read only for bits 2 or 8. With flags 4, dragEnabled stays false, but the 0xa block
         // that would use it is skipped.
         dragEnabled = (flags & 0xaL) != 0L && presenter != null ? presenter.isEnabled : false;
         if ((flags & 0xbL) != 0L) {
            if (presenter != null) {
               items = presenter.summaryItems;
               diffCallback = presenter.itemDiffCallback;
            } else {
               items = null;
               diffCallback = null;
            }
            // Observes the current collection as slot 0, so changes to it set bit 1. A null
            // collection drops the observation.
            this.updateRegistration(0, items);
         } else {
            items = null;
            diffCallback = null;
         }
         if ((flags & 0xeL) != 0L) {
            if (presenter != null) {
               contentVisible = presenter.isInitialized;
            } else {
               contentVisible = false;
            }
            // The progress bar is shown exactly while the content is hidden. A null presenter
            // hides the list and shows the progress bar.
            progressVisible = !contentVisible;
         } else {
            contentVisible = false;
            progressVisible = false;
         }
      } else {
         dragEnabled = false;
         items = null;
         contentVisible = false;
         progressVisible = false;
         diffCallback = null;
      }
      if ((flags & 0xbL) != 0L) {
         // Bit 1 on its own resubmits the same collection, letting the diff callback work out what
         // changed.
         RecyclerBindings.submitItems(this.listView, items, diffCallback);
      }
      if ((flags & 0xaL) != 0L) {
         // Attach a new drag helper to the list, detaching the previous helper state first
         RecyclerView list = this.listView;
         ItemDragCallback.ItemTouchConfig config = new ItemDragCallback.ItemTouchConfig();
         config.dragEnabled = dragEnabled;
         // The presenter receives drag events; with a null presenter, onItemDrag stays null.
         config.onItemDrag = presenter;
         ItemDragCallback callback = new ItemDragCallback(config);
         ItemTouchHelper helper = new ItemTouchHelper(callback);
         if (this.itemTouchHelper != null) {
            this.itemTouchHelper.attachToRecyclerView(null);
         }
         // Stored before attaching, so the next pass can detach this helper.
         this.itemTouchHelper = helper;
         // Attaches the helper to the list (the library detaches it from a previous list first).
         helper.attachToRecyclerView(list);
      }
      if ((flags & 0xeL) != 0L) {
         // Both views use the same animated setter with opposite flags, so exactly one of them is
         // made visible.
         ViewExtensionsKt.setVisibilityAnimated(this.listView, BindingConversions.convertBooleanToVisibility(contentVisible), 0, null);
         ViewExtensionsKt.setVisibilityAnimated(this.progressBar, BindingConversions.convertBooleanToVisibility(progressVisible), 0, null);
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
         // Bit 8 matches all three masks, so every view is rebound.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the items collection and slot 1 the presenter. Presenter fieldId 0 sets bit 2
      // and reruns every presenter-derived step. fieldId 37 sets bit 4 and updates only
      // visibility.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            if (fieldId != 37) {
               return false;
            }
            synchronized (this) {
               this.dirtyFlags |= 4L;
            }
         }
         return true;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }
   
   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (43 == variableId) {
         this.setPresenter((DashboardFragmentPresenter)value);
         return true;
      } else {
         return false;
      }
   }
   
   @Override
   public final void setPresenter(DashboardFragmentPresenter presenter) {
      // The presenter goes in slot 1 because slot 0 is the items collection.
      this.updateRegistration(1, presenter);
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(43);
      this.requestRebind();
   }
}
