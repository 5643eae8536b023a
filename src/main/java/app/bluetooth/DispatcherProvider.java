package app.bluetooth;

import app.device.source.DataSourceProvider;
import ex.o0_2;
import ex.z_2;

public final class DispatcherProvider implements DataSourceProvider {
    @Override
    public final z_2 getSource() {
        // Every call returns the same shared o0_2.c instance.
        return o0_2.c;
    }
}
