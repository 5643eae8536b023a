/*
 * Base activity that lazily creates a Hilt ActivityComponentManager and injects itself once when
 * its context becomes available, through the ActivityInjectorListener registered in the
 * constructor. That listener and any other caller of generatedComponent share the one manager, so
 * it is built under a lock. The default view model factory is routed through Hilt's activity
 * factory.
 */
package app.scalesettings;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public InjectableActivity() {
      Object lock = new Object();
      this.componentLock = lock;
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjectorListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check inside stops two threads from each creating a manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      return factory;
   }
}
