/*
 * Connects a change-password fragment to Hilt by wrapping its context, lazily building a
 * FragmentComponentManager and injecting the concrete ChangePasswordFragment once on first attach.
 * Injected fields are usable only after onAttach has run. getContext, onGetLayoutInflater and the
 * view model factory all go through the wrapper or Hilt's defaults, so code beneath them sees this
 * fragment's component.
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

public abstract class ChangePasswordFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set only together with contextWrapper; when true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean returnWrapperWhenDetached;

    /**
     * Volatile plus the double-checked lock in generatedComponent ensure one manager is built and
     * other threads see it complete.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void ensureContextWrapper() {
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
        // Detached with the flag false gives null like a plain fragment; the flag is true only
        // once a wrapper exists, so ensureContextWrapper then does nothing.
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
        // checkState gets false only when an earlier wrapper belongs to a different activity,
        // meaning this instance was attached to a second host.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            singleContext = true;
        }
        DateTimeUtilsKt.checkState(singleContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // androidx's onAttach(Context) calls the Activity overload when there is a host activity,
        // so both can run for one attach; the flag keeps injection to one call.
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordInjector) generatedComponent()).injectChangePasswordFragment((ChangePasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper tied to this fragment, so views it inflates get the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordInjector) generatedComponent()).injectChangePasswordFragment((ChangePasswordFragment) this);
        }
    }
}
