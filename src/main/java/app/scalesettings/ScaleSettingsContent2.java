/*
 * Reads spacing, paddings and text styles from composition locals on each pass and emits a single
 * column node, with its children written between paired start and end group calls. Both secondary
 * buttons get click actions that are remembered in the slot table and rebuilt only when onClick or
 * onChange changes. The caller's changed bits skip the whole body when nothing changed, and they
 * forward onClick's bits to the final Button. Every start call is matched by an end call in
 * reverse order, or the slot table falls out of step.
 */
package app.scalesettings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.button.ButtonKt;
import app.button.ButtonKt2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scale.viewmodel.ScaleDeleteState;

import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.Spacing;

import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/**
 * Body of the mode screen: title, mode name, keep-mode button, a second button only in pregnancy
 * mode, and a final button bound to onClick.
 */
public final class ScaleSettingsContent2 extends Lambda implements Function2 {
    /**
     * The caller's changed bits, used here only to forward onClick's bits to the final Button.
     */
    public final int $$changed;

    /**
     * Chooses the mode-name string and whether the second button and its remember group are
     * emitted.
     */
    public final boolean $isPregnancyMode;
    /**
     * Only its type is read here, to set the two buttons' loading flags.
     */
    public final ScaleDeleteState $userMode;
    public final Function0<Unit> $onClick;
    public final Function1<Boolean, Unit> $onChange;

