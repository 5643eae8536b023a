/*
 * Adds Hilt field injection to a BaseMvpFragment used for the PDF screen. On attach, a
 * FragmentContextWrapper is built from the host context, and the fragment component, cast to
 * PdfFragmentInjector, fills the fragment's @Inject fields. getContext and onGetLayoutInflater
 * return wrappers bound to this fragment, and ViewModels are created through Hilt's fragment
 * factory. The component manager, wrapper and flags are set on first use and kept for the
 * fragment's lifetime.
 */
package app.fenreria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.settings2.DateTimeUtilsKt;
import app.ui.dialog.BaseMvpFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for TalvoMexPdfFragment: creates the fragment component lazily, injects once, and wraps the
 * context and inflater around this fragment.
 */
public abstract class HiltPdfFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
    /**
     * Marked volatile so that generatedComponent's first, unlocked check sees either null or a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to guard creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before injecting, so a failed injection is not repeated on a later attach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Uses the wrapper from any earlier attach: null on the first attach, so the check passes;
        // afterwards the new activity must be the one that wrapper was built for.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        DateTimeUtilsKt.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only on the first attach.
        if (!injected) {
            // The cast below lets only TalvoMexPdfFragment extend this class; any other subclass
            // fails with ClassCastException on first attach.
            injected = true;
            ((PdfFragmentInjector) generatedComponent()).injectTalvoMexPDFFragment((TalvoMexPdfFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so layouts inflated for this fragment see
        // a context tied to this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Shares the injected flag with onAttach(Activity), so only the overload that runs first
        // performs the injection.
        if (!injected) {
            injected = true;
            ((PdfFragmentInjector) generatedComponent()).injectTalvoMexPDFFragment((TalvoMexPdfFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag from ensureContextWrapper disables
        // that behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Reads super.getContext() rather than the overridden getContext, which itself calls this
     * method and would recurse while contextWrapper is null.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock keeps two threads from
        // each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
