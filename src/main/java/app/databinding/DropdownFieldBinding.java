/*
 * Abstract data-binding base that keeps a dropdown field's button, header, icon, label and
 * dropdown input, plus an assignable viewModel. The typed constructor always passes 6 as the
 * observed-field count, while the general one forwards the caller's count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;


import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownFieldBinding extends ViewDataBinding {
  public final View actionButton;
  /**
   * Typed as Object so that the header from either constructor fits, a SwitchRowBinding3 or a
   * plain View; readers must cast it.
   */
  public final Object header;
  public final Object iconView;
  public final View label;
  public Object viewModel;
  public final View dropdownInput;

  public DropdownFieldBinding(Object obj, View view, AppCompatButton button, SwitchRowBinding3 switchRow, AppCompatImageView image, TextView text, DropdownInputView dropdownInputView) {
    super(obj, view, 6);
    this.actionButton = button;
    this.header = switchRow;
    this.iconView = image;
    this.label = text;
    this.dropdownInput = dropdownInputView;
  }

  public DropdownFieldBinding(Object obj, View view, int i, View button, View view2, Object content, TextView text, View view3) {
    super(obj, view, i);
    this.actionButton = button;
    this.header = view2;
    this.iconView = content;
    this.label = text;
    this.dropdownInput = view3;
  }
}