    public ScaleSettingsContent2(boolean $isPregnancyMode, ScaleDeleteState $userMode, Function0<Unit> $onClick,
                                 Function1<? super Boolean, Unit> $onChange, int $$changed) {
        super(2);
        this.$isPregnancyMode = $isPregnancyMode;
        this.$userMode = $userMode;
        this.$onClick = $onClick;
        // Narrows the wildcard type so the field can hold it, and the generic part of the cast is
        // unchecked.
        this.$onChange = (Function1<Boolean, Unit>) $onChange;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Example: a changed value of 2 gives 2 & 0xb = 2, so the body is skipped if the composer
        // is also skipping, while a value of 3 gives 3, so the column is emitted again.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = ComposeBridges.fillMaxWidth(modifier);
            float topSpacing = LocalSpacingKt.getLocalSpacing(composer).gapLarge;
            ProvidableCompositionLocal<Spacing> spacingLocal = LocalSpacingKt.LocalSpacing;
            // Mask 5 = 1 + 4 leaves the first and third values at their defaults. Top gets
            // the large gap and bottom the medium one.
            Modifier columnModifier = ComposeBridges.padding(fillModifier, 0.0F, topSpacing, 0.0F,
                    ((Spacing) composer.consume(spacingLocal)).gapXxmedium, 5);
            boolean isPregnancyMode = this.$isPregnancyMode;
            ScaleDeleteState userMode = this.$userMode;
            Function0<Unit> onClick = this.$onClick;
            Function1<Boolean, Unit> onChange = this.$onChange;
            int dirty = this.$$changed;
            // Opens the column's outer layout group, which is closed last, after the node ends.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // they can be set on the column node below.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection =
                    (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration =
                    (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // The constructor is called only when a new node must be inserted.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf =
                    LayoutKt.materializerOf(columnModifier);
            // invalidApplier throws, so the throw null after it is never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition the node is created, and on recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Node properties are set in the order measure policy, density, layout direction, then
            // view configuration through the call below.
            ComposeBridges.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            // Its result is the updater that the materializer receives next.
            SkippableUpdater updater =
                    r.i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            Integer changedFlags = 0;
            // Applies columnModifier to the node, and a changed value of 0 carries no change
            // information.
            materializerOf.invoke(updater, composer, changedFlags);
            // One call receives the column's two child group keys and a resource id, and returns
            // the title text.
            String infoText = ComposeCalls.startGroupsAndGetString(composer, 2058660585, -1163856341, 2131821008, composer);
            ProvidableCompositionLocal<CustomTextStyle> textStyleLocal = LocalCustomTextStyleKt.LocalCustomTextStyle;
            // The title uses h1Dark, while the mode name below uses pRegularDark.
            TextStyle titleStyle = ((CustomTextStyle) composer.consume(textStyleLocal)).h1Dark;
            ProvidableCompositionLocal<HMPaddings> paddingsLocal = LocalPaddingsKt.LocalPaddings;
            // Mask 13 = 1 + 4 + 8 keeps only the second value, so each text gets
            // textSmallPaddingValues plus an extra gapSmall on top before it fills the width.
            ComposeBridges.Text(infoText,
                    ComposeBridges.fillMaxWidth(ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).textSmallPaddingValues),
                            0.0F, ((Spacing) composer.consume(spacingLocal)).gapSmall, 0.0F, 0.0F, 13)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0,
                    32764);
            // The mode name resource depends only on isPregnancyMode.
            String modeNameText = ComposeCalls.stringResource(isPregnancyMode ? 2131820987 : 2131820999, composer);
            TextStyle bodyStyle = ((CustomTextStyle) composer.consume(textStyleLocal)).pRegularDark;
            ComposeBridges.Text(modeNameText,
                    ComposeBridges.fillMaxWidth(ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).textSmallPaddingValues),
                            0.0F, ((Spacing) composer.consume(spacingLocal)).gapSmall, 0.0F, 0.0F, 13)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composer, 0, 0,
                    32764);
            Modifier keepModeModifier =
                    PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).buttonMediumPaddingValues);
            String keepModeText = ComposeCalls.stringResource(2131821896, composer);
            // The keep-mode button shows loading when userMode is Failed. The second button shows
            // loading when it is InProgress.
            boolean isKeepUserModeLoading = userMode instanceof ScaleDeleteState.Failed;
            // The callback is remembered and keyed on onClick and onChange. The non-short-circuit
            // | makes both changed() calls run every time, keeping the slot count stable.
            composer.startReplaceableGroup(511388516);
            boolean keepUserModeChanged = composer.changed(onClick) | composer.changed(onChange);
            // Reads the action stored in this group's slot, or the empty marker if none is stored
            // yet.
            Object keepUserModeAction = composer.rememberedValue();
            if (keepUserModeChanged || keepUserModeAction == Composer.Companion.getEmpty()) {
                // Built on the first composition, when the slot is empty, or when either callback
                // changed.
                keepUserModeAction = new CancelAction(onClick, onChange);
                // Stores the new action so later passes with the same callbacks reuse this
                // instance.
                composer.updateRememberedValue(keepUserModeAction);
            }
            composer.endReplaceableGroup();
            // rememberedValue returns Object, so the action is cast to Function0 before it is
            // passed.
            ButtonKt2.SecondaryButton(keepModeModifier, keepModeText, false, true, isKeepUserModeLoading, false,
                    (Function0) keepUserModeAction, composer, 3072, 36);
            // The conditional button sits in its own group, so the slots after it line up whether
            // or not it is emitted.
            composer.startReplaceableGroup(-1829273570);
            if (isPregnancyMode) {
                Modifier moveBabyModeModifier =
                        PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).buttonMediumPaddingValues);
                String moveBabyModeText = ComposeCalls.stringResource(2131822061, composer);
                // Example: InProgress gives true here and false for the keep-mode button, and
                // Failed gives the reverse.
                boolean isMoveBabyModeLoading =
                        userMode instanceof ScaleDeleteState.InProgress;
                // Reuses the same group key as the first remember group, and the two are told
                // apart by position.
                composer.startReplaceableGroup(511388516);
                boolean moveBabyModeChanged = composer.changed(onClick) | composer.changed(onChange);
                Object moveBabyModeAction = composer.rememberedValue();
                if (moveBabyModeChanged || moveBabyModeAction == Composer.Companion.getEmpty()) {
                    // Built from the same two callbacks as the keep-mode action, but as a
                    // ConfirmAction.
                    moveBabyModeAction = new ConfirmAction(onClick, onChange);
                    composer.updateRememberedValue(moveBabyModeAction);
                }
                composer.endReplaceableGroup();
                ButtonKt2.SecondaryButton(moveBabyModeModifier, moveBabyModeText, false, true, isMoveBabyModeLoading,
                        false, (Function0) moveBabyModeAction, composer, 3072, 36);
            }
            // Closes the conditional group in both branches, so it stays balanced when the button
            // is skipped.
            composer.endReplaceableGroup();
            // Moves the caller's onClick bits into Button's fourth slot. Example: 0xe << 9 =
            // 0x1c00.
            ButtonKt.Button(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).buttonMediumPaddingValues),
                    ComposeCalls.stringResource(2131820707, composer), false, onClick, composer, dirty << 9 & 0x1c00, 4);
            // Closes the two child groups, then the column node, then the two layout groups, in
            // reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit.INSTANCE;
    }
}
