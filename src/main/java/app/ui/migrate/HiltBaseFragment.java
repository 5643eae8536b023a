/*
 * Base fragment that connects Hilt injection to the fragment lifecycle. Either onAttach overload
 * builds a context wrapper once, creates the component manager lazily, and injects only once,
 * guarded by injected. getContext and onGetLayoutInflater then expose that wrapper to lookups and
 * inflated views. The injection casts this to MigrateAppFragment, so any other subclass fails on
 * attach.
 */
package app.ui.migrate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.settings2.DateTimeUtilsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.dialog.BaseMvpFragment;
import app.data.loader.BottomSheetPresenter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<T extends BottomSheetPresenter> extends BaseMvpFragment<T> implements GeneratedComponentManager
{
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasBaseContext;
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards the one-time creation of componentManager; that field is volatile, so the unlocked
    * null check sees a fully built manager.
    */
   public final Object componentLock;
   public boolean injected;
   
   public HiltBaseFragment()
   {
      componentLock = new Object();
      injected = false;
   }
   
   /**
    * Builds the wrapper on the first call only and records the getContext-fix flag at the same
    * time; later calls keep both values.
    */
   public final void ensureContextWrapper()
   {
      if (contextWrapper == null)
      {
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
   
   @Override
   public final Object generatedComponent()
   {
      if (componentManager == null)
      {
         Object componentLock = this.componentLock;
         synchronized (componentLock)
         {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }
   
   @Override
   public final Context getContext()
   {
      // Before attach the base context is null, and null is returned unless the fix-disabled flag
      // was set during an earlier attach, in which case the old wrapper is returned.
      if (super.getContext() == null && !hasBaseContext) {
         return (Context)null;
      }
      ensureContextWrapper();
      return (Context)contextWrapper;
   }
   
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
   {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   @Override
   public final void onAttach(Activity activity)
   {
      super.onAttach(activity);
      // Re-attach is allowed only to the same activity; a retained fragment coming back under a
      // new activity fails here instead of keeping a wrapper for the old one.
      DateTimeUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // Ensures injection runs at most once, even if both onAttach overloads run.
      if (!injected)
      {
         injected = true;
         ((MigrateAppFragmentComponent)generatedComponent()).injectMigrateAppFragment((MigrateAppFragment)this);
      }
   }
   
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
   {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapper gives views inflated by this fragment the Hilt context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
   
   @Override
   public final void onAttach(Context context)
   {
      super.onAttach(context);
      ensureContextWrapper();
      if (!injected)
      {
         injected = true;
         ((MigrateAppFragmentComponent)generatedComponent()).injectMigrateAppFragment((MigrateAppFragment)this);
      }
   }
}
