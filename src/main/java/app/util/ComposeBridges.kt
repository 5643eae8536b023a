package app.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Bridges for the decompiled Java Compose code: Compose members whose JVM names carry a hyphen
 * (Kotlin inline-class parameters) can't be named from Java, so each bridge takes the arguments the
 * Java call passes (inline classes as their underlying long/int/float) and calls the real member.
 * Where the call carries the library's defaults mask, each bit means "take the library's default",
 * at the position of that parameter in the member's parameter list.
 */
object ComposeBridges {

    private fun Int.has(bit: Int) = this and (1 shl bit) != 0

    /** A TextUnit from its packed value (the unit type in bits 32-39, the float's bits below). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> TextUnit(value, TextUnitType.Sp)
            0x200000000L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /** Color.box-impl: a Color object holding the packed value. */
    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color? = Color(value.toULong())

    /** Color.Black and Color.White as their packed values. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val white: Long = Color.White.value.toLong()

    /** Dp.equals-impl0. */
    @JvmStatic
    fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp.toString-impl: "16.0.dp". */
    @JvmStatic
    fun dpToString(value: Float): String = Dp(value).toString()

    @JvmField
    val fontWeightNormal: FontWeight = FontWeight.Normal

    @JvmField
    val fontWeightBold: FontWeight = FontWeight.Bold

    /**
     * The TextStyle constructor as the callers write it: color (bit 0), fontSize (1), fontWeight (2),
     * fontStyle (3), fontFamily (5), letterSpacing (7), lineHeight (16); the two unnamed slots are
     * always left at their defaults.
     */
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
        letterSpacing: Long, unused1: Any?, unused2: Any?, lineHeight: Long, defaults: Int
    ): TextStyle = TextStyle(
        color = if (defaults.has(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults.has(1)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults.has(2)) null else fontWeight,
        fontStyle = if (defaults.has(3)) null else fontStyle as FontStyle?,
        fontFamily = if (defaults.has(5)) null else fontFamily,
        letterSpacing = if (defaults.has(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        lineHeight = if (defaults.has(16)) TextUnit.Unspecified else textUnit(lineHeight),
    )

    /** TextStyle.copy$default as the callers write it, with the same bits as [textStyle]. */
    @JvmStatic
    fun textStyleCopy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, defaults: Int
    ): TextStyle = style.copy(
        color = if (defaults.has(0)) style.color else Color(color.toULong()),
        fontSize = if (defaults.has(1)) style.fontSize else textUnit(fontSize),
        fontWeight = if (defaults.has(2)) style.fontWeight else fontWeight,
        fontFamily = if (defaults.has(5)) style.fontFamily else fontFamily,
        letterSpacing = if (defaults.has(7)) style.letterSpacing else textUnit(letterSpacing),
        lineHeight = if (defaults.has(16)) style.lineHeight else textUnit(lineHeight),
    )

    /** Typography with body1 given (bit 9 clear) and Material's defaults for the rest. */
    @JvmStatic
    fun typography(body1: TextStyle, defaults: Int): Typography =
        if (defaults.has(9)) Typography() else Typography(body1 = body1)

    /** PaddingValues(start, top, end, bottom) in dp; a defaults bit (1 start, 2 top, 4 end, 8 bottom) means 0 dp. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            Dp(if (defaults.has(0)) 0f else start), Dp(if (defaults.has(1)) 0f else top),
            Dp(if (defaults.has(2)) 0f else end), Dp(if (defaults.has(3)) 0f else bottom)
        )

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
