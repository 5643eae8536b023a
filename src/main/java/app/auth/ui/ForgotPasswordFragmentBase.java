/*
 * Connects a forgot-password dialog fragment to Hilt: it wraps the host context, builds a
 * FragmentComponentManager on first demand and injects the concrete ForgotPasswordFragment during
 * its first attach. Fields injected there are valid only after onAttach. Context lookups, layout
 * inflation and view model creation are routed through the wrapper or Hilt's default factories so
 * they see the fragment's component.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BaseItemPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ForgotPasswordFragmentBase<T extends BaseItemPresenter> extends BaseDialogFragment<T> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True only after the wrapper has been made; it lets getContext hand out that wrapper even
     * when the fragment is detached.
     */
    public boolean returnWrapperWhenDetached;

    /**
     * Read outside the lock and written inside it; volatile makes the fully built manager visible
     * to other threads.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    public final Context getContext() {
        // With no host context and the flag off this returns null; when the flag is on, a wrapper
        // was already created, so ensureContextWrapper is a no-op.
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
        // Only a wrapper bound to a different activity makes this false, which checkState rejects
        // because the instance was kept across hosts.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            singleContext = true;
        }
        DateTimeUtilsKt.checkState(singleContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // A single attach can enter both onAttach overloads, since androidx's Context version
        // calls the Activity one; the flag limits injection to one call, and the cast needs this
        // to be a ForgotPasswordFragment.
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordInjector) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper built around this inflater and fragment, giving them
        // access to the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordInjector) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) this);
        }
    }
}
