/*
 * Connects a BaseMvpFragment to Hilt for the first-measurement screen. It lazily creates one
 * FragmentComponentManager, injects the concrete PairingFirstMeasurementFragment on the first
 * attach only, and wraps the host context. The wrapper is built once by ensureContextWrapper and
 * is then shared by getContext, onGetLayoutInflater and the attach checks. Any subclass instance
 * must really be a PairingFirstMeasurementFragment, or the injection cast throws
 * ClassCastException.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PairingFirstMeasurementBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only while it is still null. hasBaseContext is set alongside it, so both
     * values come from the same host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile read outside the lock skips synchronization once the manager exists, and
        // the repeated check inside the lock stops a second manager from being built by a racing
        // thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // If a wrapper already exists, its activity must be the one being attached now; otherwise
        // checkState fails.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        DateTimeUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps the component from injecting this fragment twice when both
        // attach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((PairingFirstMeasurementComponent) generatedComponent()).injectPairingFirstMeasurementFragment((PairingFirstMeasurementFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater carries the Hilt wrapper, so inflated views resolve their context
        // through it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PairingFirstMeasurementComponent) generatedComponent()).injectPairingFirstMeasurementFragment((PairingFirstMeasurementFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hasBaseContext is false. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Places Hilt's fragment factory in front of the default one for view model creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
