/*
 * Composable bottom sheet that asks for a four-character pin: a close button, an image, a title, a
 * guide text, an outlined numeric field, an optional error caption and an optional centred
 * spinner. The pin lives in remembered local state, and each new launchKey clears it and focuses
 * the field again after a short delay. Reaching four characters hands the pin to onPinEntered and
 * hides the keyboard, and the caller reports the result back through isError and showProgress. The
 * private holders at the end read theme values through casts and wrap them as Dp, TextStyle and
 * Color.
 */
package app.goal3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import kotlinx.coroutines.delay

import logging.AppLog
import app.compose.util.CloseButton
import design.theme.Colors as ThemeColors
import design.theme.LocalCustomTextStyleKt
import design.theme.LocalPaddingsKt
import design.theme.LocalSpacingKt
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.obbetia.healthmanager.R
import design.theme.CustomTextStyle
import design.theme.Spacing

/**
 * The opt-in covers the software keyboard controller API used below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ScalePinEnterBottomSheet(
    showProgress: Boolean,
    isError: Boolean,
    onPinEntered: (String) -> Unit,
    onCloseClick: () -> Unit,
    launchKey: Long
) {
    // The keyboard controller can be null, so every hide call uses a safe call.
    val deviceManager = LocalSoftwareKeyboardController.current
    val pinState = remember { mutableStateOf("") }
    // Despite its name, this requester is attached to the pin field, which is what gets focused.
    val headerBinding = remember { FocusRequester() }
    // Clears the pin and focuses the field again whenever launchKey changes.
    LaunchedEffect(launchKey) {
        AppLog.log("launchKey $launchKey")
        // If launchKey changes again within these 200 ms, the effect is cancelled and restarted,
        // so only the latest key's reset runs.
        delay(200)
        pinState.value = ""
        headerBinding.requestFocus()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        val headerTextStyle = LocalCustomTextStyle.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalPaddings.current.closeButton, end = LocalPaddings.current.closeButton),
            horizontalArrangement = Arrangement.End
        ) {
            // Keying the remembered lambda on both captured values rebuilds it only when they
            // change, and it hides the keyboard before reporting the close.
            CloseButton(
                onClick = remember(deviceManager, onCloseClick) {
                    {
                        deviceManager?.hide()
                        onCloseClick()
                    }
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalPaddings.current.imageTop),
            horizontalArrangement = Arrangement.Center
        ) {
            // The decorative image has a null content description, so accessibility services skip
            // it.
            Image(painter = painterResource(id = 2131231478), contentDescription = null)
        }

        Text(
            text = stringResource(id = R.string.enter_device_key),
            modifier = Modifier
                .padding(LocalSpacing.current.contentInset)
                .padding(top = LocalPaddings.current.textTop),
            textAlign = TextAlign.Center,
            style = headerTextStyle.title,
        )

        // The guide switches to the alert style while isError is true, in step with the field's
        // error border.
        Text(
            text = stringResource(id = R.string.scale_pin_guide),
            modifier = Modifier.padding(
                start = LocalPaddings.current.textStart,
                top = LocalPaddings.current.textTop,
                bottom = LocalPaddings.current.textBottom
            ),
            textAlign = TextAlign.Center,
            style = if (isError) headerTextStyle.bodyError else headerTextStyle.body,
        )

        OutlinedTextField(
            value = pinState.value,
            // Submits once four characters are entered and hides the keyboard.
            onValueChange = remember(pinState, onPinEntered, deviceManager) {
                { pin: String ->
                    if (pin.length <= 4) {
                        // Input longer than four characters is rejected entirely, so typing a
                        // fifth digit or pasting "12345" leaves the previous value in place.
                        pinState.value = pin
                        // Submission fires on every change that lands on exactly four characters,
                        // so deleting one digit and typing another submits again.
                        if (pin.length == 4) {
                            // pinState.value equals the pin just assigned, so the callback always
                            // receives the new four characters.
                            onPinEntered(pinState.value)
                            deviceManager?.hide()
                        }
                    }
                }
            },
            modifier = Modifier
                .padding(LocalSpacing.current.contentInset)
                .fillMaxWidth()
                .focusRequester(headerBinding),
            textStyle = headerTextStyle.input,
            isError = isError,
            keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = RoundedCornerShape(5),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = Colors.primary,
                focusedBorderColor = Colors.primary,
                unfocusedBorderColor = Colors.outline,
                errorBorderColor = Colors.error
            ),
        )

        // The caption sits below the field and is shown only while the caller reports an error.
        if (isError) {
            Text(
                text = stringResource(id = R.string.scale_pin_checking_wait),
                modifier = Modifier
                    .padding(LocalSpacing.current.errorInset)
                    .padding(start = LocalPaddings.current.errorStart),
                textAlign = TextAlign.Center,
                style = headerTextStyle.errorCaption,
            )
        }

        // Inside the outer column, this column fills the space left below the other content, so
        // the spinner is centred there rather than over the whole sheet.
        if (showProgress) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = Colors.primary)
            }
        }
    }
}

/**
 * The theme values this sheet reads, by their role in it: design.theme hands them down through its
 * composition locals (Java, untyped), as plain floats and Longs; here they are Dp, text styles and
 * Color.
 */
