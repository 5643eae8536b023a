/*
 * Hilt base for PairingConnectFragment2 that leaves the attach, inflater and getContext hooks
 * non-final, unlike the view-model factory, so a subclass may override them; an override that
 * skips the super call loses the context wrapping or the injection. Both onAttach overloads create
 * the context wrapper and then call injectFragment, which injects once via the shared injected
 * flag.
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
 * Injection casts this to PairingConnectFragment2 and the component to PairingConnectInjector, so
 * another subclass fails with ClassCastException on first attach.
 */
public abstract class HiltConnectFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second null test inside the lock keeps two first callers from both
        // creating a manager.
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
            // Uses the superclass context, since getContext here calls this method and would
            // recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is false when an earlier wrapper belongs to a different activity than this
        // attach.
        DateTimeUtilsKt.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Public, so it can also be called directly; after the first call the injected flag makes
     * every later call do nothing, including after an injection that threw.
     */
    public void injectFragment() {
        if (!injected){
            injected = true;
            ((PairingConnectInjector) generatedComponent()).injectPairingConnectFragment((PairingConnectFragment2) this);
        }
    }

    @Override
    public Context getContext() {
        // With no superclass context, null is returned unless contextReady is true, which keeps
        // returning the earlier wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
