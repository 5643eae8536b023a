/*
 * Wires three clickable views of a bottom sheet to the presenter held in the base's listener
 * field; none of the presenter's data is shown. The constructor creates the click listeners with
 * ids 1 to 3 and calls invalidateAll, which sets bit 2L, and the first executeBindings attaches
 * the listeners. onItemClick reads listener only when a click happens. A presenter change sets bit
 * 1L, which executeBindings never tests, so replacing the presenter changes click behaviour
 * without touching any view.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.R;

/**
 * Binds three click targets to a DashboardFragmentPresenter held in listener; each PositionClickListener
 * carries an id that onCallbackClick switches on.
 */
public final class LayoutBottomSheetDashboardBindingImpl extends CardItemBinding2 implements PositionClickListener.ClickCallback {

    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public long mDirtyFlags = -1L;

    /**
     * Views in this map are found by id rather than by binding tag; the title view lands in slot
     * 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int titleId = R.id.title;
        sViewsWithIds.put(titleId, 4);
    }

    public LayoutBottomSheetDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutBottomSheetDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is not passed on. Slots 3, 1, 2 and 4 go to the base
        // in that order, with two buttons, an image view and a text view.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[4]);
        ((AppCompatButton) this.titleView).setTag(null);
        ((AppCompatImageView) this.subtitleView).setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        ((AppCompatButton) this.iconView).setTag(null);
        int resId = R.id.dataBinding;
        root.setTag(resId, this);
        // These ids are what onItemClick switches on. executeBindings attaches 3 to titleView, 1
        // to subtitleView and 2 to iconView.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Sets bit 2L, so the first executeBindings attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            // Id 1 comes from subtitleView and only closes the sheet. With a null presenter the
            // click does nothing.
            case 1: {
                DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) this.listener;
                if (presenter != null) {
                    presenter.closeBottomSheet();
                }
                return;
            }
            // Id 2 comes from iconView.
            case 2: {
                DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) this.listener;
                if (presenter != null) {
                    DashboardFragmentPresenter.DashboardView dashboardView = presenter.view;
                    if (dashboardView != null) {
                        // The view is told before closeBottomSheet runs; a null dashboardView still
                        // lets the overlay be hidden.
                        dashboardView.openMeasurementSelection();
                    }
                    presenter.closeBottomSheet();
                }
                return;
            }
            // Id 3 comes from titleView. As the last case it ends the switch without a return.
            case 3: {
                DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) this.listener;
                if (presenter != null) {
                    presenter.closeBottomSheet();
                    // The overlay is closed at once; the follow-up runs 250 ms later through
                    // runDelayed.
                    presenter.runDelayed(new androidx.compose.ui.platform.r_2(presenter, 8), 250L);
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only slot 0, the presenter, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        DashboardFragmentPresenter listener = (DashboardFragmentPresenter) object;
        // Field id 0 marks the presenter dirty. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // 43 is the only variable id accepted. Other ids leave listener unchanged and return
        // false.
        if (43 == variableId) {
            DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) variable;
            updateRegistration(0, presenter);
            this.listener = presenter;
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(43);
            this.requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1L, which executeBindings ignores in any case.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during binding set bits
            // for the next pass.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-invalidate bit attaches listeners. They stay in place across presenter
        // changes because each click looks up the current presenter.
        if ((n & 2L) != 0L) {
            ((AppCompatButton) this.titleView).setOnClickListener(this.mCallback3);
            ((AppCompatImageView) this.subtitleView).setOnClickListener(this.mCallback1);
            ((AppCompatButton) this.iconView).setOnClickListener(this.mCallback2);
        }
    }
}
