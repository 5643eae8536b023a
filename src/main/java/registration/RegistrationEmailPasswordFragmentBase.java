/*
 * Prepares the email and password registration fragment for Hilt injection before its subclass
 * code runs. The first attach wraps the base context, and the component is created lazily on first
 * request. The fragment is then injected through RegistrationEmailPasswordInjector once per
 * instance. getContext and the layout inflater hand out that same wrapper, and view models come
 * through a Hilt-wrapped factory. Unlike the other registration bases, it extends
 * BaseContentFragment with a ContentItemPresenter.
 */
package registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.ContentItemPresenter;
import dagger.hilt.internal.GeneratedComponentManager;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseContentFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class RegistrationEmailPasswordFragmentBase<T extends ContentItemPresenter> extends BaseContentFragment<T>
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs first, the other does not inject a
     * second time.
     */
    public boolean injected = false;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled and decides
     * whether getContext may return a wrapper when there is no base context.
     */
    public boolean wrapperEnabled;
    /**
     * Built from the first base context and reused by every later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock for speed and again under componentLock, so concurrent first
        // calls still create only one manager.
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
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean condition = true;
        // An earlier wrapper whose activity is not the newly attaching one makes condition false,
        // and that goes to checkState with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            condition = false;
        }
        DateTimeUtilsKt.checkState(condition, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast requires this instance to be a RegistrationEmailPasswordFragment; any other
        // subclass fails with a ClassCastException on attach.
        if (!injected) {
            injected = true;
            ((RegistrationEmailPasswordInjector)generatedComponent()).injectRegistrationEmailPasswordFragment((RegistrationEmailPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment get a wrapper context bound to it instead of the
        // plain inflater's context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RegistrationEmailPasswordInjector) generatedComponent()).injectRegistrationEmailPasswordFragment((RegistrationEmailPasswordFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // A missing base context with wrapperEnabled false returns null, as for a detached
        // fragment; in every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.wrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can create the view models it provides, with the
        // rest left to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
