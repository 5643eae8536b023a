/*
 * Hooks a BaseMvpFragment subclass into Dagger Hilt. It caches one FragmentComponentManager, wraps
 * the attach context in a FragmentContextWrapper, and injects the fragment as a
 * PairingUserSelectionFragment through PairingUserNewFragmentComponent the first time either
 * onAttach overload runs. After attach, getContext, the layout inflater and the default ViewModel
 * factory all come from Hilt helpers rather than the plain fragment.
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

public abstract class HiltUserNewFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Locked only while componentManager is being created; later calls read the volatile field
     * without locking.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /*
     * Creates the context wrapper on first use and records whether compat mode is on.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isCompatMode = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean isCompatMode;
    /**
     * Keeps the first wrapper for the fragment's lifetime; onAttach(Activity) uses it to detect a
     * change of host activity.
     */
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
        // All callers share the component held by the single manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Snapshot of the wrapper from any earlier attach; it is null on the first attach, which
        // makes the check pass.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Marked before injecting, so the other onAttach overload skips injection if it runs
            // next.
            injected = true;
            ((PairingUserNewFragmentComponent) generatedComponent()).injectPairingUserNewFragment((PairingUserSelectionFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Uses the inflater returned by the superclass as the base context, not contextWrapper.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once, whichever onAttach comes first.
        if (!injected) {
            injected = true;
            ((PairingUserNewFragmentComponent) generatedComponent()).injectPairingUserNewFragment((PairingUserSelectionFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: super.getContext() null with isCompatMode false returns null; with isCompatMode
        // true, ensureContextWrapper does nothing and the kept wrapper is returned.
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
