/*
 * Gives a bottom-sheet MVP fragment Hilt injection. It builds one context wrapper and one fragment
 * component on attach, then injects the concrete PairingWifiFragment through PairingWifiComponent
 * a single time. getContext returns the shared wrapper, and onGetLayoutInflater builds a new
 * wrapper around each inflater. The view model factory is routed through Hilt. The casts in
 * onAttach need the subclass to be PairingWifiFragment.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltWifiFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Created lazily and then reused for the fragment's life, so its activity must match on any
     * later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the base context has gone away
     * instead of null.
     */
    public boolean contextChecked;
    /**
     * volatile makes the double-checked creation in generatedComponent publish a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWifiFragment() {
        super();
    }

    /**
     * Builds the wrapper only when none exists, and records the FragmentGetContextFix flag read
     * from the same base context at that moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition passes on a first attach (no wrapper yet) or when the existing wrapper's
        // activity is the one now attaching; a retained fragment moved to a new activity fails it.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag stops a second injection.
        if (!injected) {
            injected = true;
            ((PairingWifiComponent) generatedComponent()).injectPairingWifiFragment((PairingWifiFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh inflater, unlike getContext, which reuses the single
        // contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingWifiComponent) generatedComponent()).injectPairingWifiFragment((PairingWifiFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with contextChecked false; otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
