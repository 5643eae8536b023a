package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemListPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.obbetia.healthmanager.ui.view.CenteredToolbar;

/**
 * A bottom sheet with a toolbar and a list, bound from an ItemListPresenter.
 */
public abstract class AbstractSheetListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BottomSheetLayout bottomSheet;
    public final FrameLayout container;
    public final RecyclerView list;
    public final CenteredToolbar toolbar;
    public final AppCompatTextView title;
    public ItemListPresenter model;

    protected AbstractSheetListBinding(Object bindingComponent, View root, AppBarLayout appBar, BottomSheetLayout bottomSheet, FrameLayout container, RecyclerView list, CenteredToolbar toolbar, AppCompatTextView title) {
        super(bindingComponent, root, 5);
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.container = container;
        this.list = list;
        this.toolbar = toolbar;
        this.title = title;
    }
}
