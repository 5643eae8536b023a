/*
 * Reports an unknown-status error to its owning search whenever run.
 */
package app.bluetooth.search

import app.result2.Status2

internal class BluetoothCheckAction(private val owner: BluetoothDeviceSearch) {
    open suspend fun run() {
        owner.emitError(Status2.Unknown)
    }
}
