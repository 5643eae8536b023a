/*
 * Hooks PersonalDataFragment into Hilt: it injects the fragment once and serves a component-backed
 * context to code that asks for it. Either onAttach overload first ensures a context wrapper built
 * from the host context. The first one to run casts the lazily created component to
 * PersonalDataInjector and injects. getContext and onGetLayoutInflater return or use that wrapper,
 * and the default ViewModel factory is wrapped by Hilt's factory. Because onAttach casts this to
 * PersonalDataFragment, that class is the only valid subclass.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.data.loader.BottomSheetPresenter;
import app.ui.dialog.BaseMvpFragment;
import app.settings2.DateTimeUtilsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPairingPersonalDataFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {

    /**
     * Lazily assigned under componentLock; volatile so the check outside the lock is reliable.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * True when FragmentGetContextFix is disabled for the context; it keeps getContext returning
     * the wrapper after the superclass context is cleared.
     */
    public boolean hasBaseContext;

    /**
     * Set before the inject call so a second attach callback skips injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    @Nullable
    @Override
    public final Context getContext() {
        // Without a superclass context, getContext returns null unless the fix flag says to keep
        // the wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Created on first use only; every caller afterwards gets the same wrapper.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is skipped once the manager exists, and the inner check
        // prevents duplicate creation.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Guards against a fragment kept across activities: an existing wrapper must resolve to
        // the activity now attaching.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // The wrapper is ensured before the injector runs.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PersonalDataInjector) generatedComponent())
                    .injectPairingPersonalDataFragment((PersonalDataFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PersonalDataInjector) generatedComponent())
                    .injectPairingPersonalDataFragment((PersonalDataFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so inflated views see it as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays underneath as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
