/*
 * Feeds a LoadingIndicatorViewModel's observable animation string into a Lottie animation view.
 * setVariable and onFieldChange record changes as bits in dirtyFlags. executeBindings, run after
 * requestRebind, reads the string and passes it together with the view to a helper call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import ui.viewmodel.LoadingIndicatorViewModel;

public final class LottieBinding extends InputBinding  {

  public final LottieAnimationView image;

  /**
   * Bits: 0x1 means the view model was set or changed, 0x2 means its animation field changed, and
   * 0x4 means a full refresh.
   */
  public long dirtyFlags = -1L;

  public LottieBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // the views are mapped once and handed over to this constructor
  private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches registration ids 0 (the view model) and 1 (its animation field).
    super(bindingComponent, root, 2);
    this.image = (LottieAnimationView) bindings[0];
    this.image.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  /**
   * Any of the three bits (mask 7) re-reads and re-applies the animation. A null view model or
   * field leaves the string null, and the null is still passed on.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0L;
    synchronized (this) {
      dirtyFlagsLocal = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String vmAnimationGet = null;
    LoadingIndicatorViewModel vm = (LoadingIndicatorViewModel) this.viewModel;

    if ((dirtyFlagsLocal & 7) != 0) {
      {
        ObservableField animation = vm != null ? vm.animation : null;
        // Registered under id 1, so a new animation value comes back through onFieldChange as bit
        // 0x2.
        updateRegistration(1, animation);
        if (animation != null) {
          // read vm.animation.get()
          vmAnimationGet = (String) animation.get();
        }
      }
    }
    if ((dirtyFlagsLocal & 7) != 0) {

      com.google.android.material.datepicker.b0_2.k(this.image, vmAnimationGet);
    }
  }
  /**
   * Sets 0x4 alone, which mask 7 in executeBindings already covers.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      {
        return this.dirtyFlags != 0L;
      }
    }
  }

  /**
   * Only id 35 is accepted, as the view model, which is watched under id 0 with bit 0x1. Other ids
   * return false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      this.viewModel = (LoadingIndicatorViewModel) variable;
      {
        updateRegistration(0, (LoadingIndicatorViewModel) variable);
        {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          }
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
      }
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Id 0 goes to the view model handler and id 1 to the animation handler; any other id reports no
   * change.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((LoadingIndicatorViewModel) object, fieldId);
      case 1:
        return onChangeViewModelAnimation((ObservableString) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(LoadingIndicatorViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Only field id 0, the whole-object change, counts, and it flags 0x2.
   */
  private boolean onChangeViewModelAnimation(ObservableString viewModelAnimation, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
