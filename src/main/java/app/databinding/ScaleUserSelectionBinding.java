/*
 * Binds a user-selection step to a PairingUserDataPresenter held in details: a RecyclerView
 * showing the presenter's userItems and two buttons. setDetails, or setVariable with id 43, stores
 * the presenter in slot 0. executeBindings then reads userItems, registers the list in slot 1 so
 * list changes trigger a rebind, and hands it to the RecyclerView. Button clicks go through two
 * PositionClickListener instances created with ids 2 and 1, and onItemClick dispatches on that id
 * to presenter actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.chart.UserSelectionType;
import app.model.radio.PairingUserDataPresenter;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import logging.AppLog;

public final class ScaleUserSelectionBinding extends TwoButtonScrollBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Attached to firstButton and created with id 2, which selects the first branch of
     * onItemClick.
     */
    public final PositionClickListener firstButtonListener;
    /**
     * Attached to secondButton and created with id 1, which leads to validateAndProceed.
     */
    public final PositionClickListener secondButtonListener;
    public final RecyclerView recyclerView;
    /**
     * Bit 1 is the presenter (slot 0), bit 2 the userItems list (slot 1), and bit 4 a full rebind.
     * The value is -1 until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ScaleUserSelectionBinding(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ScaleUserSelectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[3], [2] and [0] fill the superclass's two buttons and scroll view. These
        // indices must stay consistent with the layout's mapping.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (NestedScrollView) bindings[0]);
        this.mDirtyFlags = -1L;
        (this.firstButton).setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        final RecyclerView list = (RecyclerView) bindings[1];
        (this.recyclerView = list).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.firstButtonListener = new PositionClickListener(this, 2);
        this.secondButtonListener = new PositionClickListener(this, 1);
        // Sets bit 4 so the first executeBindings attaches both click listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void onItemClick(final int i, final View view) {
        switch (i) {
            case 2: {
                final PairingUserDataPresenter presenter = this.details;
                if ((presenter != null ? 1 : 0) != 0) {
                    // While progress is shown, logs a message with the user profile and calls
                    // loadUserData(true). Otherwise it picks SELECT_FROM_DEVICE when the pairing
                    // logic already has users, or NEW when that list is empty, and then opens the
                    // current step.
                    if (presenter.showProgress.get()) {
                        AppLog.logger.log(android.support.v4.media.c_2.b("cancelOverrideAndContinueWithScaleUser ")
                                .append(presenter.userProfile).toString());
                        presenter.loadUserData(true);
                    }
                    else {
                        presenter.pairingLogic.setUserSelectionType(!presenter.pairingLogic.users.isEmpty() ? UserSelectionType.SELECT_FROM_DEVICE : UserSelectionType.NEW);
                        presenter.openCurrentStep();
                    }
                }
                break;
            }
            case 1: {
                final PairingUserDataPresenter presenter = this.details;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.validateAndProceed();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (43 == n) {
            this.setDetails((PairingUserDataPresenter)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setDetails(PairingUserDataPresenter details) {
        // Registering in slot 0 makes the presenter's own change notifications set bit 1 through
        // onFieldChange, the same bit set directly below.
        this.updateRegistration(0, details);
        this.details = details;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PairingUserDataPresenter details = this.details;
        ObservableList userItems = null;
        final long mDirtyFlags = n & 0x7L;
        if (mDirtyFlags != 0L) {
            if (details != null) {
                userItems = details.userItems;
            }
            this.updateRegistration(1, userItems);
        }
        if ((n & 0x4L) != 0x0L) {
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
        }
        if (mDirtyFlags != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, userItems);
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        // Only slot 4 of the five-entry bindings array is mapped by view id. The other slots are
        // filled from the layout's binding tags.
        ScaleUserSelectionBinding.VIEW_IDS.put(2131362506, 4);
    }
}
