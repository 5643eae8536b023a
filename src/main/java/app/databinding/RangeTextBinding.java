/*
 * Shows four strings in four text views inside a linear layout. Each string has its own variable
 * id and dirty bit; setVariable stores the value, sets the bit and requests a rebind, and
 * executeBindings clears the bits under the lock and writes only the views whose own bit, or the
 * full-rebind bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class RangeTextBinding extends AbstractContentBinding {
  /**
   * Bit 1 is the fourth string, 2 the first, 4 the third, 8 the second and 16 a full rebind.
   */
  public long dirtyFlags;

  public final TextView firstView;

  public final TextView secondView;

  public final TextView thirdView;

  public final TextView fourthView;

  public String firstText;

  public String secondText;

  public String thirdText;

  public String fourthText;

  public RangeTextBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private RangeTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The view fields are assigned here from mapped slots 1 to 4 in order; slot 0 is the root
    // layout.
    super(bindingComponent, view);
    this.dirtyFlags = -1L;
    ((LinearLayout)bindings[0]).setTag(null);
    this.firstView = (TextView)bindings[1];
    this.firstView.setTag(null);
    this.secondView = (TextView)bindings[2];
    this.secondView.setTag(null);
    this.thirdView = (TextView)bindings[3];
    this.thirdView.setTag(null);
    this.fourthView = (TextView)bindings[4];
    this.fourthView.setTag(null);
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
    String fourth = (String)this.fourthText;
    String first = (String)this.firstText;
    String third = (String)this.thirdText;
    String second = (String)this.secondText;
    // Each mask pairs one string's bit with 0x10: setting only the first string leaves flags 2,
    // which matches 0x12 alone, so only firstView is written.
    long fourthFlags = 0x11L & l;
    long thirdFlags = 0x14L & l;
    long secondFlags = l & 0x18L;
    if ((0x12L & l) != 0L)
      TextBindings.setText(this.firstView, first); 
    if (secondFlags != 0L)
      TextBindings.setText(this.secondView, second); 
    if (thirdFlags != 0L)
      TextBindings.setText(this.thirdView, third); 
    if (fourthFlags != 0L)
      TextBindings.setText(this.fourthView, fourth); 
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
      // 16 is matched by all four masks, so a full rebind writes every view.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 61, 53, 62 and 48 select the fourth, first, third and second strings; unknown ids return
    // false and change nothing.
    if (61 == variableId) {
      this.fourthText = (String)variable;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(61);
      requestRebind();
    } else if (53 == variableId) {
      this.firstText = (String)variable;
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(53);
      requestRebind();
    } else if (62 == variableId) {
      this.thirdText = (String)variable;
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      } 
      notifyPropertyChanged(62);
      requestRebind();
    } else {
      if (48 != variableId)
        return false; 
      this.secondText = (String)variable;
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      } 
      notifyPropertyChanged(48);
      requestRebind();
    } 
    return true;
  }
}
