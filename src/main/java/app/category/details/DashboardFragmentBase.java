/*
 * Connects DashboardFragment to Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper, lazily creates a single FragmentComponentManager, casts that manager's
 * component to DashboardFragmentInjector and injects the fragment once. getContext and
 * onGetLayoutInflater then hand out wrapped contexts, and getDefaultViewModelProviderFactory lets
 * Hilt build on the default ViewModel factory. The cast to DashboardFragment means any other
 * subclass fails on its first attach.
 */
package app.category.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.ui.dialog.BaseMvpFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class DashboardFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean contextFixDisabled;

    /**
     * Creates the wrapper only while none exists and reads the get-context-fix flag at that same
     * moment. Both values are then kept for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile field, checked once outside and once inside componentLock, ensures racing first
     * calls build only one FragmentComponentManager.
     */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Reattaching to an activity other than the one the existing wrapper was built for fails
        // this check. The first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The shared injected flag means whichever onAttach overload runs first performs the
        // injection, and later attaches skip it.
        if (!this.injected) {
            this.injected = true;
            ((DashboardFragmentInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so views inflated for this fragment get
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DashboardFragmentInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) this);
        }
    }

    public final Context getContext() {
        // Returns null only when there is no host context and the fix is enabled (flag false). In
        // every other case it returns the wrapper built at first attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
