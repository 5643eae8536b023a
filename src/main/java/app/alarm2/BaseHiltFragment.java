/*
 * Adds Hilt dependency injection to an MVP fragment: on first attach it gets a component through
 * FragmentComponentManager and asks it to inject the fragment as an AlarmFragment. The context and
 * layout inflater are wrapped in a Hilt FragmentContextWrapper so that inflated views resolve
 * against the fragment's component, and that wrapper is created lazily once and then reused. The
 * component manager is created lazily under a lock, and the injected flag makes injection run once
 * per instance across both onAttach overloads.
 */
package app.alarm2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.data.loader.BottomSheetPresenter;

import app.settings2.DateTimeUtilsKt;

import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs its body once: later calls see the stored wrapper, so the FragmentGetContextFix flag is
     * recorded only when the wrapper is first created.
     */
    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before attachment super.getContext is null, and null is returned unless the recorded flag is
     * set; otherwise the wrapper is created if needed and returned instead of the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag stops a second onAttach call from injecting again; injection assumes this
        // instance is an AlarmFragment and the component implements AlarmFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((AlarmFragmentInjector) generatedComponent()).injectAlarmFragment((AlarmFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Re-attaching to a different activity when a wrapper already exists fails this check,
        // because the wrapper keeps the first context.
        DateTimeUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AlarmFragmentInjector) generatedComponent()).injectAlarmFragment((AlarmFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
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
}
