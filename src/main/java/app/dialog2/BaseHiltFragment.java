/*
 * Hilt wiring for an MVP fragment: one component manager is created lazily and shared, the
 * fragment's context and layout inflater are wrapped in a Hilt context wrapper, and default
 * ViewModel factories are routed through Hilt. On attach the wrapper is created, reattachment to a
 * different activity is checked, and member injection runs once through FenriRiaListInjector.
 * getContext hands out the wrapper instead of the raw context, so views and lookups made through
 * it see the Hilt component.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Adds Hilt injection. onAttach casts this to FenriRiaListFragment, so any other subclass would
 * throw there.
 */
public abstract class BaseHiltFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Set once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the platform context is gone.
     */
    public boolean hasContextState;
    /**
     * Both onAttach overloads check and set this, so injection runs at most once per instance,
     * even across repeated attaches.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager published by another thread; only the first caller inside the lock builds it.
     */
    public volatile FragmentComponentManager componentManager;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper gives every view inflated through this inflater the Hilt-aware
        // context.
        return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is still null, so the check passes; a later attach
        // passes only if the wrapper belongs to this same activity.
        DateTimeUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FenriRiaListInjector) generatedComponent()).injectFenriRiaListFragment((FenriRiaListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FenriRiaListInjector) generatedComponent()).injectFenriRiaListFragment((FenriRiaListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only when the platform context is null and hasContextState is false; otherwise the
        // wrapper, created on first need.
        return super.getContext() == null && !hasContextState ? null : ensureContextWrapper();
    }

    private ViewComponentManager.FragmentContextWrapper ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextState = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }
}
