/*
 * Sets up a pairing-connect screen's animation and status text without reading the presenter.
 * executeBindings acts only on bit 2, which invalidateAll sets, so this setup runs on a full
 * refresh. It gives the animation view a fixed asset path through two helper calls and renders the
 * status text as HTML from a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.R;

final public class PairingConnectFragmentBinding extends PairingConnectBinding {
   /**
    * Maps layout view ids to slots 3 to 7; slots 0 to 2 are the scroll view, the animation view
    * and the status text.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 comes from slot 0 in onFieldChange and bit 2 marks a full refresh.
    */
   public long dirtyFlags;
   
   static {
      sViewsWithIds.put((int)2131362734, 3);
      sViewsWithIds.put((int)2131363122, 4);
      sViewsWithIds.put((int)2131361964, 5);
      sViewsWithIds.put((int)2131361900, 6);
      sViewsWithIds.put((int)2131362731, 7);
   }
   
   public PairingConnectFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // 8 is the array size, covering slots 0 through 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, PairingConnectFragmentBinding.sViewsWithIds));
   }
   
   private PairingConnectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LottieAnimationView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      this.animationView.setTag((Object)null);
      this.statusView.setTag((Object)null);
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
      // Only bit 2 updates the views, so a field change that sets only bit 1 leaves them as they
      // are.
      if ((flags & 2L) != 0L) {
         com.google.android.material.datepicker.b0_2.k(this.animationView, "anim/tutorials/tutorial_po60_sync.json");
         com.google.android.material.datepicker.b0_2.j(this.animationView, true);
         TextView messageText = this.statusView;
         // The string comes from the status view's own resources and goes through setHtmlText,
         // which treats its markup as HTML.
         TextViewKt.setHtmlText(messageText, messageText.getResources().getString(2131821173));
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Returns true for id 43, so the framework treats the presenter variable as handled.
      if (43 == variableId) {
         this.setPresenter((ABasePairingConnectFragmentPresenter)value);
         return true;
      } else {
         return false;
      }
   }
   
   @Override
   public final void setPresenter(ABasePairingConnectFragmentPresenter presenter) {
   }
}
