/*
 * Declares one method, injectApp, which SingletonC in App_HiltComponents inherits by extending
 * this interface.
 */
package com.obbetia.healthmanager.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
