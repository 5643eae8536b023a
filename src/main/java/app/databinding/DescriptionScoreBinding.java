/*
 * Binds a label and a count to two text views, the label to the title view and the count, turned
 * into text, to the subtitle view. Setters store a value, mark its dirty bit and request a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class DescriptionScoreBinding extends TitleSubtitleBinding7 {
  /**
   * Bit 1 marks the label, bit 2 the count and bit 4 a full rebind; any nonzero value means a
   * rebind is pending.
   */
  public long dirtyFlags;

  public DescriptionScoreBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private DescriptionScoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String countText = null;
    String label = this.label;
    Integer count = this.count;
    // Mask 5 covers the label and a full rebind, mask 6 the count and a full rebind; after
    // setCount alone the flags are 2, so only the subtitle is written.
    long labelFlags = 5L & l;
    long countFlags = l & 6L;
    if (countFlags != 0L)
      countText = "" + count; 
    if (labelFlags != 0L)
      TextBindings.setText(this.titleView, label); 
    if (countFlags != 0L)
      TextBindings.setText(this.subtitleView, countText); 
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
      // Replaces any pending bits with 4, which both masks in executeBindings match, so the next
      // pass writes both views.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (56 == variableId) {
      setLabel((String)variable);
    } else {
      if (60 != variableId)
        return false; 
      setCount((Integer)variable);
    } 
    return true;
  }

  @Override
  public final void setLabel(String label) {
    this.label = label;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public final void setCount(Integer count) {
    this.count = count;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(60);
    requestRebind();
  }
}
