/*
 * Hilt base for a fragment that wraps the host context in a fragment-scoped context, builds its
 * component manager lazily and injects the fragment once it is attached. Both attach overloads
 * share the injected flag and the cached context wrapper. Whichever overload runs first creates
 * the wrapper and performs the injection, and the other finds both already done. The injection
 * casts this to GoalsFragment, so only GoalsFragment instances can be attached through it.
 */
package app.goals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock;
    /**
     * True when Hilt's getContext fix is disabled. In that case getContext keeps returning the
     * wrapper even after super.getContext() is null, for example after detach.
     */
    public boolean hasHiltContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GoalsFragmentInjector) generatedComponent()).injectGoalsFragment((GoalsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if((super.getContext() != null) || this.hasHiltContext) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to a fragment context wrapper lets views inflated for
        // this fragment reach the fragment's Hilt component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper created for one activity and reused after attaching to another would still
        // point at the old activity. In that case sameContext becomes false and is passed to
        // checkState with the message.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        DateTimeUtilsKt.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((GoalsFragmentInjector) this.generatedComponent()).injectGoalsFragment((GoalsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseHiltFragment() {
        super();
        this.componentLock = new Object();
    }
}
