/*
 * Gives PairingBoundarySelectionFragment field injection and Hilt-aware contexts. Attaching builds
 * the context wrapper once and runs the injector once, guarded by the shared injected flag. The
 * component manager is built lazily under componentLock. getContext, the layout inflater and the
 * view-model factory all return wrapped versions of what the superclass provides.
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
 * Injection casts this to PairingBoundarySelectionFragment and the component to
 * PairingBoundarySelectionFragmentComponent, so any other subclass fails with ClassCastException
 * on first attach.
 */
public abstract class HiltBoundarySelectionFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    /**
     * Set before the injector runs, so neither a second attach overload nor a retry after a thrown
     * injection injects again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking once the manager exists, and the inner test under the
        // lock keeps racing first callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Public here, so code outside the attach path can create the wrapper early; it builds only
     * when none exists and reads the superclass context to avoid recursing through getContext.
     */
    public final void ensureContextWrapper()
    {
        if (contextWrapper == null)
        {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( super.getContext(),this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach the existing wrapper must resolve to the same activity, which a
        // fragment kept across activity recreation would not.
        DateTimeUtilsKt.checkState(this.contextWrapper == null
                || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((PairingBoundarySelectionFragmentComponent) generatedComponent()).injectPairingBoundarySelectionFragment((PairingBoundarySelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around the superclass inflater on every call, not cached in
        // contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((PairingBoundarySelectionFragmentComponent) generatedComponent()).injectPairingBoundarySelectionFragment((PairingBoundarySelectionFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
