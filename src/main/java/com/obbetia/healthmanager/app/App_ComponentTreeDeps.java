/*
 * Declares a public final class with no declared fields, constructors or methods.
 */
package com.obbetia.healthmanager.app;

public final class App_ComponentTreeDeps {
}
