/*
 * Binds a PairingWifiFragmentPresenter to the Wi-Fi pairing screen. The presenter's observable
 * flags, network list and status text drive two buttons, a progress bar, the status text and the
 * network list, and two click listeners route button taps back into the presenter. onFieldChange
 * sets one dirty bit per registered observable, while setPresenter and invalidateAll set the
 * presenter and full-refresh bits. executeBindings takes and clears those bits under a lock,
 * re-registers whichever observables the presenter holds now, and applies only the view updates
 * whose masks intersect them. onItemClick handles the two listener ids: one starts a new scan, the
 * other checks the signal and then starts a background task.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.SignalStrength;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.decoration.ImageRequest;
import app.profile.items.WifiItem;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import app.model.radio.BackgroundTaskDispatcher;
import app.databinding.adapters.TextBindingUtil;
import app.wifi.WifiData;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

public final class PairingWifiFragmentBinding2 extends PairingWifiFragmentBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 64 follow registration ids 0 to 6 (anyItemSelected, scanErrorVisible, scanning,
     * noNetworksVisible, presenter, networkItems, statusText). 128 means full refresh. 256/512 and
     * 1024/2048 are set only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Progress bar, shown while noNetworksVisible is true.
     */
    public final ProgressBar mboundView5;
    public final PositionClickListener mPresenterOnSelectWifiAndroidViewViewOnClickListener;
    public final PositionClickListener mPresenterOnCancelSelectionAndroidViewViewOnClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362010, 6);
        sViewsWithIds.put(2131362437, 7);
    }

    public PairingWifiFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots. Slots 6 and 7 are found through sViewsWithIds; the rest are found by
        // binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private PairingWifiFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        CardView cardView = (CardView) bindings[6];
        AppCompatImageView imageView = (AppCompatImageView) bindings[7];

        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[5];
        this.mboundView5 = progressBar;
        progressBar.setTag(null);
        this.statusText.setTag(null);
        this.networkList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener takes this binding as its callback and an id that onItemClick switches on.
        // They are built before invalidateAll so the full refresh has them to attach.
        this.mPresenterOnSelectWifiAndroidViewViewOnClickListener = new PositionClickListener(this, 2);
        this.mPresenterOnCancelSelectionAndroidViewViewOnClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 is wired to cancelButton and id 2 to confirmButton.
        if (i != 1) {
            // Id 2 clears the scan error, resets the step and starts a scan with false.
            if (i == 2) {
                PairingWifiFragmentPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.scanErrorVisible.set(false);
                    presenter.onStepReset();
                    presenter.scanWifi(false);
                }
            }
        } else {
            PairingWifiFragmentPresenter presenter = this.presenter;
            if (presenter != null) {
                if (presenter.isActive) {
                    WifiData wifiData = presenter.selectedNetwork;
                    // With no selected network, rssi stays at -404; its absolute value of 404
                    // classifies as WEAK.
                    int rssi = -404;
                    if (wifiData != null) {
                        rssi = wifiData.rssi;
                    }
                    // Bands by absolute rssi: under 64 STRONG, under 79 MIDDLE, else WEAK. For
                    // example, -70 gives 70, which is MIDDLE, so it proceeds; -85 gives 85, which
                    // is WEAK.
                    int abs = Math.abs(rssi);
                    // On a weak signal show the warning once instead of continuing
                    if ((abs < 64 ? SignalStrength.STRONG : abs < 79 ? SignalStrength.MIDDLE : SignalStrength.WEAK) == SignalStrength.WEAK) {
                        // Because isActive is cleared, the next click skips the signal check and
                        // proceeds even on a weak network.
                        presenter.isActive = false;
                        presenter.actions.showWeakSignalWarning();
                        return;
                    }
                }
                // Proceeding stops the scan and sets noNetworksVisible, which through bit 8 shows
                // the progress bar and disables confirmButton. It then runs a background task
                // whose success and error callbacks are bound to the presenter.
                presenter.stopScan();
                presenter.noNetworksVisible.set(true);
                presenter.doInBackground(70010, new BackgroundTaskDispatcher(presenter, 0)).addOnSuccess(new SuccessCallback(presenter, 20)).addOnError(new PresenterErrorHandler(presenter, 11)).execute();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PairingWifiFragmentPresenter presenter = this.presenter;
        ObservableBoolean anyItemSelected;
        boolean itemSelected;
        boolean scanErrorVisible;
        boolean scanning;
        boolean noNetworksVisible;
        boolean idle;
        ImageRequest inflateRequest;
        DashboardSummary<WifiItem> networkItems;
        int listVisibility;
        String status;
        // Mask 255 is any observable, presenter or full-refresh bit. Each inner mask joins its own
        // bit(s) with presenter (16) and full refresh (128).
        if ((j & 255) != 0) {
            // 145 = 128 + 16 + 1.
            if ((j & 145) != 0) {
                if (presenter != null) {
                    anyItemSelected = presenter.anyItemSelected;
                } else {
                    anyItemSelected = null;
                }
                // Re-registers id 0 to the presenter's current observable, or to null without a
                // presenter.
                updateRegistration(0, anyItemSelected);
                itemSelected = anyItemSelected != null ? anyItemSelected.mValue : false;
            } else {
                anyItemSelected = null;
                itemSelected = false;
            }
            if ((j & 146) != 0) {
                ObservableBoolean scanErrorObservable;
                if (presenter != null) {
                    scanErrorObservable = presenter.scanErrorVisible;
                } else {
                    scanErrorObservable = null;
                }
                updateRegistration(1, scanErrorObservable);
                scanErrorVisible = scanErrorObservable != null ? scanErrorObservable.mValue : false;
            } else {
                scanErrorVisible = false;
            }
            if ((j & 148) != 0) {
                ObservableBoolean scanningObservable;
                if (presenter != null) {
                    scanningObservable = presenter.scanning;
                } else {
                    scanningObservable = null;
                }
                updateRegistration(2, scanningObservable);
                scanning = scanningObservable != null ? scanningObservable.mValue : false;
            } else {
                scanning = false;
            }
            // 153 = 128 + 16 + 8 + 1. The anyItemSelected bit is included because the cancel
            // button's enabled state depends on both values.
            if ((j & 153) != 0) {
                ObservableBoolean noNetworksObservable;
                if (presenter != null) {
                    noNetworksObservable = presenter.noNetworksVisible;
                } else {
                    noNetworksObservable = null;
                }
                updateRegistration(3, noNetworksObservable);
                noNetworksVisible = noNetworksObservable != null ? noNetworksObservable.mValue : false;
                // idle is the inverse of noNetworksVisible. It sets bit 2048 when true and 1024
                // when false.
                idle = !noNetworksVisible;
                if ((j & 153) != 0) {
                    if (idle) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
            } else {
                noNetworksVisible = false;
                idle = false;
            }
            // 176 = 128 + 32 + 16. A fresh ImageRequest is built from a drawable resource id on
            // each pass and handed to updateList with the items.
            if ((j & 176) != 0) {
                if (presenter != null) {
                    Context context = this.mRoot.getContext();
                    Intrinsics.checkNotNull(context, "context");
                    inflateRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, false);
                    networkItems = presenter.networkItems;
                } else {
                    networkItems = null;
                    inflateRequest = null;
                }
                updateRegistration(5, networkItems);
                boolean hasItems = (networkItems != null ? networkItems.size() : 0) > 0;
                if ((j & 176) != 0) {
                    if (hasItems) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the list is hidden when networkItems
                // is null or has no items.
                listVisibility = hasItems ? 0 : 8;
            } else {
                networkItems = null;
                listVisibility = 0;
                inflateRequest = null;
            }
            // 208 = 128 + 64 + 16.
            if ((j & 208) != 0) {
                ObservableField statusObservable;
                if (presenter != null) {
                    statusObservable = presenter.statusText;
                } else {
                    statusObservable = null;
                }
                updateRegistration(6, statusObservable);
                // status is null when there is no presenter or no field.
                status = statusObservable != null ? (String) statusObservable.get() : null;
            } else {
                status = null;
            }
        } else {
            networkItems = null;
            listVisibility = 0;
            anyItemSelected = null;
            itemSelected = false;
            noNetworksVisible = false;
            idle = false;
            scanErrorVisible = false;
            scanning = false;
            status = null;
            inflateRequest = null;
        }
        // When idle, anyItemSelected is read again, because a pass dirty only on bit 8 skips the
        // 145 block and leaves itemSelected false. Example: with an item selected,
        // noNetworksVisible turns false, so j is 8; this re-read makes selectionEnabled true.
        if ((j & 2048) != 0) {
            if (presenter != null) {
                anyItemSelected = presenter.anyItemSelected;
            }
            updateRegistration(0, anyItemSelected);
            if (anyItemSelected != null) {
                itemSelected = anyItemSelected.mValue;
            }
        }
        // true only when bit 153 is dirty, idle is true and an item is selected.
        boolean selectionEnabled = (j & 153) != 0 && idle ? itemSelected : false;
        // 152 leaves out bit 1, so selection changes alone don't touch these two views.
        if ((j & 152) != 0) {
            this.confirmButton.setEnabled(idle);
            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(noNetworksVisible));
        }
        if ((j & 128) != 0) {
            // Listeners and the cancel label are set only on full refresh, since none of them
            // depend on presenter state.
            this.confirmButton.setOnClickListener(this.mPresenterOnSelectWifiAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(this.mPresenterOnCancelSelectionAndroidViewViewOnClickListener);
            TextBindingUtil.setText(this.cancelButton, this.cancelButton.getResources().getString(2131820704));
        }
        if ((j & 146) != 0) {
            // confirmButton is shown only while scanErrorVisible is true; clicking it clears that
            // flag.
            this.confirmButton.setVisibility(BindingConversions.convertBooleanToVisibility(scanErrorVisible));
        }
        if ((j & 153) != 0) {
            this.cancelButton.setEnabled(selectionEnabled);
        }
        if ((j & 145) != 0) {
            // cancelButton is visible only while an item is selected.
            this.cancelButton.setVisibility(BindingConversions.convertBooleanToVisibility(itemSelected));
        }
        if ((j & 208) != 0) {
            TextBindingUtil.setText(this.statusText, status);
        }
        // When masks 176 and 148 both match, the animated scanning visibility below is applied
        // after this item-count visibility.
        if ((j & 176) != 0) {
            this.networkList.setVisibility(listVisibility);
            RecyclerBindings.updateList(this.networkList, networkItems, inflateRequest);
        }
        if ((j & 148) != 0) {
            ViewExtensionsKt.setVisibilityAnimated(this.networkList, BindingConversions.convertBooleanToVisibility(scanning), 0, null);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Each id sets the bit listed on mDirtyFlags. Only field id 0, the whole-object change,
        // marks dirty; any other field id or unknown registration returns false.
        switch (i) {
            case 0:
                ObservableBoolean anyItemSelected = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableBoolean scanErrorVisible = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableBoolean scanning = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableBoolean noNetworksVisible = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                PairingWifiFragmentPresenter presenter = (PairingWifiFragmentPresenter) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                DashboardSummary networkItems = (DashboardSummary) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                ObservableString observableString = (ObservableString) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so all bindings and both click
            // listeners are applied.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (43 == i) {
            setPresenter((PairingWifiFragmentPresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPresenter(PairingWifiFragmentPresenter presenter) {
        // Bit 16 is in every presenter-dependent mask, so a new presenter makes the next pass
        // re-read and re-register all six of its observables.
        updateRegistration(4, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
