/*
 * Base dialog fragment that wires Hilt injection into an MVP dialog. On first attach it wraps the
 * host context in a Hilt FragmentContextWrapper, then injects the fragment once through a
 * ProfileSheetInjector component. getContext, the layout inflater and the default ViewModel
 * factory all go through Hilt so that views and view models see the fragment's component.
 * Injection casts this to ProfileSelectionFragment, so a subclass of any other type fails with
 * ClassCastException on attach.
 */
package app.category.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import de.renvivex.mvplib.presenter.MVPPresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMvpDialogFragment<T extends MVPPresenter> extends de.renvivex.mvplib.view.MVPDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so the null check outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of the component manager only.
     */
    public final Object componentLock = new Object();

    /**
     * Built once from the first non-null base context and kept afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the Hilt flag; when true, getContext still returns the wrapper after the base
     * context is gone.
     */
    public boolean contextInitialized;
    /**
     * Set before injection so injection runs once even if both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet, or on re-attach to the activity the
        // wrapper already belongs to.
        DateTimeUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, since it supplies the context the component is
        // built on.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileSheetInjector) generatedComponent()).injectProfileSelectionBottomSheetDialogFragment((ProfileSelectionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileSheetInjector) generatedComponent()).injectProfileSelectionBottomSheetDialogFragment((ProfileSelectionFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag kept the wrapper alive.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper gives inflated views the fragment's context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context at the time the wrapper is built.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
