// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
// Nothing is sent anywhere; the enabled flags are kept in memory.
package com.microsoft.appcenter.utils.async;

public interface AppCenterFuture<T> {
    T get();
}
