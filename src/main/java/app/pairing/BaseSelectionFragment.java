/*
 * Hilt base for the pairing user-selection fragment: it builds one component manager lazily under
 * a lock, injects the fragment on its first attach and hands out a wrapped context. Both onAttach
 * variants create the context wrapper before injecting. getContext and onGetLayoutInflater both
 * give the fragment's context wrapper, so views inflated here see it too.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;

import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of PairingUserSelectionFragment2 (the generated base the Kotlin fragment extends):
 * injects the fragment once through PairingUserSelectionComponent on attach and wraps its context.
 */
public abstract class BaseSelectionFragment extends BaseMvpFragment<PairingUserSelectionFragmentPresenter> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before the component call, so a later onAttach never injects a second time.
     */
    public boolean injected = false;
    public boolean isCompatMode;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        // The wrapper and isCompatMode are fixed on first use and kept for the fragment's life.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isCompatMode = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    public final void inject() {
        if (!injected) {
            injected = true;
            ((PairingUserSelectionComponent) generatedComponent()).injectPairingUserSelectionFragment((PairingUserSelectionFragment2) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper yet and always passes; a later attach fails if the wrapper
        // belongs to a different activity.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so inflated views resolve the fragment's
        // context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // When the fix is on (isCompatMode false), a detached fragment reports no context; in
        // compat mode the wrapper is still returned.
        if (super.getContext() == null && !isCompatMode) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
