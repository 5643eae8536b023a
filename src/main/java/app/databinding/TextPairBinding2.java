/*
 * Gives bindings of a row layout final references to a leading view, a title and a subtitle, plus
 * a public ItemBase slot. Either constructor fills all three view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.list.ItemBase;

public abstract class TextPairBinding2 extends ViewDataBinding {
  public ItemBase itemModel;

  public final View leadingView;

  public final TextView titleView;

  public final TextView subtitleView;

  public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View leadingView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingView = leadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Takes its arguments in a different order (title first), requires an AppCompatImageView as the
   * leading view, and fixes the local field count at 1.
   */
  public TextPairBinding2(Object _bindingComponent, View _root, TextView titleView,
      AppCompatImageView leadingView, TextView subtitleView) {
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.leadingView = leadingView;
    this.subtitleView = subtitleView;
  }

}
