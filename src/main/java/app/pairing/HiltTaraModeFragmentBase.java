/*
 * Gives a BaseDevicePairingFragment subclass Dagger Hilt support. A lazily created
 * FragmentComponentManager supplies the component, and a FragmentContextWrapper built from the
 * first attach context replaces the raw context. The fragment is injected as a
 * PairingTaraModeFragment on its first attach, and the two onAttach overloads share the injected
 * flag, so injection happens at most once per instance.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;

import app.data.loader.PairingPresenter;
import app.settings2.DateTimeUtilsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltTaraModeFragmentBase<T extends PairingPresenter>
        extends BaseDevicePairingFragment<T> implements GeneratedComponentManager {
    /**
     * Created at most once per fragment; the volatile write publishes it to threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Never reset, so a fragment attached again keeps its first injection.
     */
    public boolean injected = false;

    /*
     * Creates the context wrapper on first use and records whether compat mode is on.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isCompatMode = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean isCompatMode;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under componentLock because another thread may have created the
                // manager between the first check and acquiring the lock.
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
        // Fails when an existing wrapper belongs to a different activity, that is, when this
        // fragment instance is attached to a new host; a null wrapper means the first attach and
        // passes.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingTaraModeFragmentComponent) generatedComponent()).injectPairingTaraModeFragment((PairingTaraModeFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own wrapper around the inflater's context, so views inflated by
        // this fragment resolve this fragment's context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once, whichever onAttach comes first.
        if (!injected) {
            injected = true;
            ((PairingTaraModeFragmentComponent) generatedComponent()).injectPairingTaraModeFragment((PairingTaraModeFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Without compat mode a detached fragment reports null, as the plain Fragment.getContext
        // does; in compat mode it keeps returning the stored wrapper.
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
