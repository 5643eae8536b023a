/*
 * Performs Hilt injection for PairingPermissionFragment and routes its context, layout inflater
 * and default ViewModel factory through the fragment's component. The first onAttach creates a
 * context wrapper from the host context. A lazily built FragmentComponentManager then supplies a
 * component that is cast to PairingPermissionInjector to inject the fragment once. The wrapper
 * field and the injected flag are shared by both attach overloads and by getContext. Subclassing
 * is limited to PairingPermissionFragment, since the inject call casts this to that type.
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

public abstract class HiltPairingPermissionFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {

    /**
     * Read without a lock and written inside componentLock; volatile keeps the double-checked
     * pattern in generatedComponent correct.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Copied from FragmentGetContextFix when the wrapper is made; when true, the wrapper is still
     * returned once the base context is gone.
     */
    public boolean hasBaseContext;

    /**
     * Ensures injection runs only once, whichever onAttach overload the framework calls.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    @Nullable
    @Override
    public final Context getContext() {
        // Null only when there is no superclass context and the fix flag has not kept the wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Made once from the current superclass context; later calls reuse it.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two racing callers from each building a manager.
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
        // If a wrapper exists from a previous attach, its activity must be this one; otherwise the
        // state check fails.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // The wrapper exists before the injector runs.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingPermissionInjector) generatedComponent())
                    .injectPairingPermissionFragment((PairingPermissionFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingPermissionInjector) generatedComponent())
                    .injectPairingPermissionFragment((PairingPermissionFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so it still serves ViewModels not handled by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
