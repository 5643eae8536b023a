/*
 * Gives PairingAutoSleepFragment field injection and Hilt-aware context objects. Either onAttach
 * overload creates the context wrapper and injects once, getContext and onGetLayoutInflater return
 * wrapped contexts, and the view-model factory is wrapped too. The component manager is created
 * lazily and at most once, guarded by componentLock.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injection casts this to PairingAutoSleepFragment and the component to
 * PairingAutoSleepFragmentComponent, so any other subclass fails with ClassCastException on its
 * first attach.
 */
public abstract class HiltAutoSleepFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    /**
     * Set before calling the injector, so a throwing injection is never repeated; it also stops
     * the second onAttach overload from injecting again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked first test covers the common case, and the locked second test decides which
        // thread creates the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null){
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only together with the wrapper's creation, so the flag is read once per
            // instance.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is false only when a wrapper from an earlier attach belongs to a different
        // activity.
        DateTimeUtilsKt.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((PairingAutoSleepFragmentComponent) generatedComponent()).injectPairingAutoSleepFragment((PairingAutoSleepFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((PairingAutoSleepFragmentComponent) generatedComponent()).injectPairingAutoSleepFragment((PairingAutoSleepFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // A null superclass context yields null unless contextReady is true, in which case the
        // wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
