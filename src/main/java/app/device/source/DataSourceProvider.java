/*
 * Exposes one method, getSource, which returns a CoroutineDispatcher.
 */
package app.device.source;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DataSourceProvider {

    public CoroutineDispatcher getSource();
}
