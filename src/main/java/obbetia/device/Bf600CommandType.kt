package obbetia.device

/**
 * The replies of a BF600-series scale that the app checks.
 *
 * The user control point replies follow the Bluetooth User Data Service specification (UDS 1.0,
 * User Control Point characteristic 0x2A9F): a reply starts with the Response Code op code 0x20,
 * then the op code of the request it answers (0x01 Register New User, 0x02 Consent, 0x03 Delete
 * User Data), then the result (0x01 Success, 0x02 Op Code not supported, 0x03 Invalid Parameter,
 * 0x04 Operation Failed, 0x05 User Not Authorized); Register New User's reply ends with the new
 * user's index. The requests' op codes are app.elrario.Bf600Command's, as the tree holds them.
 *
 * The user list is the maker's own protocol (the list command 0x00 on the custom characteristic,
 * app.elrario.Bf600Command.BF600_GET_USER_LIST): the tree shows how a user entry is laid out (byte 1
 * the user index, 2..4 the initials, 5..6 the birth year low byte first, 7 month, 8 day, 9 height,
 * then sex and activity: BTScaleBF600UserListRepoImpl, UserListParser) and that the end of the list
 * is a one-byte frame, but not the bytes that mark the three frames. The marks
 * [USER_LIST_USER_INFO], [USER_LIST_COMPLETE] and [USER_LIST_EMPTY] are NOT the device's: each has
 * a distinct value of this table's own, so the code runs against the stand-in devices only.
 */
enum class Bf600CommandType(private val prefix: ByteArray, private val minSize: Int) {
    /** Any reply on the user control point; byte 2 holds the result (0x01 success). */
    BF600_USER_CONTROL_POINT(byteArrayOf(UCP_RESPONSE_CODE), 1),

    /** The reply to Register New User; byte 2 the result, byte 3 the new user's index. */
    BF600_USER_CREATE_NEW(byteArrayOf(UCP_RESPONSE_CODE, UCP_REGISTER_NEW_USER), 3),

    /** One user entry of the list (12 bytes; a BF105 sends one byte more). */
    BF600_GET_USER_LIST_USER_INFO(byteArrayOf(USER_LIST_USER_INFO), 12),

    /** The one-byte frame that ends the list. */
    BF600_GET_USER_LIST_COMPLETE(byteArrayOf(USER_LIST_COMPLETE), 1),

    /** The scale holds no users. */
    BF600_GET_USER_LIST_EMPTY(byteArrayOf(USER_LIST_EMPTY), 1);

    fun isValid(data: ByteArray): Boolean {
        if (data.size < minSize || data.size < prefix.size) return false
        return prefix.indices.all { data[it] == prefix[it] }
    }
}

/** User Data Service, User Control Point: the Response Code op code. */
private const val UCP_RESPONSE_CODE: Byte = 0x20

/** User Data Service, User Control Point: the Register New User op code. */
private const val UCP_REGISTER_NEW_USER: Byte = 0x01

/** NOT the device's: the first byte of a user-list entry (a value of this table's own). */
private const val USER_LIST_USER_INFO: Byte = 0x51

/** NOT the device's: the frame that ends the user list (a value of this table's own). */
private const val USER_LIST_COMPLETE: Byte = 0x52

/** NOT the device's: the frame sent for an empty user list (a value of this table's own). */
private const val USER_LIST_EMPTY: Byte = 0x53
