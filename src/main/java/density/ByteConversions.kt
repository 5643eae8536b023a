package density

/** The two bytes as a big-endian short, as [ModelMappers.bytesToShort] reads them. */
fun ByteArray.bytesToShort(): Short? = ModelMappers.bytesToShort(this)

/** The four bytes as a big-endian int, as [ModelMappers.bytesToInt] reads them. */
fun ByteArray.bytesToInt(): Int? = ModelMappers.bytesToInt(this)

/** The bytes as UTF-8 text without trailing zero bytes, as [ModelMappers.bytesToString] reads them. */
fun ByteArray.bytesToString(): String = ModelMappers.bytesToString(toList())
