/*
 * Adds Hilt dependency injection to TimelineFragment, in the same way HiltBaseDetailFragment does
 * for the detail screen. On attach it builds a wrapped context once, checks that a second attach
 * comes from the same activity, and injects the fragment through TimelineFragmentInjector. The
 * lazily created component manager is guarded by componentLock. The injected flag makes injection
 * happen at most once, whichever onAttach overload runs first. getContext and the cloned layout
 * inflater both hand out the wrapper.
 */
package timeline;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseTimelineFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Null until initContextWrapper first runs; kept for the fragment's lifetime afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext returns the wrapper even without a
     * base context.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked first null check sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Building the wrapper only once keeps one wrapper per instance, however often onAttach or
        // getContext call this.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Skipped on the first attach because the wrapper is still null. Otherwise the wrapper's
        // activity must equal the new one, or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Marking before injecting stops the other onAttach overload from injecting a second time.
        if (!injected) {
            injected = true;
            ((TimelineFragmentInjector) generatedComponent()).injectTimelineFragment((TimelineFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper made from the inflater, so inflated views resolve their context
        // through this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No reattach check here; the one-time wrapper and flag are shared with the Activity
        // overload.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TimelineFragmentInjector) generatedComponent()).injectTimelineFragment((TimelineFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context unless the get-context fix is disabled
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories may substitute its own factory. The default one is passed along as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
