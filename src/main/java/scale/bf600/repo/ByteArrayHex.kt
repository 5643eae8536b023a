package scale.bf600.repo

/** The bytes as two-digit upper-case hex strings, one per byte, for the BF600 log lines. */
fun ByteArray.toHexList(): List<String> = map { String.format("%02X", it) }
