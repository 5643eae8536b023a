/*
 * Binds a ToggleItemModel to three buttons and a caption. The model's enabled flag picks one of
 * two string resources for the caption and one of two for the first button, and it shows the
 * second button only while enabled; with no model the layout counts as disabled. Each button's
 * PositionClickListener reports id 1, 2 or 3 to onItemClick, which calls the model's actions.
 * setVariable with id 35 stores and observes the model. Bit 1 marks a model change, and bit 2 a
 * full rebind, which also attaches the listeners.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ToggleItemModel;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.ui.listener.PositionClickListener;

public final class LayoutDeviceDeletionScaleBindingImpl extends TextButtonsBinding implements PositionClickListener.ClickCallback {
  /**
   * Maps the title's id to slot 5, so mapBindings puts that view, found by id rather than by tag,
   * into bindings[5].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  /**
   * Holds the model as Object; every reader casts it to ToggleItemModel.
   */
  public Object mViewModel;

  // The base's buttons and caption under this layout's names.
  public final AppCompatButton actionButton;

  public final AppCompatButton actionButton2;

  public final AppCompatButton actionButton3;

  public final AppCompatTextView caption;

  public final PositionClickListener firstClickListener;

  public final PositionClickListener secondClickListener;

  public final PositionClickListener thirdClickListener;

  static {
    sViewsWithIds.put(R.id.title, 5);
  }

  public LayoutDeviceDeletionScaleBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private LayoutDeviceDeletionScaleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 2, 3 and 4 are the buttons and slot 1 is the caption; the next four lines alias the
    // base's primaryView, secondaryView, tertiaryView and captionView.
    super(bindingComponent, view, (AppCompatButton)bindings[2], (AppCompatButton)bindings[3], (AppCompatButton)bindings[4], (AppCompatTextView)bindings[1]);
    AppCompatTextView titleView = (AppCompatTextView)bindings[5];
    this.actionButton = (AppCompatButton)this.primaryView;
    this.actionButton2 = (AppCompatButton)this.secondaryView;
    this.actionButton3 = (AppCompatButton)this.tertiaryView;
    this.caption = (AppCompatTextView)this.captionView;
    // Every bit is set here, after the base constructor runs, and invalidateAll at the end narrows
    // the value to bit 2.
    this.dirtyFlags = -1L;
    ((AppCompatButton)this.actionButton).setTag(null);
    ((AppCompatButton)this.actionButton2).setTag(null);
    ((AppCompatButton)this.actionButton3).setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((AppCompatTextView)this.caption).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // In executeBindings, ids 1, 2 and 3 go to actionButton, actionButton2 and actionButton3.
    this.secondClickListener = new PositionClickListener(this, 2);
    this.thirdClickListener = new PositionClickListener(this, 3);
    this.firstClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ToggleItemModel toggleItemModel = (ToggleItemModel)this.mViewModel;
    boolean enabled = false;
    String firstButtonText = null;
    // Nonzero when the model changed (bit 1) or a full rebind is due (bit 2).
    long changedFlags = l & 3L;
    String captionText;
    if (changedFlags != 0L) {
      // With no model, enabled stays false and the disabled texts are chosen.
      if (toggleItemModel != null)
        enabled = toggleItemModel.enabled; 
      if (changedFlags != 0L) {
        long flagsWithText;
        long flagsWithCaption;
        // Bits 4 or 8 and 16 or 32 record which branch was taken, in the local copy only; the
        // later checks test only bits 1 and 2. Example: l = 2 with enabled true gives 2 | 8 | 32 =
        // 42. Both 42 & 2 and 42 & 3 are nonzero, so the listeners and the texts are both set.
        if (enabled) {
          flagsWithText = l | 8L;
          flagsWithCaption = 32L;
        } else {
          flagsWithText = l | 4L;
          flagsWithCaption = 16L;
        } 
        l = flagsWithText | flagsWithCaption;
      } 
      // The resource id is chosen by enabled and resolved through each view's own Resources.
      captionText = ((AppCompatTextView)this.caption).getResources().getString(enabled ? 2131820987 : 2131820999);
      firstButtonText = ((AppCompatButton)this.actionButton).getResources().getString(enabled ? 2131821896 : 2131822047);
    } else {
      captionText = null;
    } 
    // Listeners are attached only on a full rebind, because onItemClick reads the model when a
    // button is pressed.
    if ((2L & l) != 0L) {
      ((AppCompatButton)this.actionButton).setOnClickListener(this.firstClickListener);
      ((AppCompatButton)this.actionButton2).setOnClickListener(this.secondClickListener);
      ((AppCompatButton)this.actionButton3).setOnClickListener(this.thirdClickListener);
    } 
    if ((l & 0x3L) != 0L) {
      TextBindings.setText((AppCompatButton)this.actionButton, firstButtonText);
      ((AppCompatButton)this.actionButton2).setVisibility(BindingConversions.convertBooleanToVisibility(enabled));
      TextBindings.setText((AppCompatTextView)this.caption, captionText);
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning drops a pending bit 1, which loses nothing because bit 2 makes executeBindings
      // write the texts as well as the listeners.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0)
      return false; 
    ToggleItemModel toggleItemModel = (ToggleItemModel)object;
    // Only field id 0 marks the model dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    // Only variable id 35 is accepted; other ids return false.
    if (35 == variableId) {
      ToggleItemModel toggleItemModel = (ToggleItemModel)variable;
      // Registering under local id 0 routes the model's change events to onFieldChange.
      updateRegistration(0, toggleItemModel);
      this.mViewModel = toggleItemModel;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(35);
      requestRebind();
      handled = true;
    } 
    return handled;
  }

  @Override
  public final void onItemClick(int id, View view) {
    // Id 1, the first button, calls onToggleChanged(false). Id 2 calls onToggleChanged(true),
    // and id 3 calls onConfirm. Nothing happens when no model is bound or the id is unknown.
    if (id != 1) {
      if (id != 2) {
        if (id == 3) {
          // The model is read at click time, so the model most recently set through setVariable
          // handles the click.
          ToggleItemModel toggleItemModel = (ToggleItemModel)this.mViewModel;
          if (toggleItemModel != null)
            toggleItemModel.actions.onConfirm(); 
        } 
      } else {
        ToggleItemModel toggleItemModel = (ToggleItemModel)this.mViewModel;
        if (toggleItemModel != null)
          toggleItemModel.actions.onToggleChanged(true); 
      } 
    } else {
      ToggleItemModel toggleItemModel = (ToggleItemModel)this.mViewModel;
      if (toggleItemModel != null)
        toggleItemModel.actions.onToggleChanged(false); 
    } 
  }
}
