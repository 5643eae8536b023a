/*
 * Abstract data-binding base for a toolbar screen, holding its app bar, centered toolbar, title,
 * bottom sheet, container frame and recycler list, all fixed at construction. It passes 5 as the
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemListPresenter;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.obbetia.healthmanager.ui.view.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final BottomSheetLayout bottomSheet;
  public final FrameLayout container;
  public final RecyclerView list;
  public final CenteredToolbar toolbar;
  /**
   * The one non-final field: the ItemListPresenter is assigned after construction, not through the
   * constructor.
   */
  public ItemListPresenter viewModel;
  public final AppCompatTextView title;

  public ToolbarScreenBinding(Object obj, View view, AppBarLayout appBar, BottomSheetLayout bottomSheet, FrameLayout container, RecyclerView list, CenteredToolbar toolbar, AppCompatTextView title) {
    super(obj, view, 5);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.container = container;
    this.list = list;
    this.toolbar = toolbar;
    this.title = title;
  }
}
