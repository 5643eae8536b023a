/*
 * Connects the category fragment to Hilt. On the first attach it wraps the host context, lazily
 * builds the fragment component and injects the fragment once. After that, getContext and
 * onGetLayoutInflater hand out wrapper-based contexts, so lookups and inflated views resolve
 * through the component. The default ViewModel factory is wrapped by Hilt's factory, so the
 * fragment's own view models are built through Hilt.
 */
package app.zaldato;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the category screen. Injection casts this to RalviRoCategoryFragment, so
 * that must be the only subclass.
 */
public abstract class HiltCategoryFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once, on the first attach. getContext returns it, never the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads run on one
     * attach. This flag keeps injection to a single run.
     */
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean wrapperNeeded = false;

    /**
     * Only the first call does any work, and it also reads the flag into wrapperNeeded. It runs
     * from onAttach, when super.getContext() is already set.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check repeats inside the lock, so two threads racing here still create only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a retained fragment is re-attached elsewhere. For example, the first attach
        // to activity A builds a wrapper; attached later to B, findActivity returns A, which is
        // not B.
        DateTimeUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injection starts, so a second overload call during the same
        // attach skips it.
        if (!this.injected) {
            this.injected = true;
            ((RalviRoCategoryInjector) generatedComponent()).injectRalviRoCategoryFragment((RalviRoCategoryFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a fresh wrapper, so views inflated for this fragment see its
        // component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection reaches this point only if onAttach(Activity) has not already run it.
        if (!this.injected) {
            this.injected = true;
            ((RalviRoCategoryInjector) generatedComponent()).injectRalviRoCategoryFragment((RalviRoCategoryFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach or after detach, this returns null unless wrapperNeeded is true. Otherwise
        // it returns the shared wrapper.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models from this fragment's provider are
        // built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
