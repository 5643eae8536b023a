/*
 * Hilt base for the weight device unit settings fragment: a fragment component is built on first
 * request, the fragment context is wrapped so lookups reach that component, and the concrete
 * fragment is injected once on first attach. Each onAttach overload prepares the wrapper before
 * injecting. Inflation and view model creation are also routed through Hilt. Subclasses must be
 * WeightDeviceUnitSettingsFragment, or the cast in onAttach fails.
 */
package app.device.settings;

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

public abstract class HiltWeightDeviceUnitSettingsFragmentBase<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {

  // Wraps the base context together with this fragment.
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Flipped before injection, so a second attach through either overload skips it.
   */
  public boolean injected = false;

  // Lazily initialized by generatedComponent().
  public volatile FragmentComponentManager componentManager;

  // The lock to make sure componentManager is only initialized once.
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and once inside it; volatile makes the published manager
    // visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; later calls reuse it.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag is true, getContext returns the existing wrapper even after the base
      // context has gone away.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, for example before first attach, null is returned
    // instead of a wrapper.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public boolean hasBaseContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws when an existing wrapper points at a different Activity than the one now attaching; a
    // null wrapper passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WeightDeviceUnitSettingsFragmentInjector) generatedComponent()).injectWeightDeviceUnitSettingsFragment(
          (WeightDeviceUnitSettingsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WeightDeviceUnitSettingsFragmentInjector) generatedComponent()).injectWeightDeviceUnitSettingsFragment(
          (WeightDeviceUnitSettingsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper so inflated views can reach this fragment's
    // component.
    return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory; view models Hilt does not handle are created by the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
