/*
 * Adds Hilt dependency injection to a presenter-backed fragment. On attach, it builds a context
 * wrapper once, then injects the fragment through the component from a lazily created
 * FragmentComponentManager. The fragment's context and layout inflater hand out that wrapper, so
 * anything they reach sees the fragment-bound context. Null checks and the injected flag make each
 * step run at most once per instance, whichever onAttach overload the framework calls.
 */
package addmeasurement;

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

/**
 * Hilt base for AddUpdateMeasurementFragment; the cast during injection means AddUpdateMeasurementFragment is
 * the only allowed subclass.
 */
public abstract class BaseBottomSheetFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {

    /**
     * Created on first need from the host context and never cleared here, so a later attach to a
     * different activity can be detected against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read once with the wrapper; when true, getContext keeps returning the wrapper even after the
     * fragment has detached.
     */
    public boolean returnWrapperWhenDetached;

    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection instead of
     * filling the same fields again.
     */
    public boolean injected = false;

    /**
     * Records the context-fix flag at the same moment, so getContext's answer stays fixed once the
     * wrapper exists.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.returnWrapperWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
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
        // Passes the superclass factory to Hilt's fragment factory as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with no host context, this returns null unless the flag asks to keep handing
        // out the wrapper.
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
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this one; for example, a retained fragment re-attached to a new activity fails the
        // check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            singleContext = true;
        }
        DateTimeUtilsKt.checkState(singleContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The cast to AddUpdateMeasurementFragment throws ClassCastException for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            ((AddUpdateMeasurementFragmentComponent) generatedComponent()).injectAddUpdateMeasurementFragment((AddUpdateMeasurementFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a fragment-bound wrapper context, so views it inflates get that
        // context rather than the bare host one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same one-time injection as the Activity overload, for the path where the framework
        // passes a Context.
        if (!this.injected) {
            this.injected = true;
            ((AddUpdateMeasurementFragmentComponent) generatedComponent()).injectAddUpdateMeasurementFragment((AddUpdateMeasurementFragment) this);
        }
    }
}
