/*
 * Fragment base that lazily builds a Hilt component and a context wrapper around the fragment's
 * base context. It returns that wrapper from getContext and clones the layout inflater into one,
 * so that inflated views and lookups see the component. Whichever onAttach overload runs first
 * injects dependencies, and that happens only once. generatedComponent builds the component
 * manager under a lock.
 */
package app.ui.onboarding;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager {
	/**
	 * Created on the first ensureComponentContext call and never reset, so later calls reuse it.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

	/**
	 * volatile so the double-checked lazy creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;

	/**
	 * Captured from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
	 * returning the wrapper even after the base context is gone.
	 */
	public boolean hasBaseContext;

	/**
	 * Shared by both onAttach overloads, so injection runs once no matter which overload is called
	 * or how often.
	 */
	public boolean injected;

	public HiltBaseFragment() {
		super();
		this.componentLock = new Object();
		this.injected = false;
	}

	/**
	 * Both onAttach overloads call this after super.onAttach, so the base context exists when the
	 * wrapper is first built.
	 */
	public final void ensureComponentContext() {
		if(this.componentContextWrapper == null) {
			this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@java.lang.Override
	public final Object generatedComponent() {
		// Double-checked locking: the unlocked check skips synchronization once the manager
		// exists, and the locked check stops two threads from each building one.
		if(this.componentManager == null) {
			Object componentLock = this.componentLock;
			synchronized(componentLock) {
				if(this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@java.lang.Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the fragment's default ViewModel factory so Hilt can supply view models, with the
		// default as fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@java.lang.Override
	public final Context getContext() {
		// Example: before the first attach hasBaseContext is false, so this returns null. After a
		// detach it returns the retained wrapper only if the flag was set.
		if(super.getContext() == null) {
			if(!this.hasBaseContext) {
				return null;
			}
		}

		this.ensureComponentContext();
		return this.componentContextWrapper;
	}

	@java.lang.Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
		// When a wrapper exists from an earlier attach, its activity must be the one now
		// attaching; otherwise false is passed to checkState with this message.
		DateTimeUtilsKt.checkState((contextWrapper == null ? true : FragmentComponentManager
				.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentContext();
		// dependencies are injected only on the first attach
		if(!this.injected) {
			this.injected = true;
			((OnBoardingFragmentInjector) this.generatedComponent()).injectOnBoardingFragment((OnBoardingFragment) this);
		}
	}

	@java.lang.Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureComponentContext();
		// Same injection step as the Activity overload. The casts mean only an OnBoardingFragment
		// whose component implements OnBoardingFragmentInjector can attach without a
		// ClassCastException.
		if(!this.injected) {
			this.injected = true;
			((OnBoardingFragmentInjector) this.generatedComponent()).injectOnBoardingFragment((OnBoardingFragment) this);
		}
	}

	@java.lang.Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each call wraps the inflater's context in a new component wrapper, so views inflated by
		// this fragment resolve the Hilt component.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
				inflater, this));
	}
}
