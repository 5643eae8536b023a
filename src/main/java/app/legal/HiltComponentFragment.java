/*
 * Injects dependencies into a fragment through Hilt. On attach it wraps the host context, lazily
 * creates a FragmentComponentManager and injects the ImportantInfoFragment subclass through
 * ImportantInfoInjector once. After that, getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views reach the fragment's component.
 */
package app.legal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.data.loader.BottomSheetPresenter;

import app.ui.dialog.BaseMvpFragment;

public abstract class HiltComponentFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on first attach and never cleared, so it persists across detach and re-attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean canUseSuperContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures a single injection, since both onAttach overloads call injectInternal during one
     * attach.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            canUseSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager is set,
            // and the inner check stops two threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The wrapper survives detach, so a re-attach must be to the same activity. findActivity
        // unwraps the stored wrapper for the comparison, and any other activity fails here.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectInternal();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wrap the inflater so inflated views get the fragment's context wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectInternal();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With canUseSuperContext false this
        // returns null; with it true, it returns the wrapper from the first attach.
        if (super.getContext() == null && !canUseSuperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast holds only when this is an ImportantInfoFragment; any other subclass throws
     * ClassCastException on attach.
     */
    private void injectInternal() {
        if (!injected) {
            injected = true;
            ((ImportantInfoInjector) generatedComponent())
                    .injectImportantInfoFragment((ImportantInfoFragment) this);
        }
    }
}
