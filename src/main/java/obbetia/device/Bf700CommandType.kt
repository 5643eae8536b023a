package obbetia.device

import app.elrario.Bf600Command
import bt.scale.model.ScaleProtocolType

/**
 * The replies of a BF700-series scale that the app checks: the protocol type's response byte,
 * then the reply's own bytes, and the size the callers read.
 *
 * Where the form comes from: the scale's status reply, as the tree checks it (GetScaleStatusCommand,
 * BTScaleBF700SettingsReadRepoImpl), is `response byte, 0xF0, the command byte 'O', data...`; the
 * replies to delete user and set unit are four bytes with the result code in byte 3, 0 meaning
 * done (BTScaleBF700UserDeleteRepoImpl, SetUnitCommand, BTScaleBF700SettingsUpdateUnitRepoImpl); the
 * measurement amount is byte 3 of its reply (NextMeasurementCommand); the user-list header holds the
 * user count in byte 4 and the maximum in byte 5; a user frame holds the index in byte 3, the uuid
 * in bytes 4..11 and the initials in 12..14; the user information holds initials, birth date,
 * height and sex/activity in bytes 4..11 (BTScaleBF700UserListHeaderRepoImpl,
 * BTScaleBF700UserListInfoRepoImpl, UserDataCollector). So an acknowledgement is
 * `response byte, 0xF0, command byte` of the command it answers ([Bf700CommandBuilder]).
 *
 * NOT the device's: the command bytes themselves (see [Bf700CommandBuilder]) and the user frame's
 * byte [USER_FRAME] are this table's own values; the tree shows them nowhere.
 */
enum class Bf700CommandType(private val tail: ByteArray, val size: Int) {
    // Reply to the init command (app.elrario.Bf600Command: its command byte 0x01).
    BF700_TYPE_ALL_INITIALIZE_SCALE(
        ack(Bf600Command.BF700_TYPE_2_3_INIT_COMMUNICATION_COMMAND.bytes[1]), 4
    ),
    // User-list header: byte 4 the user count, byte 5 the maximum.
    BF700_TYPE_ALL_GET_USERS_LIST(ack(Bf700CommandBuilder.BF700_TYPE_ALL_FIRST_USER.code), 6),
    // One user: byte 3 its index, 4..11 its uuid, 12..14 its initials.
    BF700_TYPE_ALL_GET_FIRST_USER(byteArrayOf(USER_FRAME), 15),
    // Initials 4..6, birth date 7..9, height 10, sex and activity 11 (as the create frame writes them).
    BF700_TYPE_ALL_GET_USER_INFO(ack(Bf700CommandBuilder.BF700_TYPE_ALL_USER_INFORMATION.code), 12),
    BF700_TYPE_ALL_CREATE_USER(ack(Bf700CommandBuilder.BF700_TYPE_ALL_CREATE_USER.code), 4),
    BF700_TYPE_ALL_UPDATE_USER(ack(Bf700CommandBuilder.BF700_TYPE_ALL_UPDATE_USER.code), 4),
    BF700_TYPE_ALL_DELETE_USER(ack(Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER.code), 4),
    BF700_TYPE_ALL_DELETE_USER_MEASUREMENT(
        ack(Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT.code), 4
    ),
    BF700_TYPE_ALL_SET_UNIT(ack(Bf700CommandBuilder.BF700_TYPE_ALL_SET_UNIT.code), 4),
    BF700_TYPE_ALL_SET_SCALE_THRESHOLD_CORRECT_RESPONSE(
        ack(Bf700CommandBuilder.BF700_TYPE_ALL_SET_SCALE_THRESHOLD.code), 4
    ),
    // Byte 3: the number of measurement packets.
    BF700_TYPE_ALL_USER_MEASUREMENT_AMOUNT(
        ack(Bf700CommandBuilder.BF700_TYPE_ALL_GET_MEASUREMENT_DATA_COMMAND.code), 4
    ),
    // Byte 3: 0 when unknown measurements follow.
    BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT(
        ack(Bf700CommandBuilder.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND.code), 4
    ),
    // The reply to deleting one unknown measurement (SyncStepMapper case 0).
    BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT(
        ack(Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT_DATA_COMMAND.code), 4
    );

    /** The reply's header for this protocol type: the response byte, then the reply's own bytes. */
    fun header(bf700SeriesType: ProtocolType): ByteArray = byteArrayOf(bf700SeriesType.responseByte) + tail

    fun header(bf700SeriesType: ScaleProtocolType): ByteArray = byteArrayOf(bf700SeriesType.responseByte) + tail

    /** The reply starts with this header and holds at least the bytes the callers read. */
    fun isValid(bf700SeriesType: ProtocolType, data: ByteArray): Boolean = matches(header(bf700SeriesType), data)

    fun isValid(bf700SeriesType: ScaleProtocolType, data: ByteArray): Boolean = matches(header(bf700SeriesType), data)

    /** A valid reply whose result code (byte 3) is 0: the scale did what was asked. */
    fun isValidWithUserData(bf700SeriesType: ProtocolType, data: ByteArray): Boolean =
        isValid(bf700SeriesType, data) && data[RESULT_INDEX] == RESULT_OK

    fun isValidWithUserData(bf700SeriesType: ScaleProtocolType, data: ByteArray): Boolean =
        isValid(bf700SeriesType, data) && data[RESULT_INDEX] == RESULT_OK

    /** The reply has exactly this reply's size. */
    fun isValidDataSize(bf700SeriesType: ProtocolType, data: ByteArray): Boolean = data.size == size

    fun isValidDataSize(bf700SeriesType: ScaleProtocolType, data: ByteArray): Boolean = data.size == size

    private fun matches(header: ByteArray, data: ByteArray): Boolean {
        if (data.size < size || data.size < header.size) return false
        return header.indices.all { data[it] == header[it] }
    }
}

/** The scale's acknowledgement byte (from the tree: the status reply's byte 1). */
private const val ACK: Byte = 0xF0.toByte()

/** NOT the device's: the byte after the response byte in a user frame (a value of this table's own). */
private const val USER_FRAME: Byte = 0x30

private const val RESULT_INDEX = 3
private const val RESULT_OK: Byte = 0

private fun ack(command: Byte): ByteArray = byteArrayOf(ACK, command)
