/*
 * Draws the dialog body that DeviceNameDialog places in its Surface. The body is a column holding
 * an end-aligned close icon, a title, the name text field, an error line or an equal-height
 * spacer, a fixed gap and a confirm button. It reads three snapshot states shared with
 * DeviceNameDialog (text, isError and errorMessage), so any change to them recomposes this body.
 * It also passes those states to a TextUpdateAction built for the field's edits. The close icon
 * and the button get remembered CloseClickAction and TextChangeAction instances built from the
 * callbacks. The start and end group and node calls are paired in a fixed nesting that the
 * composer depends on.
 */
package app.goal3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import android.content.Context;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.button.ButtonKt;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnKt;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalSpacingKt;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.Spacing;

import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose content lambda taking (composer, change flags). The fields are the states and callbacks
 * captured from DeviceNameDialog.
 */
public final class ScaleResultContent extends Lambda implements Function2 {
    public final MutableState<String> text;
    public final MutableState<Boolean> isError;
    /**
     * Holds a string-resource id or null, and is displayed only while isError is true.
     */
    public final MutableState<Integer> errorMessage;
    /**
     * May be null when the dialog's caller left onConfirm to its default.
     */
    public final Function1<String, Unit> onConfirm;
    public final Function0<Unit> onDismissRequest;
    public final List<String> initialList;

