/*
 * Supplies Hilt dependency injection for a bottom-sheet MVP fragment. On attach it wraps the host
 * context, builds a fragment component and injects the concrete PairingWifiCredentialsFragment
 * through PairingWifiCredentialsComponent. The wrapper built in ensureContextWrapper is shared by
 * getContext and the attach check. onGetLayoutInflater wraps each inflater on its own, so inflated
 * views also see a Hilt-aware context. generatedComponent creates its manager at most once, and
 * the injected flag keeps injection to one run. Subclasses must be PairingWifiCredentialsFragment,
 * or the cast in onAttach throws ClassCastException.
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

public abstract class HiltWifiCredentialsFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call, then reused, so it stays tied to the first
     * host activity; onAttach(Activity) compares against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * volatile so a thread that reads a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so an attach that comes back through the other onAttach overload
     * skips a second injection.
     */
    public boolean injected = false;

    public HiltWifiCredentialsFragment() {
        super();
    }

    /**
     * The wrapper is built only once. contextChecked keeps the result of
     * FragmentGetContextFix.checkContext, which getContext uses once the base context is gone.
     */
    private void ensureContextWrapper() {
        // Later calls keep the first wrapper, even if super.getContext() has changed since.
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
        // Every call returns the component of the single manager, so injection and other callers
        // share one component.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so on a first attach the wrapper is null and the check
        // passes; on a re-attach it must wrap the same activity passed in here.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingWifiCredentialsComponent) generatedComponent()).injectPairingWifiCredentialsFragment((PairingWifiCredentialsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the base inflater's settings but inflates with a Hilt context wrapper
        // around it, so views created through it can find this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must run after super.onAttach so super.getContext() is the new host context that gets
        // wrapped.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingWifiCredentialsComponent) generatedComponent()).injectPairingWifiCredentialsFragment((PairingWifiCredentialsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with contextChecked false this returns
        // null, with it true the wrapper from the last attach is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's fragment factory,
        // with the default as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
