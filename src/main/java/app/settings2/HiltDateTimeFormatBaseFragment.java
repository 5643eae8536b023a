/*
 * Hilt plumbing for the date/time format fragment. The component manager is created lazily, and
 * the fragment's context and layout inflater are wrapped in a FragmentContextWrapper. The concrete
 * fragment is injected once through the generated component on first attach. onAttach must run
 * before getContext returns a usable wrapper, and the wrapper stays bound to the first activity.
 * The subclass must be GeneralDateTimeFormatSettingsFragment, because both attach paths cast to
 * it.
 */
package app.settings2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.data.loader.BottomSheetPresenter;

import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base: wraps the fragment context and injects the fragment once on attach.
public abstract class HiltDateTimeFormatBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of componentManager. Because that field is volatile, the
     * unlocked first check sees only a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set together with the wrapper from the Hilt flag. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Both onAttach overloads can run for one attach, so this flag limits injection to a single
     * call.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public final void ensureComponentContext() {
        // The wrapper is built once and then reused, even across later detaches.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Reattaching to a different activity throws IllegalStateException, because the wrapper is
        // tied to the first one.
        DateTimeUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentContext();
        if (!injected) {
            injected = true;
            GeneralDateTimeFormatSettingsInjector injector =
                    ((GeneralDateTimeFormatSettingsInjector) generatedComponent());
            // Throws ClassCastException for any subclass other than
            // GeneralDateTimeFormatSettingsFragment.
            GeneralDateTimeFormatSettingsFragment thisFragment = (GeneralDateTimeFormatSettingsFragment) this;
            injector.injectGeneralDateTimeFormatSettingsFragment(thisFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning gives every inflated view the Hilt wrapper as its context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        if (!injected) {
            injected = true;
            GeneralDateTimeFormatSettingsInjector injector =
                    ((GeneralDateTimeFormatSettingsInjector) generatedComponent());
            GeneralDateTimeFormatSettingsFragment thisFragment = (GeneralDateTimeFormatSettingsFragment) this;
            injector.injectGeneralDateTimeFormatSettingsFragment(thisFragment);
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, this returns null unless hasBaseContext is set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