private object LocalCustomTextStyle {
    val current: PinSheetTextStyles
        /**
         * The theme local is cast to CustomTextStyle on every read, so a value of another type
         * throws a ClassCastException during composition.
         */
        @Composable @ReadOnlyComposable get() = PinSheetTextStyles(LocalCustomTextStyleKt.LocalCustomTextStyle.current as CustomTextStyle)
}

private object LocalSpacing {
    val current: PinSheetSpacing
        @Composable @ReadOnlyComposable get() = PinSheetSpacing(LocalSpacingKt.LocalSpacing.current as Spacing)
}

private object LocalPaddings {
    val current: PinSheetPaddings
        /**
         * Reads the same Spacing local as LocalSpacing and only exposes different fields of it.
         */
        @Composable @ReadOnlyComposable get() = PinSheetPaddings(LocalSpacingKt.LocalSpacing.current as Spacing)
}

/** The text fields' indicator colours of design.theme.Colors (primary, outline, error). */
private object Colors {
    /**
     * toULong keeps the Long's bits, and Color(ULong) reads them as Compose's packed colour value,
     * so the theme has to store colours in that packed form.
     */
    val primary: Color get() = Color(ThemeColors.primary.toULong())
    val outline: Color get() = Color(ThemeColors.outline.toULong())
    val error: Color get() = Color(ThemeColors.error.toULong())
}

/** Heading, guide text (plain and in error), the pin's digits and the error caption. */
private class PinSheetTextStyles(private val styles: CustomTextStyle) {
    val title: TextStyle get() = styles.h2Dark
    val body: TextStyle get() = styles.pRegularDark
    val bodyError: TextStyle get() = styles.pRegularAlert
    val input: TextStyle get() = styles.pBoldDarkPin
    val errorCaption: TextStyle get() = styles.pMicroRegularAlert
}

/** The insets around the texts and the pin field, and around the error caption. */
private class PinSheetSpacing(private val spacing: Spacing) {
    /**
     * Dp wraps the theme's float directly, with no unit conversion.
     */
    val contentInset: Dp get() = Dp(spacing.gapMedium)
    val errorInset: Dp get() = Dp(spacing.gapXsmall)
}

/** The sheet's paddings from the theme's spacings: close button, image, texts and error caption. */
private class PinSheetPaddings(private val spacing: Spacing) {
    /**
     * The same gap pads both the top and the end of the close button row.
     */
    val closeButton: Dp get() = Dp(spacing.gapSmall)
    val imageTop: Dp get() = Dp(spacing.gapLarge)
    /**
     * textTop pads the title and the guide text alike.
     */
    val textTop: Dp get() = Dp(spacing.gapMedium)
    val textStart: Dp get() = Dp(spacing.gapMedium)
    val textBottom: Dp get() = Dp(spacing.gapMedium)
    /**
     * errorStart is added on top of the errorInset padding around the caption.
     */
    val errorStart: Dp get() = Dp(spacing.gapSmall)
}
