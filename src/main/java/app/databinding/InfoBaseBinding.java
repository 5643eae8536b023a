/*
 * Abstract binding that holds a root constraint layout and three text views, plus a public
 * BloodPressureViewModel field; the constructor gives ViewDataBinding 3 as its local field count,
 * and subclasses implement setInfo to store and bind the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bloodpressure.viewmodel.BloodPressureViewModel;

public abstract class InfoBaseBinding extends ViewDataBinding {
  public final AppCompatTextView captionView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public BloodPressureViewModel info;

  public InfoBaseBinding(Object bindingComponent, View root, ConstraintLayout layout, AppCompatTextView caption, AppCompatTextView subtitle, AppCompatTextView title) {
    super(bindingComponent, root, 3);
    this.rootLayout = layout;
    this.captionView = caption;
    this.subtitleView = subtitle;
    this.titleView = title;
  }

  public abstract void setInfo(BloodPressureViewModel info);
}
