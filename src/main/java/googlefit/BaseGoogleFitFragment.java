/*
 * Gives the Google Fit settings fragment Hilt injection and a Hilt-aware context. Either onAttach
 * overload wraps the host context once and then injects the fragment through the lazily built
 * fragment component. The injected flag makes sure injection happens only once per instance.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups made from
 * this fragment resolve through the same component. The view-model factory is routed through
 * Hilt's default factories.
 */
package googlefit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.data.loader.BottomSheetPresenter;

import app.settings2.DateTimeUtilsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that wraps the context for Hilt and injects {@link GoogleFitFragment} on attach.
 */
public abstract class BaseGoogleFitFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and then reused; onAttach(Activity) checks the activity
     * it wraps against each new attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
 
    public boolean contextAvailable;
 
    /**
     * Volatile together with componentLock gives double-checked lazy creation in
     * generatedComponent, so concurrent callers share a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
 
    /** Lazily creates the component manager and returns its component. */
    @Override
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
 
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper; when false, getContext returns null once the fragment
            // is detached instead of handing out the old wrapper.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
 
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A first attach, with a null wrapper, always passes; attaching again to a different
        // activity than the one the existing wrapper holds fails this check.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Shared with the other onAttach overload, so whichever runs first injects and the other
        // skips; the cast only works when the instance is a GoogleFitFragment.
        if (!injected) {
            injected = true;
            ((GoogleFitFragmentComponent) generatedComponent()).injectGoogleFitFragment((GoogleFitFragment) this);
        }
    }
 
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GoogleFitFragmentComponent) generatedComponent()).injectGoogleFitFragment((GoogleFitFragment) this);
        }
    }
 
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself and clones it, so views inflated from it see the Hilt context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
 
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to DefaultViewModelFactories together with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
