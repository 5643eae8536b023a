package util

/**
 * The Kotlin (extension) form of two of PairingHelper's static helpers (findByHash, bytesToHex),
 * as the Kotlin callers use them. Same behaviour as the Java statics.
 */

/**
 * Matches on hashCode alone and returns the first element in iteration order whose hash equals
 * item's, which may not equal item. Null counts as hash 0. Returns null when none matches.
 */
fun <T> HashSet<T>.findByHash(item: T): T? = firstOrNull { it.hashCode() == item.hashCode() }

/** Hex string of the bytes, two upper-case digits each, separated by spaces ({0x0A, -1} gives "0A FF"). */
fun ByteArray.bytesToHex(): String = joinToString(" ") { String.format("%02X", it) }
