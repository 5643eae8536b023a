/*
 * Reports whether the Bluetooth adapter is switched on, using the system BluetoothManager, and
 * logs each answer through Timber. It answers false when the service or the adapter is missing.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.device.source.BluetoothStateSource;

public final class BluetoothStateProvider implements BluetoothStateSource {
    public final Context context;

    @Override
    public final boolean isBluetoothEnabled() {
        Object service = this.context.getSystemService("bluetooth");
        // The instanceof check turns a missing or unexpected service into null instead of a
        // ClassCastException, and that null leads to the false answer below.
        BluetoothManager manager = service instanceof BluetoothManager ? (BluetoothManager) service : null;
        boolean enabled;
        if (manager != null) {
            BluetoothAdapter adapter = manager.getAdapter();
            if (adapter != null) {
                enabled = adapter.isEnabled();
                timber.log.Timber.Forest.d("isEnabled " + enabled);
                return enabled;
            }
        }

        enabled = false;
        timber.log.Timber.Forest.d("isEnabled " + enabled);
        return enabled;
    }

    public BluetoothStateProvider(Context context) {
        this.context = context;
    }
}
