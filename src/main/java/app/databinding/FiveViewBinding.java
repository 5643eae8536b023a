/*
 * Holds five views found in a layout, plus a BaseObservable slot, for the concrete bindings that
 * extend it. The constructor stores each view once in a final field and passes the local field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FiveViewBinding extends ViewDataBinding {
  /**
   * Not final, so a subclass or caller can assign it after construction.
   */
  public androidx.databinding.BaseObservable boundListener;

  public final View headerView;

  public final View contentView;

  public final View footerView;

  public final View panelView;

  public final View actionView;

  public FiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View contentView, View footerView, View panelView, View actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.panelView = panelView;
    this.actionView = actionView;
  }

}
