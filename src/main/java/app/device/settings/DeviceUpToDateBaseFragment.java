/*
 * Hooks the up-to-date settings fragment into Hilt's dependency graph. Attaching wraps the host
 * context once, verifies that a repeat attach is to the same activity, and then injects the
 * fragment through a lazily built component manager. The wrapper also serves as the fragment's
 * context and as the base for its layout inflater, and the default ViewModel factory is routed
 * through Hilt. generatedComponent must be reachable from onAttach, so the manager is created
 * under a lock on its first use.
 */
package app.device.settings;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.data.loader.BottomSheetPresenter;

import app.settings2.DateTimeUtilsKt;

import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DeviceUpToDateBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Built once from the framework context and reused afterwards; this class never clears it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled at wrapper creation; when
     * true, getContext returns the wrapper even after the framework context is gone.
     */
    public boolean isContextInjectable;

    /**
     * Volatile, so readers skipping the lock still see a completely constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single run, whichever onAttach overload gets there first.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            // Evaluated only alongside wrapper creation, never refreshed.
            isContextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no framework context and the flag false, null is returned; with the flag true, the
        // cached wrapper is handed out.
        if ((super.getContext() == null) && !isContextInjectable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment must not be re-attached to another activity.
        DateTimeUtilsKt.checkState(
                (contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // The first attach creates the wrapper here, and the state check above uses it on every
        // later attach.
        ensureContextWrapper();

        // Injection casts this to DeviceUpToDateSettingsFragment, so any other subclass fails with
        // a ClassCastException on attach.
        if (!injected) {
            injected = true;
            ((DeviceUpToDateSettingsFragmentInjector) generatedComponent()).injectDeviceUpToDateSettingsFragment((DeviceUpToDateSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((DeviceUpToDateSettingsFragmentInjector) generatedComponent()).injectDeviceUpToDateSettingsFragment((DeviceUpToDateSettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking after creation, the inner one
        // prevents a second manager when two threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory; callers asking for the
        // default get that wrapper.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a fragment-bound context wrapper, so inflated views see that
        // wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
