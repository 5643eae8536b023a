/*
 * Composes the body of a dialog card: an outer full-width column whose first row is either a close
 * button wired to onDismiss or a spacer of the header gap, then an inner padded column with an
 * optional title, an optional message, a fixed spacer and up to two buttons. Texts come from the
 * DialogContent fields title, message, confirmText and cancelText, and each null field drops its
 * element. The three actions are wrapped in remembered lambdas, so a new wrapper is made only when
 * its action changes. Layout nodes are emitted by hand: each column or row opens groups, creates
 * or reuses a node, sets its measure policy and locals, runs the modifier materializer, composes
 * its children, then closes its groups in reverse order.
 */
package app.dialog3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import ui.components.ActionButtonKt;
import app.button.ButtonKt;
import app.button.ButtonKt2;

import androidx.compose.ui.unit.LayoutDirection;

import design.theme.CustomTextStyle;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.HMPaddings;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


import r.i_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

/**
 * A two-argument composable lambda taking a Composer and a changed int; DialogKt passes it to the
 * surface as that surface's content, and the four captured fields are read on each run.
 */
public final class DialogBody extends Lambda implements Function2 {
    public final Function0<Unit> $onDismiss;
    public final DialogContent $texts;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onCancel;

    public DialogBody(Function0<Unit> action, int i, DialogContent dialogContent, Function0<Unit> action2, Function0<Unit> action3) {
        super(2);
        this.$onDismiss = action;
        this.$texts = dialogContent;
        this.$onConfirm = action2;
        this.$onCancel = action3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the changed bits under mask 11 equal 2 and the composer is
        // skipping; e.g. changed = 2 gives 2 & 11 = 2 and may skip, while changed = 0 always
        // recomposes.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier then = ComposeBridges.fillMaxWidth(modifier);
            Function0<Unit> onDismiss = this.$onDismiss;
            DialogContent texts = this.$texts;
            Function0<Unit> onConfirm = this.$onConfirm;
            Function0<Unit> onCancel = this.$onCancel;
            // Opens the outer column's group; every start below must be closed in reverse order,
            // and the matching end for this one is the last call before the else branch.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Children align to the start edge; this alignment and the top arrangement are reused
            // for the inner column below.
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here, and again for each nested node, then written onto that node.
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            // The ComposeUiNode constructor is shared by every node this lambda creates.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(then);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is built with that constructor; on later passes
            // useNode moves onto the node already in this slot, so the setters below act on that
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, density, layout direction and view configuration reach the node
            // through the ComposeUiNode setters, and the updater returned below is what the
            // materializer receives to apply the fillMaxWidth modifier.
            ComposeBridges.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater updater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Each branch of the header uses its own group key, so switching between a non-null
            // and a null onDismiss replaces the header instead of reusing the other branch's
            // content.
            if (onDismiss != null) {
                composer.startReplaceableGroup(2139687718);
                // Only the third spacing value, the header gap, is nonzero for the close row.
                Modifier then2 = ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), 0.0f, 0.0f, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapXxmedium, 0.0f, 11);
                // End arrangement puts the close button at the row's trailing end.
                Arrangement.Horizontal start = Arrangement.INSTANCE.getEnd();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer);
                composer.startReplaceableGroup(-1323940314);
                Density rowDensity = (Density) composer.consume(localDensity);
                LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(then2);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The row node gets the same policy-and-locals setters as the outer column; the
                // returned updater feeds the row's materializer.
                SkippableUpdater rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
                Integer rowZero = 0;
                ((ComposableLambdaImpl) (Object) rowMaterializer).invoke(rowUpdater, composer, rowZero);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-678309503);
                composer.startReplaceableGroup(1157296644);
                // Reuse the remembered wrapper unless the action changed.
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissAction = composer.rememberedValue();
                // On first composition the slot holds the Empty marker, which also forces a
                // wrapper to be created.
                if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new ActionWrapper(onDismiss);
                    composer.updateRememberedValue(dismissAction);
                }
                composer.endReplaceableGroup();
                // The trailing 1 is the default mask for the first argument, so only the
                // remembered click action is really supplied.
                ActionButtonKt.ActionButton(null, (Function0) dismissAction, composer, 0, 1);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // endNode closes the row opened with startReusableNode; the two ends after it
                // close the row's locals and row groups, and the header group is closed after the
                // if/else.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // Without onDismiss, a header-gap-sized item from p1_2.g takes the header slot.
                composer.startReplaceableGroup(2139688170);
                SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapXxmedium), composer, 0);
            }
            composer.endReplaceableGroup();
            Modifier then3 = ComposeBridges.fillMaxWidth(modifier);
            ProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
            // The inner column gets the theme's large vertical padding and then the large
            // horizontal padding, both read from LocalPaddings; the outer column itself is not
            // padded.
            Modifier contentModifier = PaddingKt.padding(PaddingKt.padding(then3, ((HMPaddings) composer.consume(localPaddings)).verticalLargePaddingValues), ((HMPaddings) composer.consume(localPaddings)).horizontalLargePaddingValues);
            composer.startReplaceableGroup(-483455358);
            // The inner column uses the same top arrangement and start alignment as the outer one;
            // title, message and spacers each fill the width.
            MeasurePolicy contentPolicy = ComposeCalls.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            Density contentDensity = (Density) composer.consume(localDensity);
            LayoutDirection contentLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration contentViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterializer = LayoutKt.materializerOf(contentModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SkippableUpdater contentUpdater = a1_2.b(composer, composer, contentPolicy, setMeasurePolicy, composer, contentDensity, setDensity, composer, contentLayoutDirection, setLayoutDirection, composer, contentViewConfiguration, setViewConfiguration, composer);
            Integer contentZero = 0;
            ((ComposableLambdaImpl) (Object) contentMaterializer).invoke(contentUpdater, composer, contentZero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            String title = texts.title;
            composer.startReplaceableGroup(-1333649476);
            // A null title draws nothing, and the message still keeps its text gap offset.
            if (title != null) {
                TextStyle titleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h1Dark;
                // The mask 32764 sets default bits 2 through 14, so only the text, the
                // fillMaxWidth modifier and the h1Dark style at index 15 are really supplied; the
                // zero and null placeholders between them stand for defaults.
                ComposeBridges.Text(title, ComposeBridges.fillMaxWidth(modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32764);
            }
            composer.endReplaceableGroup();
            String message = texts.message;
            composer.startReplaceableGroup(-1333649166);
            if (message != null) {
                TextStyle bodyStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pRegularDark;
                // Mask 13 leaves only the second padding value set, giving the message a gapSmall
                // top inset from the title.
                ComposeBridges.Text(message, ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), 0.0f, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapSmall, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composer, 0, 0, 32764);
            }
            composer.endReplaceableGroup();
            // A fixed 48 gap always separates the texts from the buttons, even when title and
            // message are both null.
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 48), composer, 6);
            String confirmText = texts.confirmText;
            composer.startReplaceableGroup(-1333648538);
            // The confirm button appears whenever confirmText is non-null, even if onConfirm is
            // null; in that case NullableActionWrapper makes the click do nothing.
            if (confirmText != null) {
                composer.startReplaceableGroup(1157296644);
                boolean confirmChanged = composer.changed(onConfirm);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                    confirmAction = new NullableActionWrapper(onConfirm);
                    composer.updateRememberedValue(confirmAction);
                }
                composer.endReplaceableGroup();
                // Default mask 5 leaves the first and third arguments to the button's defaults.
                ButtonKt.Button(null, confirmText, false, (Function0) confirmAction, composer, 0, 5);
            }
            composer.endReplaceableGroup();
            String cancelText = texts.cancelText;
            if (cancelText != null) {
                composer.startReplaceableGroup(-1333648252);
                // The 16 gap is drawn only when a confirm button sits above, so a lone cancel
                // button follows the 48 gap directly.
                if (texts.confirmText != null) {
                    SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 16), composer, 6);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1157296644);
                // As with confirm, a null onCancel still gets a wrapper, and the remembered
                // wrapper is replaced only when changed(onCancel) reports a new action.
                boolean cancelChanged = composer.changed(onCancel);
                Object cancelAction = composer.rememberedValue();
                if (cancelChanged || cancelAction == Composer.Companion.getEmpty()) {
                    cancelAction = new OptionalActionWrapper(onCancel);
                    composer.updateRememberedValue(cancelAction);
                }
                composer.endReplaceableGroup();
                // Mask 13 defaults the first, third and fourth arguments, so only cancelText and
                // the click action are supplied.
                ButtonKt2.PrimaryButton(null, cancelText, false, false, (Function0) cancelAction, composer, 0, 13);
            }
            // The ends unwind in reverse: two content groups, the inner column's node and its two
            // layout groups, then the same five for the outer column.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Skipping keeps the previously composed body without reading the captured fields.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
