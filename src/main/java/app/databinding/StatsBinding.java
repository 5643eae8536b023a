/*
 * Holds the views of a layout with five included ItemBloodPressureDiagnosticBinding rows, a spacer
 * and two labels, together with the ProfileFormItem bound to them. The view references are fixed
 * at construction, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.model8.ProfileFormItem;

public abstract class StatsBinding extends ViewDataBinding {

  public final ItemBloodPressureDiagnosticBinding statOne;

  public final ItemBloodPressureDiagnosticBinding statTwo;

  public final ItemBloodPressureDiagnosticBinding statThree;

  public final ItemBloodPressureDiagnosticBinding statFour;

  public final ItemBloodPressureDiagnosticBinding statFive;

  public final Space spacer;

  public final TextView labelTop;

  public final TextView labelBottom;

  /**
   * Set through the subclass's setViewModel; it is null until then.
   */
  public ProfileFormItem viewModel;

  public StatsBinding(Object bindingComponent, View root, ItemBloodPressureDiagnosticBinding statOne,
      ItemBloodPressureDiagnosticBinding statTwo, ItemBloodPressureDiagnosticBinding statThree,
      ItemBloodPressureDiagnosticBinding statFour, ItemBloodPressureDiagnosticBinding statFive,
      Space spacer, TextView labelTop, TextView labelBottom) {
    // The 6 is the number of observable slots that subclasses can register.
    super(bindingComponent, root, 6);
    this.statOne = statOne;
    this.statTwo = statTwo;
    this.statThree = statThree;
    this.statFour = statFour;
    this.statFive = statFive;
    this.spacer = spacer;
    this.labelTop = labelTop;
    this.labelBottom = labelBottom;
  }

  public abstract void setViewModel(ProfileFormItem viewModel);
}
