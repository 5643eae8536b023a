/*
 * Attaches the fragment to Dagger Hilt: it builds one FragmentComponentManager on demand, wraps
 * the host context in a FragmentContextWrapper, and injects the fragment as a
 * UserSelectionFragment once. Both onAttach overloads share the injected flag and contextWrapper,
 * so whichever runs first builds the wrapper and injects. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host context.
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

public abstract class HiltSelectedUserFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so a thread that reads it as non-null outside componentLock sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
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
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager is set; the second, under the lock, keeps
        // two racing threads from each creating a manager.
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
        // Read before ensureContextWrapper, which never replaces an existing wrapper, so the check
        // compares against the activity of an earlier attach.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on the first attach (wrapper null) or when the old wrapper resolves to this same
        // activity.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the call, so if injection throws it is not retried on a later
            // attach; the casts need the subclass to be UserSelectionFragment.
            injected = true;
            ((PairingSelectedUserFragmentComponent) generatedComponent()).injectPairingSelectedUserFragment((UserSelectionFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once, whichever onAttach comes first.
        if (!injected) {
            injected = true;
            ((PairingSelectedUserFragmentComponent) generatedComponent()).injectPairingSelectedUserFragment((UserSelectionFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, isCompatMode is still false and super.getContext() is
        // null, so null is returned; once compat mode is recorded, a detached fragment gets the
        // old wrapper.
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
