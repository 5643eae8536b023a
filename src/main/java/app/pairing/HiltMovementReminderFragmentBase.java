/*
 * Injects MovementReminderSettingsFragment through Hilt and makes its context and inflater resolve
 * through the fragment's component. On the first attach, either onAttach overload builds a context
 * wrapper around the host context. It then lazily creates a FragmentComponentManager and casts its
 * component to PairingMovementReminderInjector to inject the fragment. getContext and
 * onGetLayoutInflater hand out that wrapper, and getDefaultViewModelProviderFactory wraps the
 * superclass factory. The wrapper and the injected flag are shared by every entry point. Only
 * MovementReminderSettingsFragment may extend this class, because onAttach casts this to it.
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

public abstract class HiltMovementReminderFragmentBase<T extends BottomSheetPresenter>
        extends BaseMvpFragment<T> implements GeneratedComponentManager {

    /**
     * Created lazily under componentLock in generatedComponent; volatile so the unlocked first
     * check sees a fully published reference.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set only when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the superclass context has become null.
     */
    public boolean hasBaseContext;

    /**
     * Lets whichever onAttach overload runs first perform injection, so the other one becomes a
     * no-op.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless the fix flag has kept the wrapper
        // available.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Built once from the superclass context and reused by every later call.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, so
        // concurrent first calls create exactly one manager.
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
        // A wrapper left from an earlier attach must belong to this same activity; re-attaching to
        // another activity fails the check.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Creates the wrapper before injection, so it already exists when the injected members are
        // set.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingMovementReminderInjector) generatedComponent())
                    .injectPairingMovementReminderFragment((MovementReminderSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PairingMovementReminderInjector) generatedComponent())
                    .injectPairingMovementReminderFragment((MovementReminderSettingsFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated by this fragment receive the wrapped
        // context, not the raw one.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is layered over the superclass factory, which remains the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
