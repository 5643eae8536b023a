/*
 * Bridges a BaseMvpFragment subclass to Dagger Hilt. On attach it creates a FragmentContextWrapper
 * once and injects the fragment as a PairingUserExistingFragment, using the component that
 * generatedComponent lazily obtains from a single FragmentComponentManager. Both onAttach
 * overloads share the injected flag and contextWrapper, and later getContext calls return the
 * wrapper rather than the host context.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltUserExistingFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; volatile so the double-checked read outside the
     * lock is valid.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set to true before injecting, so an exception from injection leaves it true and injection is
     * not attempted again.
     */
    public boolean injected = false;

    /*
     * Creates the context wrapper on first use and records whether compat mode is on.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapper, from the context the fragment had on that
            // attach.
            isCompatMode = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean isCompatMode;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Example: an attach to activity A builds a wrapper for A; a later onAttach(B) finds A
        // through that wrapper, A != B, and the check fails.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingUserExistingInjector) generatedComponent()).injectPairingUserExistingFragment((PairingUserExistingFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once, whichever onAttach comes first.
        if (!injected) {
            injected = true;
            ((PairingUserExistingInjector) generatedComponent()).injectPairingUserExistingFragment((PairingUserExistingFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached, returns null as the platform getContext does, unless compat mode was
        // recorded; in that case the stored wrapper is returned.
        if (super.getContext() == null && !isCompatMode) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
