package scale.bf600.repo

import app.ble.util.toHexString

/** The bytes as two-digit upper-case hex strings, one per byte, for the BF600 log lines. */
fun ByteArray.toHexList(): List<String> = map { String.format("%02X", it) }

/** The bytes as one hex string, for the BF600 listener log lines. */
fun ByteArray.toHex(): String = toHexString()