    public ScaleResultContent(MutableState<String> text, MutableState<Boolean> isError, MutableState<Integer> errorMessage, Function1<? super String, Unit> onConfirm, int changed, Function0<Unit> onDismissRequest, List<String> initialList) {
        super(2);
        this.text = text;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onDismissRequest = onDismissRequest;
        this.initialList = initialList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the dialog content: flags masked with 11 equal to 2 while the composer
        // is skipping mean the body is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = ComposeBridges.fillMaxWidth(modifier);
            float contentTop = LocalSpacingKt.getLocalSpacing(composer).gapXxmedium;
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            // The column fills the width and gets gapXxmedium above and below its content. Both
            // values come from the same spacing local, read by two routes.
            Modifier columnModifier = ComposeBridges.padding(fullWidth, 0.0f, contentTop, 0.0f, ((Spacing) composer.consume(localSpacing)).gapXxmedium, 5);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // Node emission: on first insertion a new layout node is created, and on recomposition
            // the existing one is reused. This start must be balanced by the column's endNode
            // after the button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Feeds the measure policy, density, layout direction and view configuration from
            // composition locals into the column node.
            ComposeBridges.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater columnUpdater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer columnChanged = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, composer, columnChanged);
            // The groups opened here enclose every child of the column and are closed just before
            // the column's endNode.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The row fills the width with gapXxmedium end padding, and the End arrangement pushes
            // the close icon to the end edge (the right side in left-to-right layouts).
            Modifier rowModifier = ComposeBridges.fillMaxWidth(ComposeBridges.padding(modifier, 0.0f, 0.0f, ((Spacing) composer.consume(localSpacing)).gapXxmedium, 0.0f, 11));
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // The row node needs its own start/create-or-use/end sequence, closed before the title
            // so the title sits below the row inside the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SkippableUpdater rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
            Integer rowChanged = 0;
            ((ComposableLambdaImpl) (Object) rowContent).invoke(rowUpdater, composer, rowChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            Painter closeIcon = ComposeCalls.painterResource(2131231185, composer);
            String closeDescription = ComposeCalls.stringResource(2131820579, composer);
            composer.startReplaceableGroup(1157296644);
            // Remembered with onDismissRequest as key: a new CloseClickAction is built only on
            // first composition or when onDismissRequest changes, so the clickable modifier keeps
            // the same lambda across recompositions.
            boolean dismissChanged = composer.changed(this.onDismissRequest);
            Object closeAction = composer.rememberedValue();
            if (dismissChanged || closeAction == Composer.Companion.getEmpty()) {
                closeAction = new CloseClickAction(this.onDismissRequest);
                composer.updateRememberedValue(closeAction);
            }
            composer.endReplaceableGroup();
            ImageKt.Image(closeIcon, closeDescription, ComposeBridges.clickable(modifier, (Function0) closeAction), null, null, 0.0f, null, composer, 8, 120);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the row node, then the two groups opened before the row's measure policy and
            // node.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            String title = ComposeCalls.stringResource(2131822380, composer);
            ProvidableCompositionLocal localTextStyle = LocalCustomTextStyleKt.LocalCustomTextStyle;
            TextStyle titleStyle = ((CustomTextStyle) composer.consume(localTextStyle)).h1Dark;
            ProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
            // The title, the field and the button share the theme's horizontal medium padding. The
            // title and the field each add gapXxmedium on top.
            Modifier titleModifier = ComposeBridges.fillMaxWidth(ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(localPaddings)).horizontalMediumPaddingValues), 0.0f, ((Spacing) composer.consume(localSpacing)).gapXxmedium, 0.0f, 0.0f, 13));
            ComposeBridges.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            // The maximum length is an integer resource read through the current Context and is
            // handed only to the field's update action.
            int maxLength = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getInteger(2131427340);
            // Reading text and isError here subscribes this scope to them, so an edit that updates
            // them redraws the field and everything below it.
            String value = this.text.getValue();
            TextStyle inputStyle = ((CustomTextStyle) composer.consume(localTextStyle)).pRegularDark;
            boolean hasError = this.isError.getValue().booleanValue();
            Modifier fieldModifier = ComposeBridges.fillMaxWidth(ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(localPaddings)).horizontalMediumPaddingValues), 0.0f, ((Spacing) composer.consume(localSpacing)).gapXxmedium, 0.0f, 0.0f, 13));
            KeyboardOptions keyboardOptions = ComposeBridges.keyboardOptions(1, 9);
            // Int overload, so 5 is a corner percentage.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(5);
            TextFieldColors fieldColors = ComposeCalls.textFieldColors(0L, Colors.primary, Colors.outline, Colors.error, composer, 2096799);
            // The field shows the text state's value and switches to error colors when hasError is
            // true. Each edit goes to a new TextUpdateAction built from maxLength, the text state,
            // initialList and the two error states.
            ComposeCalls.TextField(value, new TextUpdateAction(maxLength, this.text, this.initialList, this.isError, this.errorMessage), fieldModifier, false, false, inputStyle, null, null, null, null, hasError, null, keyboardOptions, null, true, 0, null, shape, fieldColors, composer, 0, 24576, 109528);
            // The error line appears only when the flag is set and an id is present. The non-null
            // check below repeats that guard for the boxed value before it is unboxed.
            if (this.isError.getValue().booleanValue() && this.errorMessage.getValue() != null) {
                composer.startReplaceableGroup(-906074825);
                Object messageId = this.errorMessage.getValue();
                Intrinsics.checkNotNull(messageId);
                String message = ComposeCalls.stringResource(((Number) messageId).intValue(), composer);
                TextStyle messageStyle = ((CustomTextStyle) composer.consume(localTextStyle)).pRegularAlert;
                // The message Text is fixed to gapLarge height, with gapXxsmall top padding inside
                // that height. The spacer in the else branch is also gapLarge tall, so showing or
                // hiding an error does not move the button. The two branches use different group
                // keys so the composer can tell them apart.
                ComposeBridges.Text(message, ComposeBridges.fillMaxWidth(ComposeBridges.padding(ComposeBridges.height(modifier, ((Spacing) composer.consume(localSpacing)).gapLarge), 0.0f, ((Spacing) composer.consume(localSpacing)).gapXxsmall, 0.0f, 0.0f, 13)), 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, null, messageStyle, composer, 0, 0, 32252);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-906074305);
                SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(localSpacing)).gapLarge), composer, 0);
                composer.endReplaceableGroup();
            }
            // Fixed gap between the error line and the button.
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(localSpacing)).gapXxmedium), composer, 0);
            Modifier buttonModifier = PaddingKt.padding(modifier, ((HMPaddings) composer.consume(localPaddings)).horizontalMediumPaddingValues);
            String buttonText = ComposeCalls.stringResource(2131822060, composer);
            // The button is enabled only for non-empty text with no error. "" stays disabled even
            // though validateName accepts it. "A" is disabled through its error flag. "AB" absent
            // from the list is enabled once the error flag is false.
            boolean enabled = ((CharSequence) this.text.getValue()).length() > 0 && !this.isError.getValue().booleanValue();
            composer.startReplaceableGroup(511388516);
            // Keyed on onConfirm and on the text state object, not its current value. The state
            // object stays the same across recompositions, so typing does not rebuild
            // TextChangeAction.
            boolean confirmChanged = composer.changed(this.onConfirm) | composer.changed(this.text);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                confirmAction = new TextChangeAction(this.onConfirm, this.text);
                composer.updateRememberedValue(confirmAction);
            }
            composer.endReplaceableGroup();
            ButtonKt.Button(buttonModifier, buttonText, enabled, (Function0) confirmAction, composer, 0, 0);
            // Closing order mirrors the openings: the two child groups, the column node, then the
            // two groups opened before the column's measure policy.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
