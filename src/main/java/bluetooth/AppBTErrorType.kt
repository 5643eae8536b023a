/*
 * Sealed set of Bluetooth failure outcomes: nine top-level objects and two nested sealed groups,
 * Scan and Connection. Because every subtype is declared here, a when over AppBTErrorType can be
 * exhaustive without else, and a `is Scan` or `is Connection` branch covers a whole group at once.
 */
package bluetooth

/**
 * Why a Bluetooth scan, connection or sync ended without success. The states are objects, except
 * a failed scan, which carries its reason.
 */
sealed class AppBTErrorType {
    object Disconnected : AppBTErrorType()
    object Idle : AppBTErrorType()
    object PairingPinError : AppBTErrorType()
    object BluetoothNotEnabled : AppBTErrorType()
    object PairingFailed : AppBTErrorType()
    object PermissionMissing : AppBTErrorType()
    object BondingFailed : AppBTErrorType()
    object DeviceNotFound : AppBTErrorType()
    object Unexpected : AppBTErrorType()

    sealed class Scan : AppBTErrorType() {
        object Timeout : Scan()
        object NoResults : Scan()
        object Stopped : Scan()
        object Cancelled : Scan()
        /**
         * As a data class, two Failed values are equal when their errorCode matches, unlike the
         * objects, which are single instances.
         */
        data class Failed(val errorCode: Int) : Scan()
    }

    sealed class Connection : AppBTErrorType() {
        object Timeout : Connection()
        object ServiceDiscoveryTimeout : Connection()
        object MtuRequestTimeout : Connection()
        object Lost : Connection()
        object ReadTimeout : Connection()
        object WriteTimeout : Connection()
        object GattError : Connection()
        object ServiceNotFound : Connection()
        object CharacteristicNotFound : Connection()
        object WriteFailed : Connection()
        object Rejected : Connection()
    }
}
