@file:JvmName("ScaleSettingsComposablesKt")

package app.scalesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import common.ScreenContainer
import design.theme.CustomTextStyle
import design.theme.LocalCustomTextStyleKt
import design.theme.LocalSpacingKt
import design.theme.Spacing

/**
 * The theme values of the scale settings screens as the Kotlin screens read them: the spacings,
 * text styles and paddings that design.theme hands down through its composition locals.
 */
object JustTheme {
    val spacing: JustSpacing
        @Composable @ReadOnlyComposable get() = JustSpacing(LocalSpacingKt.LocalSpacing.current as Spacing)

    val typography: JustTypography
        @Composable @ReadOnlyComposable get() = JustTypography(LocalCustomTextStyleKt.LocalCustomTextStyle.current as CustomTextStyle)

    /** A card's background on a pairing screen (design.theme.Colors.cardBackground). */
    val cardBackground: androidx.compose.ui.graphics.Color
        get() = androidx.compose.ui.graphics.Color(design.theme.Colors.cardBackground.toULong())
}

/** The spacings of design.theme.Spacing (plain floats in Java) as Dp, by the names the screens use. */
class JustSpacing(private val spacing: Spacing) {
    val medium: Dp get() = Dp(spacing.gapMedium)
    val gapXxxmedium: Dp get() = Dp(spacing.gapXxxmedium)
    val small: Dp get() = Dp(spacing.gapSmall)
}

/** The text styles of design.theme.CustomTextStyle by their role on the settings screens. */
class JustTypography(private val styles: CustomTextStyle) {
    /** Body text: the regular dark paragraph style. */
    val body: TextStyle get() = styles.pRegularDark
    /** A screen's heading: the dark second-level heading. */
    val title: TextStyle get() = styles.h2Dark
    /** Emphasised body text: the bold dark paragraph style. */
    val bodyLarge: TextStyle get() = styles.pBoldDark
    /** Small body text: the dark micro paragraph style. */
    val bodySmall: TextStyle get() = styles.pMicroRegularDark
    /** A row's value: the dark first-level heading. */
    val h1: TextStyle get() = styles.h1Dark
    /** A row's title: the light first-level heading. */
    val h1Light: TextStyle get() = styles.h1Light
}

/** Whether the settings header below shows its info text (set by [EditIconContent]). */
private val LocalInfoVisible = compositionLocalOf { true }

/**
 * The body of a settings selection screen: a scrolling column of [content] that shows the loading
 * ring over it while the new setting is written ([isUpdating]); [infoVisible] tells the header in
 * it whether to show its info text.
 */
@Composable
fun EditIconContent(
    modifier: Modifier = Modifier,
    isUpdating: Boolean,
    infoVisible: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    ScreenContainer(modifier = modifier, isLoading = isUpdating, isOverlay = true) {
        CompositionLocalProvider(LocalInfoVisible provides infoVisible) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), content = content)
        }
    }
}

/**
 * The head of a settings selection screen: the setting's icon and title in a row, and its info
 * text below them when the content shows info (see [EditIconContent]).
 */
@Composable
fun SettingsRadioSelectionHeader(data: SettingsRadioSelectionData) {
    Column(modifier = Modifier.fillMaxWidth().padding(JustTheme.spacing.medium)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(data.iconRedId),
                contentDescription = null,
                modifier = Modifier.size(JustTheme.spacing.gapXxxmedium)
            )
            Text(
                text = stringResource(data.titleResId),
                modifier = Modifier.padding(start = JustTheme.spacing.medium),
                style = JustTheme.typography.title
            )
        }
        if (LocalInfoVisible.current) {
            Text(
                text = stringResource(data.infoResId),
                modifier = Modifier.padding(top = JustTheme.spacing.medium),
                style = JustTheme.typography.body
            )
        }
    }
}

/**
 * A [SettingsRadioSelectionData] by its named parts (the Java class takes them by position): the
 * setting's title, icon and info text resources.
 */
fun settingsRadioSelectionData(titleResId: Int, iconResId: Int, infoResId: Int): SettingsRadioSelectionData =
    SettingsRadioSelectionData(titleResId, iconResId, infoResId)
