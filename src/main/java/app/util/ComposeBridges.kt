// Measurer and ConstraintSetForInlineDsl (the inline ConstraintLayout's pieces) are internal in constraintlayout-compose 1.1.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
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

    /** TextUnit.Unspecified's packed value: no unit type, NaN. */
    private val UNSPECIFIED_UNIT: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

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

    /** Updater.set-impl: sets a node value through its setter (a raw Function2 on the node). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> set(composer: Composer, value: T, setter: Any) {
        Updater<Any>(composer).set(value, setter as Any.(T) -> Unit)
    }

    /** Modifier.fillMaxWidth() / fillMaxSize() with the default fraction 1. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.height / width / size in dp. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** Modifier.defaultMinSize in dp; NaN (Dp.Unspecified) leaves that side free. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** Modifier.padding(all) in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(start, top, end, bottom) in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding$default(start, top, end, bottom): a defaults bit (1 start, 2 top, 4 end, 8 bottom) means 0 dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults.has(0)) 0f else start), Dp(if (defaults.has(1)) 0f else top),
            Dp(if (defaults.has(2)) 0f else end), Dp(if (defaults.has(3)) 0f else bottom)
        )

    /** padding$default(horizontal, vertical) with one value given: bit 1 leaves horizontal 0 dp, bit 2 vertical. */
    @JvmStatic
    fun padding(modifier: Modifier, value: Float, defaults: Int): Modifier =
        modifier.padding(Dp(if (defaults.has(0)) 0f else value), Dp(if (defaults.has(1)) 0f else value))

    /** RowScope / ColumnScope weight$default: defaults bit 2 means fill = true. */
    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, defaults: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (defaults.has(1)) true else fill) }

    @JvmStatic
    fun weight(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, defaults: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (defaults.has(1)) true else fill) }

    /** Modifier.verticalScroll with its defaults (enabled, the default fling, not reversed). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier =
        modifier.verticalScroll(state)

    /** BorderStroke(width dp, SolidColor(color)). */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(Dp(width), androidx.compose.ui.graphics.SolidColor(Color(color.toULong())))

    /** Modifier.background(color) with the default rectangle shape. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()))

    /** Modifier.background(color, shape): the colour packed, drawn in the given shape. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** A semantics Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList) boxed. */
    @JvmStatic
    @JvmName("role")
    fun role(value: Int): androidx.compose.ui.semantics.Role? = when (value) {
        0 -> androidx.compose.ui.semantics.Role.Button
        1 -> androidx.compose.ui.semantics.Role.Checkbox
        2 -> androidx.compose.ui.semantics.Role.Switch
        3 -> androidx.compose.ui.semantics.Role.RadioButton
        4 -> androidx.compose.ui.semantics.Role.Tab
        5 -> androidx.compose.ui.semantics.Role.Image
        6 -> androidx.compose.ui.semantics.Role.DropdownList
        else -> null
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, role, onClick) as the callers pass
     * it: defaults bit 4 means enabled = true.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource, indication = indication,
        enabled = if (defaults.has(2)) true else enabled,
        role = role as androidx.compose.ui.semantics.Role?, onClick = onClick
    )

    /** Modifier.clickable with its defaults (enabled, no label, no role). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** A TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) boxed, as Text takes it. */
    @JvmStatic
    @JvmName("textAlign")
    fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

    /**
     * Material Text as the decompiled callers call it (the 16-parameter form, before minLines):
     * colors and text units as their packed longs, fontStyle and textAlign boxed, overflow as its int.
     */
    @JvmStatic
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = UNSPECIFIED_UNIT,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_UNIT,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) {
        Text(
            text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
            textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
            if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
            softWrap, maxLines, 1, onTextLayout ?: {}, style
        )
    }

    /** Material Surface with the theme's surface colors, no border; elevation in dp. */
    @JvmStatic
    @Composable
    fun Surface(modifier: Modifier, shape: Shape, elevation: Float, content: @Composable () -> Unit) {
        Surface(modifier = modifier, shape = shape, elevation = Dp(elevation), content = content)
    }

    /** ButtonDefaults.buttonColors with the given background and disabled background, the rest its defaults. */
    @JvmStatic
    @Composable
    fun buttonColors(backgroundColor: Long, disabledBackgroundColor: Long): androidx.compose.material.ButtonColors =
        androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            disabledBackgroundColor = Color(disabledBackgroundColor.toULong())
        )

    /** Material Icon from a painter; the tint as its packed color (default: the current content color). */
    @JvmStatic
    @Composable
    fun Icon(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = androidx.compose.material.LocalContentColor.current
            .copy(alpha = androidx.compose.material.LocalContentAlpha.current).value.toLong(),
    ) {
        androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
    }

    /** RadioButtonDefaults.colors with the given selected and unselected colors, the disabled color its default. */
    @JvmStatic
    @Composable
    fun radioButtonColors(selectedColor: Long, unselectedColor: Long): androidx.compose.material.RadioButtonColors =
        androidx.compose.material.RadioButtonDefaults.colors(
            selectedColor = Color(selectedColor.toULong()),
            unselectedColor = Color(unselectedColor.toULong())
        )

    /** SwitchDefaults.colors with the given checked thumb color, the rest its defaults. */
    @JvmStatic
    @Composable
    fun switchColors(checkedThumbColor: Long): androidx.compose.material.SwitchColors =
        androidx.compose.material.SwitchDefaults.colors(checkedThumbColor = Color(checkedThumbColor.toULong()))

    /** SwitchDefaults.colors with the checked thumb and track colours given, Material's defaults for the rest. */
    @JvmStatic
    @Composable
    fun switchColors(checkedThumbColor: Long, checkedTrackColor: Long): androidx.compose.material.SwitchColors =
        androidx.compose.material.SwitchDefaults.colors(
            checkedThumbColor = Color(checkedThumbColor.toULong()), checkedTrackColor = Color(checkedTrackColor.toULong())
        )

    /**
     * The measure policy of an inlined ConstraintLayout, as constraintlayout-compose's inline
     * ConstraintLayout built it before 1.1 (rememberConstraintLayoutMeasurePolicy, standard
     * optimization): measures and places the children by the scope's constraints, and reads
     * [remeasureRequesterState] so that the second item (called when the scope's helpers changed)
     * measures again.
     */
    @JvmStatic
    @Composable
    fun rememberConstraintLayoutMeasurePolicy(
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
        remeasureRequesterState: androidx.compose.runtime.MutableState<Boolean>,
        measurer: androidx.constraintlayout.compose.Measurer,
    ): Pair<androidx.compose.ui.layout.MeasurePolicy, () -> Unit> {
        val constraintSet = androidx.compose.runtime.remember { androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope) }
        return androidx.compose.runtime.remember(scope, measurer) {
            val measurePolicy = androidx.compose.ui.layout.MeasurePolicy { measurables, constraints ->
                val layoutSize = measurer.performMeasure(
                    constraints, layoutDirection, constraintSet, measurables,
                    androidx.constraintlayout.core.widgets.Optimizer.OPTIMIZATION_STANDARD
                )
                remeasureRequesterState.value
                layout(layoutSize.width, layoutSize.height) {
                    // The layout block's placement scope is the receiver of the measurer's
                    // performLayout; left implicit, the measurer itself was taken for it.
                    val placementScope = this
                    with(measurer) { placementScope.performLayout(measurables) }
                }
            }
            val onHelpersChanged = {
                remeasureRequesterState.value = !remeasureRequesterState.value
                constraintSet.knownDirty = true
            }
            measurePolicy to onHelpersChanged
        }
    }

    /** Material CircularProgressIndicator (indeterminate); color packed, stroke width in dp. */
    @JvmStatic
    @Composable
    fun CircularProgressIndicator(
        modifier: Modifier = Modifier,
        color: Long = androidx.compose.material.MaterialTheme.colors.primary.value.toLong(),
        strokeWidth: Float = androidx.compose.material.ProgressIndicatorDefaults.StrokeWidth.value,
    ) {
        androidx.compose.material.CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth))
    }

    /**
     * Material BottomSheetScaffold with the arguments the decompiled callers give (sheet content,
     * state, gestures, shape, peek height in dp, content); the rest take Material's defaults.
     */
    @JvmStatic
    @Composable
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    fun BottomSheetScaffold(
        sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        scaffoldState: androidx.compose.material.BottomSheetScaffoldState,
        sheetGesturesEnabled: Boolean,
        sheetShape: Shape,
        sheetPeekHeight: Float,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        androidx.compose.material.BottomSheetScaffold(
            sheetContent = sheetContent, scaffoldState = scaffoldState, sheetGesturesEnabled = sheetGesturesEnabled,
            sheetShape = sheetShape, sheetPeekHeight = Dp(sheetPeekHeight), content = content
        )
    }

    /**
     * Material Scaffold with the slots the callers fill (modifier, top bar, bottom bar, content);
     * a null slot is left empty, the state, drawer and colours take Material's defaults.
     */
    @JvmStatic
    @Composable
    fun Scaffold(
        modifier: Modifier,
        topBar: (@Composable () -> Unit)?,
        bottomBar: (@Composable () -> Unit)?,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        androidx.compose.material.Scaffold(
            modifier = modifier, topBar = topBar ?: {}, bottomBar = bottomBar ?: {}, content = content
        )
    }

    /** navigation-compose NavHost with a route-string graph, the default alignment and transitions. */
    @JvmStatic
    @Composable
    fun NavHost(
        navController: androidx.navigation.NavHostController,
        startDestination: String,
        modifier: Modifier,
        route: String?,
        builder: androidx.navigation.NavGraphBuilder.() -> Unit,
    ) {
        androidx.navigation.compose.NavHost(navController, startDestination, modifier, route = route, builder = builder)
    }

    /** RoundedCornerShape(topStart, topEnd) in dp, the bottom corners square. */
    @JvmStatic
    fun roundedCornerShape(topStart: Float, topEnd: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(topStart = Dp(topStart), topEnd = Dp(topEnd))

    /**
     * KeyboardOptions in the older (capitalization, autoCorrect, keyboardType, imeAction) form as
     * the callers give it: the keyboard type (1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email,
     * 7 Password, 8 NumberPassword, 9 Decimal) and the defaults mask; the rest take their defaults.
     */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, defaults: Int): androidx.compose.foundation.text.KeyboardOptions {
        val type = if (defaults.has(2)) androidx.compose.ui.text.input.KeyboardType.Text else when (keyboardType) {
            2 -> androidx.compose.ui.text.input.KeyboardType.Ascii
            3 -> androidx.compose.ui.text.input.KeyboardType.Number
            4 -> androidx.compose.ui.text.input.KeyboardType.Phone
            5 -> androidx.compose.ui.text.input.KeyboardType.Uri
            6 -> androidx.compose.ui.text.input.KeyboardType.Email
            7 -> androidx.compose.ui.text.input.KeyboardType.Password
            8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
            9 -> androidx.compose.ui.text.input.KeyboardType.Decimal
            else -> androidx.compose.ui.text.input.KeyboardType.Text
        }
        return androidx.compose.foundation.text.KeyboardOptions(keyboardType = type)
    }

    /** TextFieldDefaults.textFieldColors with the given indicator colours (focused, unfocused, error), the rest its defaults. */
    @JvmStatic
    @Composable
    fun textFieldColors(focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, errorIndicatorColor: Long): androidx.compose.material.TextFieldColors =
        androidx.compose.material.TextFieldDefaults.textFieldColors(
            focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
            unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
            errorIndicatorColor = Color(errorIndicatorColor.toULong())
        )

    /**
     * Material TextField with the arguments the callers pass; label and placeholder slots when given,
     * icons, transformation and actions at their defaults. A null modifier, keyboard options, shape or
     * colours (the caller's defaults bit set) takes Material's default.
     */
    @JvmStatic
    @Composable
    fun TextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        textStyle: TextStyle,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        isError: Boolean,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
        singleLine: Boolean,
        shape: Shape?,
        colors: androidx.compose.material.TextFieldColors?,
    ) {
        androidx.compose.material.TextField(
            value = value, onValueChange = onValueChange, modifier = modifier ?: Modifier, textStyle = textStyle,
            label = label, placeholder = placeholder, isError = isError,
            keyboardOptions = keyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            singleLine = singleLine,
            shape = shape ?: androidx.compose.material.TextFieldDefaults.TextFieldShape,
            colors = colors ?: androidx.compose.material.TextFieldDefaults.textFieldColors()
        )
    }

    /**
     * foundation BasicTextField on a String value with a decoration box (the inner text field slot);
     * a null modifier or text style takes the default, the rest (keyboard, lines, cursor) take theirs.
     */
    @JvmStatic
    @Composable
    fun BasicTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        textStyle: TextStyle?,
        decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)?,
    ) {
        androidx.compose.foundation.text.BasicTextField(
            value = value, onValueChange = onValueChange, modifier = modifier ?: Modifier,
            textStyle = textStyle ?: TextStyle.Default,
            decorationBox = decorationBox ?: { innerTextField -> innerTextField() }
        )
    }

    /** Material Divider: color packed, thickness and start indent in dp, Material's defaults where not given. */
    @JvmStatic
    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        color: Long = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
        thickness: Float = 1f,
        startIndent: Float = 0f,
    ) {
        Divider(modifier, Color(color.toULong()), Dp(thickness), Dp(startIndent))
    }

    /**
     * chargemap's NumberPicker (NumberPicker-3f6hBDE): the dividers' colour as its packed long; the
     * library's defaults (the number as its label, the theme's primary colour, the local text style)
     * where the defaults mask says so.
     */
    @JvmStatic
    @Composable
    fun NumberPicker(
        modifier: Modifier = Modifier,
        label: (Int) -> String = { it.toString() },
        value: Int,
        onValueChange: (Int) -> Unit,
        dividersColor: Long = androidx.compose.material.MaterialTheme.colors.primary.value.toLong(),
        range: Iterable<Int>,
        textStyle: TextStyle = LocalTextStyle.current,
    ) {
        com.chargemap.compose.numberpicker.NumberPicker(
            modifier, label, value, onValueChange, Color(dividersColor.toULong()), range, textStyle
        )
    }
}
