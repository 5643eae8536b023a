/*
 * Abstract data-binding base for a form of six dropdown inputs, one read-only dropdown, a submit
 * button, an icon and a message text, each fixed at construction. Its HeartRateZonesViewModel slot
 * is left non-final so a concrete binding can assign it later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.activitygoal.HeartRateZonesViewModel;

import com.obbetia.healthmanager.ui.view.DropDownReadOnlyView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownFormBinding extends ViewDataBinding {
  public final DropdownInputView fifthInput;
  public final DropdownInputView firstInput;
  public final DropdownInputView fourthInput;
  public final AppCompatImageView iconImage;
  public HeartRateZonesViewModel viewModel;
  public final TextView messageText;
  public final DropDownReadOnlyView readOnlyInput;
  public final DropdownInputView secondInput;
  public final AppCompatButton submitButton;
  public final DropdownInputView thirdInput;
  public final DropdownInputView sixthInput;

  /**
   * Arguments arrive in a different order from the field declarations, so each one is matched to
   * its field by name; the 15 passed up is the number of local observables the binding may
   * register.
   */
  public DropdownFormBinding(Object obj, View view, DropdownInputView firstInput, DropdownInputView secondInput, AppCompatButton submitButton, DropdownInputView thirdInput, AppCompatImageView iconImage, TextView messageText, DropDownReadOnlyView readOnlyInput, DropdownInputView fourthInput, DropdownInputView fifthInput, DropdownInputView sixthInput) {
    super(obj, view, 15);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    this.thirdInput = thirdInput;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.readOnlyInput = readOnlyInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
  }
}
