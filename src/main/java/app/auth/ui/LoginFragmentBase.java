/*
 * Connects the login fragment to Hilt by wrapping the host context, creating a
 * FragmentComponentManager lazily under a lock and injecting the concrete LoginFragment on first
 * attach. Anything injected can be used only after onAttach has run. getContext,
 * onGetLayoutInflater and the default view model factory route through the wrapper or Hilt so that
 * code further down reaches the fragment's component.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Assigned only when contextWrapper is, so a true value guarantees a wrapper exists for
     * getContext to return after detach.
     */
    public boolean returnWrapperWhenDetached;

    /**
     * Checked twice around the lock in generatedComponent; volatile lets a thread that skips the
     * lock see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public LoginFragmentBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.returnWrapperWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached and flag off returns null as a plain fragment would; with the flag on, the
        // wrapper already exists and is returned unchanged.
        if (super.getContext() == null && !this.returnWrapperWhenDetached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean singleContext = false;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // False only if a previous wrapper leads to another activity, i.e. the same instance was
        // attached to a new host, which checkState refuses.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            singleContext = true;
        }
        DateTimeUtilsKt.checkState(singleContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // androidx's onAttach(Context) forwards to the Activity overload when an activity hosts
        // the fragment, so both may run; the flag injects once, and the cast requires a
        // LoginFragment.
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the inflater's context with this fragment, so views inflated from it can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }
}
