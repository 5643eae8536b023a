/*
 * Injects PregnancyPairingFragment through Hilt on top of BaseDevicePairingFragment and serves it
 * a component-backed context and inflater. The first onAttach call builds a context wrapper from
 * the host context. A FragmentComponentManager created on demand yields a component that is cast
 * to PregnancyInjector and injects the fragment a single time. State shared across calls is the
 * wrapper, the fix flag, the manager and the injected flag. Here ensureContextWrapper is public,
 * so subclasses and callers can force the wrapper into existence. The cast in onAttach requires
 * the concrete instance to be a PregnancyPairingFragment.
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
import app.data.loader.PairingPresenter;
import app.settings2.DateTimeUtilsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPairingPregnancyFragmentBase<T extends PairingPresenter>
        extends BaseDevicePairingFragment<T> implements GeneratedComponentManager {

    /**
     * Assigned once under componentLock; volatile makes the unlocked read in generatedComponent
     * see the finished object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set alongside the wrapper; true keeps getContext returning the wrapper once the superclass
     * context is null.
     */
    public boolean hasBaseContext;

    /**
     * Prevents a second injection when both attach overloads are invoked.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach there is no superclass context, so null is returned unless the fix flag
        // keeps the wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Calling this before attach wraps whatever the superclass context is at that moment,
            // and that wrapper is then kept.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller takes the lock to build the manager; later calls return the
        // component directly.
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
        // Re-attaching to a different activity than the one in the existing wrapper fails this
        // check.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Ensures the wrapper exists before injection.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PregnancyInjector) generatedComponent())
                    .injectPairingPregnancyFragment((PregnancyPairingFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PregnancyInjector) generatedComponent())
                    .injectPairingPregnancyFragment((PregnancyPairingFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is cloned into the inflater so inflated views use it.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the superclass factory for ViewModels outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
