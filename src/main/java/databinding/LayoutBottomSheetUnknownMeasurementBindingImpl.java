/*
 * Binds a bottom sheet with two buttons and two progress bars to a list presenter that exposes two
 * observable flags, loadingFlag and deleteLoading. Each flag drives one button and bar pair: while
 * the flag is true its button is disabled and its bar's visibility is computed from true. Clicking
 * a button sets that button's flag and builds a background call on the presenter with mode 1 or 2,
 * so the flag change reaches onFieldChange and the next rebind updates the pair. Dirty bits: 1
 * loadingFlag, 2 presenter, 4 deleteLoading, 8 full invalidation.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.ui.listener.PositionClickListener;
import devicesettings.async.ItemListPresenter;
import devicesettings.async.ListErrorHandler;
import devicesettings.async.ListResultListener;
import devicesettings.async.SelectedItemsTask;

public final class LayoutBottomSheetUnknownMeasurementBindingImpl extends FrameBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View firstButton;
    public final View secondButton;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    /**
     * Attached to the second button; it reports position 2 to onItemClick.
     */
    public final PositionClickListener mCallback11;
    /**
     * Attached to the first button; it reports position 1 to onItemClick.
     */
    public final PositionClickListener mCallback12;
    public long mDirtyFlags;

    public LayoutBottomSheetUnknownMeasurementBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // The mapped views have to exist before they can be handed to the superclass.
    private LayoutBottomSheetUnknownMeasurementBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Three observable slots (0 loadingFlag, 1 presenter, 2 deleteLoading); the base also
        // receives the buttons mapped at slots 1 and 3.
        super(bindingComponent, view, 3, (AppCompatButton) objArr[1], (AppCompatButton) objArr[3]);
        this.firstButton = (View) this.frameView;
        this.secondButton = this.rootView;
        this.mDirtyFlags = -1;
        ((AppCompatButton) this.firstButton).setTag(null);
        ((AppCompatButton) this.secondButton).setTag(null);
        // The root layout only has its tag cleared; no field keeps it.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        this.firstProgressBar = (ProgressBar) objArr[2];
        this.firstProgressBar.setTag(null);
        this.secondProgressBar = (ProgressBar) objArr[4];
        this.secondProgressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners exist before invalidateAll requests the first rebind, which attaches them
        // under bit 8.
        this.mCallback11 = new PositionClickListener(this, 2);
        this.mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean notDeleting = false;
        boolean loading;
        boolean notLoading;
        boolean deleting;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemListPresenter itemListPresenter = (ItemListPresenter) this.item;
        // Mask 15 covers every bit; when none is set nothing is read and all flags stay false.
        if ((j & 15) != 0) {
            ObservableBoolean deleteLoading = null;
            // Mask 11 is bits 1, 2 and 8: loadingFlag is re-read when it changed, when the
            // presenter changed, or on a full refresh. Re-registering slot 0 each time follows the
            // current presenter's flag, and a null presenter leaves loading false.
            if ((j & 11) != 0) {
                ObservableBoolean loadingFlag = itemListPresenter != null ? itemListPresenter.loadingFlag : null;
                updateRegistration(0, loadingFlag);
                loading = loadingFlag != null ? loadingFlag.mValue : false;
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            // Mask 14 is bits 2, 4 and 8. For example, after only deleteLoading changes j is 4, so
            // 4 & 11 is 0 and only this block runs; below, only the first button and its bar are
            // updated.
            if ((j & 14) != 0) {
                if (itemListPresenter != null) {
                    deleteLoading = itemListPresenter.deleteLoading;
                }
                updateRegistration(2, deleteLoading);
                if (deleteLoading != null) {
                    notDeleting = deleteLoading.mValue;
                }
                // notDeleting first holds the raw flag value and is then inverted; a missing flag
                // gives deleting false and an enabled first button.
                deleting = notDeleting;
                notDeleting = !notDeleting;
            } else {
                deleting = false;
            }
        } else {
            deleting = false;
            loading = false;
            notLoading = false;
        }
        if ((j & 14) != 0) {
            ((AppCompatButton) this.firstButton).setEnabled(notDeleting);
            this.firstProgressBar.setVisibility(BindingConversions.convertBooleanToVisibility(deleting));
        }
        // Bit 8 is set only by invalidateAll, so listeners are attached once per full invalidation
        // and not on ordinary changes.
        if ((j & 8) != 0) {
            ((AppCompatButton) this.firstButton).setOnClickListener(this.mCallback12);
            ((AppCompatButton) this.secondButton).setOnClickListener(this.mCallback11);
        }
        if ((j & 11) != 0) {
            ((AppCompatButton) this.secondButton).setEnabled(notLoading);
            this.secondProgressBar.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone still passes the 11, 14 and 15 masks, so every view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the whole-object notification; any other id on these observables returns
        // false and requests no rebind.
        if (i == 0) {
            ObservableBoolean loadingFlag = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            ItemListPresenter itemListPresenter = (ItemListPresenter) obj;
            // A notification from the presenter itself marks bit 2, which re-reads and
            // re-registers both flags.
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i != 2) {
            return false;
        } else {
            ObservableBoolean deleteLoading = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (43 == i) {
            ItemListPresenter itemListPresenter = (ItemListPresenter) obj;
            // Slot 1 watches the presenter so its notifications reach onFieldChange.
            updateRegistration(1, itemListPresenter);
            this.item = itemListPresenter;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(43);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position 1 comes from the first button, whose state follows deleteLoading.
        if (i == 1) {
            ItemListPresenter itemListPresenter = (ItemListPresenter) this.item;
            if (itemListPresenter != null) {
                // Setting the flag first disables the first button and shows its bar on the next
                // rebind; with no presenter bound the click does nothing.
                itemListPresenter.deleteLoading.set(true);
                // Both branches pass the same constant and the same presenter. Only the mode
                // number given to the task, success listener and error handler differs, and
                // execute() is called after both handlers are attached.
                itemListPresenter.doInBackground(1015, new SelectedItemsTask(itemListPresenter, 1)).addOnSuccess(new ListResultListener(itemListPresenter, 1))
                        .addOnError(new ListErrorHandler(itemListPresenter, 1)).execute();
            }
        } else if (i == 2) {
            ItemListPresenter itemListPresenter2 = (ItemListPresenter) this.item;
            if (itemListPresenter2 != null) {
                // Mirrors the first button's path, but it raises loadingFlag and passes mode 2.
                itemListPresenter2.loadingFlag.set(true);
                itemListPresenter2.doInBackground(1015, new SelectedItemsTask(itemListPresenter2, 2)).addOnSuccess(new ListResultListener(itemListPresenter2, 2))
                        .addOnError(new ListErrorHandler(itemListPresenter2, 2)).execute();
            }
        }
    }
}
