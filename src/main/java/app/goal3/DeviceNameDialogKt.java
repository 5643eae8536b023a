/*
 * Shows a modal dialog where the user types a name that is checked against a list of names already
 * taken. DeviceNameDialog checks the starting text once with validateName. It keeps the text, an
 * error flag and an error string-resource id in remembered snapshot state, and hands those three
 * states plus the callbacks to ScaleResultContent, which draws the form inside a rounded Surface.
 * validateName holds the rules: capital letters A–Z only, at least two of them unless the text is
 * empty, and not already in the list. The function registers itself as its own restart lambda so
 * Compose can recompose it alone.
 */
package app.goal3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class DeviceNameDialogKt {

    /**
     * changed and defaults follow Compose's bit-mask convention. changed carries per-argument
     * change flags from the caller, and the 8 bit of defaults marks onConfirm as omitted.
     * initialList, initialText and onDismissRequest must be non-null, because the checks below
     * throw otherwise.
     */
    public static final void DeviceNameDialog(final List<String> initialList, final String initialText, final Function0<Unit> onDismissRequest, Function1<? super String, Unit> onConfirm, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(initialList, "initialList");
        Intrinsics.checkNotNullParameter(initialText, "initialText");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(-804842909);
        // When onConfirm was left to its default, null is passed down as the confirm action
        // instead of the argument.
        final Function1 confirmAction = (defaults & 8) != 0 ? null : onConfirm;
        final class DeviceNameDialogContent extends Lambda implements Function2 {
            DeviceNameDialogContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer contentComposer = (Composer) obj;
                // If the flags masked with 11 equal 2 and the composer is skipping, nothing this
                // content reads has changed, so the whole body jumps to its group end.
                if ((((Number) obj2).intValue() & 11) != 2 || !contentComposer.getSkipping()) {
                    contentComposer.startReplaceableGroup(-492369756);
                    // Remember pattern: rememberedValue returns the Empty sentinel only on first
                    // composition, so the text state is built once from initialText and reused
                    // after that. A later, different initialText does not reset what the user
                    // typed.
                    Object textState = contentComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    String startText = initialText;
                    if (textState == empty) {
                        textState = SnapshotStateKt.mutableStateOf(startText, SnapshotStateKt.structuralEqualityPolicy());
                        contentComposer.updateRememberedValue(textState);
                    }
                    contentComposer.endReplaceableGroup();
                    MutableState text = (MutableState) textState;
                    // validateName runs on every composition, but its result only seeds the two
                    // states below the first time. After that they change only through the text
                    // field's update action in ScaleResultContent. Example: initialText "A" yields
                    // an error pair because one letter is too short, so the dialog opens already
                    // showing an error.
                    Pair validation = DeviceNameDialogKt.validateName(initialText, initialList);
                    // The three remember groups must keep this order and count, because the
                    // composer matches remembered slots by their position.
                    contentComposer.startReplaceableGroup(-492369756);
                    Object errorState = contentComposer.rememberedValue();
                    if (errorState == empty) {
                        errorState = SnapshotStateKt.mutableStateOf(validation.getFirst(), SnapshotStateKt.structuralEqualityPolicy());
                        contentComposer.updateRememberedValue(errorState);
                    }
                    contentComposer.endReplaceableGroup();
                    MutableState isError = (MutableState) errorState;
                    contentComposer.startReplaceableGroup(-492369756);
                    Object messageState = contentComposer.rememberedValue();
                    if (messageState == empty) {
                        messageState = SnapshotStateKt.mutableStateOf(validation.getSecond(), SnapshotStateKt.structuralEqualityPolicy());
                        contentComposer.updateRememberedValue(messageState);
                    }
                    contentComposer.endReplaceableGroup();
                    MutableState errorMessage = (MutableState) messageState;
                    // The Int overload takes a percentage, so the corners are rounded by 10
                    // percent of the shape's size.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                    // The Surface fills the width minus the theme's horizontal medium padding. Its
                    // content is ScaleResultContent, given the same three state objects, so edits
                    // made there show up here and in later recompositions.
                    ComposeCalls.Surface(PaddingKt.padding(ComposeBridges.fillMaxWidth(Modifier.Companion), ((HMPaddings) contentComposer.consume(LocalPaddingsKt.LocalPaddings)).horizontalMediumPaddingValues), shape, 0.0f, ComposableLambdaKt.composableLambda(contentComposer, 71842345, true, new ScaleResultContent(text, isError, errorMessage, confirmAction, changed, onDismissRequest, initialList)), contentComposer, 1572864, 60);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // The flags move onDismissRequest's change bits (bits 7–9 of changed) down into Dialog's
        // first-argument slot: shift by 6, mask with 14. The properties let a back press dismiss
        // the dialog but not an outside tap, inherit the secure flag, and turn off the platform
        // default width so the Surface's fillMaxWidth sets the width.
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, false, SecureFlagPolicy.Inherit, false, true), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1707512236, true, new DeviceNameDialogContent()), restartComposer, changed >> 6 & 14 | 384, 0);
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        // A null scope means nothing read in the body can invalidate it, so no restart lambda is
        // registered.
        if (restartScope == null) {
            return;
        }
        final class DeviceNameDialogRecompose extends Lambda implements Function2 {
            DeviceNameDialogRecompose() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                ((Number) obj2).intValue();
                // The restart reruns the function with the captured arguments and the unchanged
                // defaults mask. OR-ing 1 sets the lowest change bit, which Compose's convention
                // treats as forcing the call to recompose rather than skip.
                DeviceNameDialogKt.DeviceNameDialog(initialList, initialText, onDismissRequest, confirmAction, (Composer) obj, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        restartScope.updateScope(new DeviceNameDialogRecompose());
    }

    /**
     * Returns a pair: whether the name is in error, and a string-resource id for the message or
     * null. Checks run in order. Null, or anything not made wholly of A–Z, fails first (for
     * example "ab1"). A non-empty name shorter than 2 fails next (for example "A"). A name found
     * in list fails last. Each failing case returns its own id. Otherwise the result is (false,
     * null).
     */
    public static final Pair validateName(String name, List list) {
        boolean matches = false;
        if (name != null) {
            // The pattern allows zero letters, so the empty string passes here and also skips the
            // length check. As a result, "" is accepted unless list itself contains "".
            Pattern pattern = Pattern.compile("^([A-Z]*)$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(name).matches()) {
                matches = true;
            }
        }
        if (!matches) {
            return new Pair(Boolean.TRUE, Integer.valueOf(2131822037));
        }
        boolean notEmpty = false;
        if (name.length() > 0) {
            notEmpty = true;
        }
        // Trace: "AB" with list ["AB"] gives the in-list id, and "AB" with an empty list gives
        // (false, null).
        return (!notEmpty || name.length() >= 2) ? list.contains(name) ? new Pair(Boolean.TRUE, Integer.valueOf(2131822392)) : new Pair(Boolean.FALSE, null) : new Pair(Boolean.TRUE, Integer.valueOf(2131822032));
    }
}
