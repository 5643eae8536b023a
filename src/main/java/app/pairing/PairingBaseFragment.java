/*
 * Provides the Hilt plumbing for a presenter-based fragment: a lazily built, lock-guarded
 * component manager; a context wrapper used by getContext and by layout inflation; one-time member
 * injection on attach; and a Hilt view model factory. Injection casts the component to
 * PairingAs99SettingsInjector and the fragment to AutoSleepFragment, so this base works only when
 * the concrete fragment is an AutoSleepFragment.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialog.BaseMvpFragment;
import app.data.loader.BottomSheetPresenter;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the pairing AS99 settings fragment
 *
 * @param <T> The presenter being used
 */
public abstract class PairingBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T>
        implements GeneratedComponentManager {

    /**
     * Built once by initComponentContext and returned by getContext after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextInjected;

    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock object guarding creation of componentManager; it is never reassigned.
     */
    public final Object componentLock = new Object();

    /**
     * Flag to inject method only once
     */
    public boolean injected = false;

    /**
     * Initialize the component for dependency injection
     */
    private void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Preconditions.checkState throws IllegalStateException with this message when an earlier
        // wrapper belongs to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The injected flag keeps injection to a single run, even if both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ((PairingAs99SettingsInjector) generatedComponent()).injectPairingAs99SettingsFragment((AutoSleepFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper as their context, which lets them reach
        // the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((PairingAs99SettingsInjector) generatedComponent()).injectPairingAs99SettingsFragment((AutoSleepFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless FragmentGetContextFix reports the context fix as disabled.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models obtained
        // through this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
