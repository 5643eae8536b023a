/*
 * Abstract binding for a row of three buttons: the constructor hands the root view to
 * ViewDataBinding with 1 as its local field count and keeps the three given buttons as public
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatButton tertiaryButton;

  public ButtonRowBinding(Object bindingComponent, View root, AppCompatButton primary, AppCompatButton secondary, AppCompatButton tertiary) {
    super(bindingComponent, root, 1);
    this.primaryButton = primary;
    this.secondaryButton = secondary;
    this.tertiaryButton = tertiary;
  }

  public abstract void setItemPresenter();
}
