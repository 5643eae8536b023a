package app.convert

/**
 * Checks and small conversions of the byte frames that the devices send and the app writes.
 */
object ByteArrayMatcher {

    /** The frame starts with [prefix] (a longer frame matches too). */
    @JvmStatic
    fun matches(data: ByteArray, prefix: ByteArray): Boolean {
        if (data.size < prefix.size) return false
        return prefix.indices.all { data[it] == prefix[it] }
    }

    fun startsWith(data: ByteArray, prefix: ByteArray): Boolean = matches(data, prefix)

    fun matchesPrefix(data: ByteArray, prefix: ByteArray): Boolean = matches(data, prefix)

    /**
     * A frame of exactly [length] bytes whose first byte is [header]; with [checksum], its last byte
     * is the 7-bit sum of the bytes before it, as the oximeter's acknowledgement check in
     * app.bluetooth.device.MultiStepMapper computes it.
     */
    @JvmStatic
    fun matches(data: ByteArray, header: Int, length: Int, checksum: Boolean): Boolean =
        data.size == length && data[0] == header.toByte() && (!checksum || hasChecksum(data))

    /**
     * As [matches], with only the high nibble of the first byte compared (its low nibble carries
     * data in these frames).
     */
    @JvmStatic
    fun matchesMasked(data: ByteArray, header: Int, length: Int, checksum: Boolean): Boolean =
        data.size == length && (data[0].toInt() and 0xF0) == (header and 0xF0) &&
            (!checksum || hasChecksum(data))

    /** The bytes without their zero padding (initials are padded with 0 to three bytes). */
    @JvmStatic
    fun fromBytes(bytes: ByteArray): ByteArray = bytes.cleanBytes()

    /**
     * The frame written for a paging request (three command bytes, then the packet count and
     * index): the bytes as they are, in a copy of their own.
     */
    @JvmStatic
    fun prepareFrame(request: ByteArray): ByteArray = request.copyOf()

    private fun hasChecksum(data: ByteArray): Boolean {
        if (data.size < 2) return false
        var sum = 0
        for (i in 0 until data.size - 1) sum += data[i]
        return data[data.size - 1] == (sum and 0x7F).toByte()
    }
}

/** The bytes without the zero bytes that pad them (a name of three bytes may hold fewer letters). */
fun ByteArray.cleanBytes(): ByteArray = filter { it != 0.toByte() }.toByteArray()
