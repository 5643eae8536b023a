/*
 * Wires a pairing connect fragment into Hilt. The fragment's context is replaced by a component
 * context wrapper built lazily from the real context, and layout inflaters are cloned onto such a
 * wrapper. Both onAttach overloads first build the wrapper and then inject members once, so the
 * injected fields are set before later lifecycle code runs.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.settings2.DateTimeUtilsKt;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ConfigurablePairingConnectFragmentBase extends PairingConnectFragment2 {
    /**
     * Created once by ensureContextWrapper and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix result; when it is true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean contextInjected;
    /**
     * Guards injectFragment so that a second attach does not inject again.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper as their context, which lets them reach
        // the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            ((ConfigurablePairingInjector) generatedComponent())
                    .injectConfigurablePairingConnectFragment((ConfigurablePairingConnectFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless FragmentGetContextFix reports the context fix as disabled.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // The condition holds on a first attach or when the existing wrapper belongs to the same
        // activity, and it fails when a fragment that already has a wrapper is attached to a
        // different activity.
        DateTimeUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }
}
