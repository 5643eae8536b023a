/*
 * Holds references to the views of a screen with an app bar, toolbar, drawer, bottom sheet, frame
 * container, list and divider, together with the ItemListPresenter bound to it. The view fields
 * are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemListPresenter;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarDrawerBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final BottomSheetLayout bottomSheet;

  public final DrawerLayout drawer;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerList;

  public final Toolbar toolbar;

  public final View divider;

  /**
   * No setter is declared here, so this field stays null until code elsewhere assigns it.
   */
  public ItemListPresenter viewModel;

  public ToolbarDrawerBinding(Object bindingComponent, View root, AppBarLayout appBar,
      BottomSheetLayout bottomSheet, DrawerLayout drawer, FrameLayout frameContainer,
      RecyclerView recyclerList, Toolbar toolbar, View divider) {
    // Two observable slots are reserved for the bindings that extend this class.
    super(bindingComponent, root, 2);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.drawer = drawer;
    this.frameContainer = frameContainer;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
