/*
 * Fragment base that injects PrivacyFragment through a lazily built component and gives it a
 * context wrapper for that component. Both onAttach variants create the wrapper once and inject at
 * most once, guarded by injected. getContext and onGetLayoutInflater hand out the wrapper so views
 * and callers see the component's context. The component manager is built once under a lock and
 * reused for every generatedComponent call.
 */
package app.ui.privacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.loader.BottomSheetPresenter;
import app.ui.dialog.BaseMvpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of the privacy fragment that provides the component and injects the fragment on attach.
 */
public abstract class HiltPrivacyFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T>
    implements GeneratedComponentManager {

  /**
   * Volatile so the double-checked creation in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Stops the second onAttach variant from injecting again when both run for one attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to a different activity than the one its wrapper
    // was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PrivacyFragmentComponent) generatedComponent()).injectPrivacyFragment((PrivacyFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives views inflated by this fragment the wrapper as their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With no context from super, the wrapper is still returned when contextAvailable was set at
    // wrapper creation; otherwise null.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    if (!injected) {
      injected = true;
      ((PrivacyFragmentComponent) generatedComponent()).injectPrivacyFragment((PrivacyFragment) this);
    }
  }
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once; later attaches reuse the same wrapper.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextAvailable;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates the manager once even with concurrent callers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be supplied by the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
