package bytecodec

// Kotlin forms of ByteArrayHexWriter.appendHex (the bytes as hex after the given text); each one
// calls the static method.

fun ByteArray.appendHex(prefix: StringBuilder): String = ByteArrayHexWriter.appendHex(this, prefix)

fun String.appendHex(bytes: ByteArray): String = ByteArrayHexWriter.appendHex(bytes, StringBuilder(this))

fun ByteArray.appendHex(prefix: String): String = ByteArrayHexWriter.appendHex(this, StringBuilder(prefix))
