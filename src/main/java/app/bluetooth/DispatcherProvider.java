package app.bluetooth;

import app.device.source.DataSourceProvider;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider implements DataSourceProvider {
    @Override
    public final CoroutineDispatcher getSource() {
        // Every call returns the same shared Dispatchers.IO instance.
        return Dispatchers.getIO();
    }
}
