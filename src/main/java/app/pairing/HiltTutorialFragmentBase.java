/*
 * Adds Dagger Hilt wiring to a BaseMvpFragment subclass. generatedComponent lazily creates one
 * FragmentComponentManager, ensureContextWrapper caches a FragmentContextWrapper on the first
 * attach, and the first onAttach injects the fragment through PairingTutorialInjector. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory go through Hilt helpers, so
 * subclasses work with wrapped contexts and Hilt's ViewModel factory.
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

public abstract class HiltTutorialFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /*
     * Creates the context wrapper on first use and records whether compat mode is on.
     */
    private void ensureContextWrapper() {
        // The wrapper is kept once built; nothing here clears it, so every later call returns the
        // same wrapper.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isCompatMode = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isCompatMode;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read is cheap once the manager is set, and the locked
        // re-read stops a racing thread from building a second manager.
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
        // A wrapper left from an earlier attach must resolve to the same activity; otherwise the
        // check fails with the retained-fragment message.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingTutorialInjector) generatedComponent()).injectPairingTutorialFragment((PairingTutorialFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps its context for a new wrapper, so
        // inflated views see this fragment's context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once, whichever onAttach comes first.
        if (!injected) {
            injected = true;
            ((PairingTutorialInjector) generatedComponent()).injectPairingTutorialFragment((PairingTutorialFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and compat mode is off; isCompatMode
        // stays false until the first ensureContextWrapper call.
        if (super.getContext() == null && !isCompatMode) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's helper, which returns the factory this fragment uses
        // for its ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
