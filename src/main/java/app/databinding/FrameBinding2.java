/*
 * Gives bindings of a layout with one FrameLayout a final reference to that frame, and fixes the
 * local field count at 1.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
  public final FrameLayout frame;

  public FrameBinding2(Object _bindingComponent, View _root, FrameLayout frame) {
    super(_bindingComponent, _root, 1);
    this.frame = frame;
  }

}
