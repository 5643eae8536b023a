/*
 * Listens for Bluetooth adapter state broadcasts and logs each of the four state changes. Only the
 * turning-off state does more: it launches a coroutine in the owner's adapterChecker scope that
 * reports an unknown-status error to the owner. onReceive cannot suspend, so the error is emitted
 * asynchronously after it returns.
 */
package app.bluetooth.search

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLog
import app.result2.Status2
import kotlinx.coroutines.launch

internal class BluetoothStateReceiver(private val owner: BluetoothDeviceSearch) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra yields BluetoothAdapter.ERROR, which matches no branch and is ignored;
        // state is null only when the intent itself is null.
        val state: Int? = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        if (state != null) {
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    AppLog.log("BTDeviceConnectionLogic BluetoothAdapter turned STATE_OFF")
                }
                BluetoothAdapter.STATE_ON -> {
                    AppLog.log("BTDeviceConnectionLogic BluetoothAdapter turned STATE_ON")
                }
                BluetoothAdapter.STATE_TURNING_ON -> {
                    AppLog.log("BTDeviceConnectionLogic BluetoothAdapter turned STATE_TURNING_ON")
                }
                BluetoothAdapter.STATE_TURNING_OFF -> {
                    AppLog.log("BTDeviceConnectionLogic BluetoothAdapter turned STATE_TURNING_OFF")
                    // The error is raised at turning-off rather than at off, so the owner learns
                    // of it before the adapter is fully down.
                    owner.adapterChecker.launch { BluetoothOffRestartAction(owner).run() }
                }
            }
        }
    }

    class BluetoothOffRestartAction(private val owner: BluetoothDeviceSearch){
        suspend fun run(){
            owner.emitError(Status2.Unknown)
        }
    }
}
