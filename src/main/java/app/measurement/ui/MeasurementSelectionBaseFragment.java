/*
 * Sets up dependency injection for the measurement-selection fragment: it builds a context wrapper
 * and a lazily created component, then injects the fragment on its first attach. Both onAttach
 * overloads share the injected flag, so whichever runs first performs the injection and the other
 * skips it. getContext and the layout inflater hand out the wrapped context, so views and lookups
 * made through the fragment see it. Injection casts this to MeasurementSelectionFragment, so the
 * class only works for that subclass.
 */
package app.measurement.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;

import app.settings2.DateTimeUtilsKt;

import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MeasurementSelectionBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, from the host context, and reuses it afterwards. contextReady
     * is true when the context fix is disabled, and it lets getContext return the wrapper even
     * while the fragment has no host context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentManager is volatile, so the second check inside the
        // lock sees an instance another thread may already have built, and only one manager is
        // ever kept.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = true;
        // A wrapper made for one activity must not be reused for another; the check passes on the
        // first attach or when the same activity attaches again.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        DateTimeUtilsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag makes injection happen once, even though both onAttach overloads may run for
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            ((MeasurementSelectionComponent) generatedComponent()).injectMeasurementSelectionFragment((MeasurementSelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated by this fragment get
        // the wrapper rather than the plain host context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MeasurementSelectionComponent) generatedComponent()).injectMeasurementSelectionFragment((MeasurementSelectionFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless contextReady allows handing out the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through the
        // injection factories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
