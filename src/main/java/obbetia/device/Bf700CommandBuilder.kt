package obbetia.device

import bt.scale.model.ScaleProtocolType

/**
 * The commands the app writes to a BF700-series scale (BF700, BF710 and the type 2/3 models) on
 * its custom characteristic: the protocol type's request byte, then the command's own bytes. The
 * callers append the payload (user uuid, unit, thresholds, packet count and index...).
 *
 * Where the values come from:
 * - The request byte is the protocol type's ([ProtocolType], [ScaleProtocolType]): 0xF7 or 0xE7.
 * - [BF700_TYPE_ALL_GET_SCALE_STATUS_COMMAND] is 0x4F ('O'): the scale's status reply carries it
 *   after 0xF0 (GetScaleStatusCommand and BTScaleBF700SettingsReadRepoImpl check
 *   `header, 0xF0, 'O'`).
 * - The init and set-time commands are in app.elrario.Bf600Command, as the tree holds them.
 * - Every other command code in this table is NOT the device's: the tree shows these bytes
 *   nowhere, so each command has a distinct value of this table's own (0x10 upwards; the paging
 *   commands, which the callers read three bytes of, have 0x00 as third byte). They work against
 *   the stand-in devices only.
 */
enum class Bf700CommandBuilder(vararg codes: Int) {
    // Answered by a user-list header (Bf700CommandType.BF700_TYPE_ALL_GET_USERS_LIST) and user
    // frames (BF700_TYPE_ALL_GET_FIRST_USER).
    BF700_TYPE_ALL_FIRST_USER(0x10),
    // Paging: the callers append the user count and the last user index.
    BF700_TYPE_ALL_NEXT_USER(0x11, 0x00),
    BF700_TYPE_ALL_USER_INFORMATION(0x12),
    BF700_TYPE_ALL_CREATE_USER(0x13),
    BF700_TYPE_ALL_UPDATE_USER(0x14),
    BF700_TYPE_ALL_DELETE_USER(0x15),
    BF700_TYPE_ALL_DELETE_USER_MEASUREMENT(0x16),
    // From the tree: the status reply echoes 'O' (0x4F).
    BF700_TYPE_ALL_GET_SCALE_STATUS_COMMAND(0x4F),
    BF700_TYPE_ALL_SET_UNIT(0x17),
    BF700_TYPE_ALL_SET_SCALE_THRESHOLD(0x18),
    // Answered by the measurement amount (BF700_TYPE_ALL_USER_MEASUREMENT_AMOUNT), then data frames.
    BF700_TYPE_ALL_GET_MEASUREMENT_DATA_COMMAND(0x19),
    // Paging: the callers append the packet count and the index of the packet wanted.
    BF700_TYPE_ALL_NEXT_MEASUREMENT(0x1A, 0x00),
    BF700_TYPE_ALL_SYNC_NOTIFICATION_SECOND(0x1B, 0x00),
    BF700_TYPE_ALL_TAKE_MEASUREMENT_DATA_COMMAND(0x1C),
    BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND(0x1D),
    BF700_TYPE_ALL_NEXT_UNKNOWN_MEASUREMENT(0x1E, 0x00),
    BF700_TYPE_ALL_ASSIGN_UNKNOWN_MEASUREMENT(0x1F),
    BF700_TYPE_ALL_ASSIGN_GET_SECOND_PART(0x20, 0x00),
    BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT_DATA_COMMAND(0x21);

    /** The command's bytes after the request byte. */
    val bytes: ByteArray = ByteArray(codes.size) { codes[it].toByte() }

    /** The command byte that a reply names after its 0xF0 acknowledgement byte. */
    val code: Byte
        get() = bytes[0]

    fun prepareCommand(bf700SeriesType: ProtocolType): ByteArray =
        byteArrayOf(bf700SeriesType.requestByte) + bytes

    fun prepareCommand(bf700SeriesType: ScaleProtocolType): ByteArray =
        byteArrayOf(bf700SeriesType.requestByte) + bytes

    companion object {
        @JvmStatic
        fun prepareCommand(command: Bf700CommandBuilder, bf700SeriesType: ProtocolType): ByteArray =
            command.prepareCommand(bf700SeriesType)

        @JvmStatic
        fun prepareCommand(command: Bf700CommandBuilder, bf700SeriesType: ScaleProtocolType): ByteArray =
            command.prepareCommand(bf700SeriesType)
    }
}
