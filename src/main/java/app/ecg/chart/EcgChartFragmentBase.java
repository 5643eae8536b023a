/*
 * Hilt base for the ECG chart fragment. Whichever onAttach overload runs first wraps the host
 * context, creates the fragment component on first use and injects the concrete fragment once,
 * guarded by injected. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * and lookups see the fragment's component. contextWrapper is built once and reused, and
 * onAttach(Activity) rejects a wrapper that belongs to a different activity.
 */
package app.ecg.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class EcgChartFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from Hilt's get-context flag when the wrapper is built. It decides whether getContext
     * may return the wrapper after the fragment has lost its base context.
     */
    public boolean hasFragmentContext;

    public final void ensureContextWrapper() {
        // Builds the wrapper only once, and later calls keep the first one even if the base
        // context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper was created for a different activity, as happens when one
        // fragment instance is attached to another activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag limits injection to a single
        // pass.
        if (!injected) {
            injected = true;
            ((EcgChartFragmentEntryPoint) generatedComponent()).injectEcgChartFragment((EcgChartFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the fragment-scoped wrapper context instead of the activity
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EcgChartFragmentEntryPoint) generatedComponent()).injectEcgChartFragment((EcgChartFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the flag allows handing back the existing wrapper.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
