/*
 * Builds the Hilt fragment component lazily on first request and injects the fragment's fields
 * once, on whichever onAttach overload runs first. Both overloads and getContext share one context
 * wrapper, created on first need and reused afterwards. Views inflated through this fragment also
 * get a context wrapped for the component.
 */
package profiledetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;
import profile.ProfileDetailInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of ProfileDetailFragment: builds the fragment component lazily and injects the fields
 * on attach. It casts this to ProfileDetailFragment, so any other subclass fails with
 * ClassCastException.
 */
public abstract class BaseProfileDetailFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile together with componentLock gives double-checked locking, so a thread never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that, of two threads that both saw null, only
                // one creates the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null){
            // Built from the base context on first need; later calls keep this wrapper, which ties
            // it to the first host.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Remembered for getContext, which needs it to decide whether to answer before attach.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // that case fails here.
        DateTimeUtilsKt.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag keeps injection to one run even when both onAttach overloads are called for the
        // same attach.
        if (!injected){
            injected = true;
            ((ProfileDetailInjector) generatedComponent()).injectProfileDetailFragment((ProfileDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning puts the component's wrapper under every view this inflater creates.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((ProfileDetailInjector) generatedComponent()).injectProfileDetailFragment((ProfileDetailFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; null is returned then unless contextReady was
        // set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
