/*
 * Lays out the picker dialog's contents as a Compose column of four children: a full-width row
 * that pushes the close button to the end, the title text, a centred row holding two
 * NumberPickers, and the confirm button. The pickers show the numbers held in firstValue and
 * secondValue and write changes back through remembered SetFirstValue and SetSecondValue
 * callbacks; because those numbers are read during composition, every change recomposes this
 * lambda with the new selection. Each layout node follows the same order: open groups, create or
 * reuse the node, set its measure policy, density, layout direction and view configuration, run
 * the modifier content, emit children, then close the node and its groups in reverse order.
 */
package app.picker2;

import app.button.ButtonKt;
import app.compose.util.CloseButtonKt;
import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.LayoutDirection;

import e0.a1_2;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;


import r.i_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

/**
 * Dialog body: close button, title, two number pickers and a confirm button.
 */
public final class PickerContent extends Lambda implements Function2 {
    public final MutableState<Integer> firstValue;
    public final MutableState<Integer> secondValue;
    public final Function1<Pair<Integer, Integer>, Unit> onConfirmClick;
    public final Function0<Unit> onCloseClick;
    /**
     * Inclusive bounds for the first picker; the second picker uses 0 to 9 regardless of these.
     */
    public final int minValue;
    public final int maxValue;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips when the changed flags mark the argument unchanged (bit 1 set, bits 0 and 3 clear)
        // and the composer allows skipping; otherwise the whole tree below is emitted again.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Padding is applied twice, vertical large and then horizontal large, both taken from
            // the LocalPaddings theme values.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), LocalPaddingsKt.current(composer).verticalLargePaddingValues), ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalLargePaddingValues);
            MutableState<Integer> firstValue = this.firstValue;
            MutableState<Integer> secondValue = this.secondValue;
            Function1<Pair<Integer, Integer>, Unit> onConfirmClick = this.onConfirmClick;
            Function0<Unit> onCloseClick = this.onCloseClick;
            int minValue = this.minValue;
            int maxValue = this.maxValue;
            // Every startReplaceableGroup and startReusableNode from here on is matched by an end
            // call in reverse order; adding or removing one without its partner breaks the
            // composer's group structure.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Density, layout direction and view configuration are read from composition locals
            // once per node and written into that node below.
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // If the u() check fails, ComposeCalls.invalidApplier() is called, and if it returns, the throw null
            // raises NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created from nodeFactory; on recomposition the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, density and layout direction are pushed into the node through
            // their ComposeUiNode setters; the view configuration goes with its setter to i_2.a,
            // whose returned updater is handed to the modifier content.
            ComposeBridges.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater columnUpdater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer columnFlags = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, composer, columnFlags);
            // These two content groups for the column's children stay open until the closing calls
            // at the end of the method.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            Modifier rowModifier = ComposeBridges.fillMaxWidth(modifier);
            // End arrangement pushes the close button, the row's only child, to the trailing edge.
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
            composer.startReplaceableGroup(693286680);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // This vertical alignment is reused for the pickers row further down.
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(rowArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are kept for the pickers row, which passes this alias as its
            // measure-policy setter.
            kotlin.jvm.functions.Function2 measurePolicySetter = setMeasurePolicy;
            // The row's policy, density, layout direction and view configuration go with their
            // setters to a1_2.b, and the updater it returns is given to the row's modifier
            // content.
            SkippableUpdater rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer,
                    rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
            Integer rowFlags = 0;
            ((ComposableLambdaImpl) (Object) rowContent).invoke(rowUpdater, composer, rowFlags);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            composer.startReplaceableGroup(1157296644);
            // Remembering the InvokeOnce wrapper keyed on onCloseClick keeps the same callback
            // object across recompositions and builds a new one when a different onCloseClick
            // arrives or nothing is stored yet, so CloseButton is not handed a fresh lambda on
            // every pass.
            boolean closeChanged = composer.changed(onCloseClick);
            Object closeAction = composer.rememberedValue();
            if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
                closeAction = new InvokeOnce(onCloseClick);
                composer.updateRememberedValue(closeAction);
            }
            composer.endReplaceableGroup();
            CloseButtonKt.CloseButton(null, (Function0) closeAction, composer, 0, 1);
            // These five calls close the row's two content groups, the row node and its two
            // opening groups, mirroring the starts above.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The title comes from a string resource and uses the theme's h1Dark style with
            // padding from gapSmall.
            String title = ComposeCalls.stringResource(2131821381, composer);
            TextStyle titleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h1Dark;
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            Modifier titleModifier = ComposeBridges.padding(modifier, 0.0F, ((Spacing) composer.consume(localSpacing)).gapSmall, 0.0F, 0.0F, 13);
            Composer textComposer;
            // Both names refer to the same composer; the rest of the column is emitted through
            // pickerComposer.
            Composer pickerComposer = textComposer = composer;
            ComposeBridges.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, textComposer, 0, 0, 32764);
            Modifier pickersModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), 0.0F, ((Spacing) pickerComposer.consume(localSpacing)).gapXxmedium, 0.0F, 0.0F, 13);
            // Centre arrangement keeps the two pickers together in the middle of the full-width
            // row.
            Arrangement.HorizontalOrVertical pickersArrangement = Arrangement.INSTANCE.getCenter();
            pickerComposer.startReplaceableGroup(693286680);
            MeasurePolicy pickersPolicy = ComposeCalls.rowMeasurePolicy(pickersArrangement, verticalAlignment, pickerComposer);
            pickerComposer.startReplaceableGroup(-1323940314);
            Density pickersDensity = (Density) pickerComposer.consume(localDensity);
            LayoutDirection pickersLayoutDirection = (LayoutDirection) pickerComposer.consume(localLayoutDirection);
            ViewConfiguration pickersViewConfiguration = (ViewConfiguration) pickerComposer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> pickersContent = LayoutKt.materializerOf(pickersModifier);
            if (!(pickerComposer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            pickerComposer.startReusableNode();
            if (pickerComposer.getInserting()) {
                pickerComposer.createNode(nodeFactory);
            } else {
                pickerComposer.useNode();
            }
            SkippableUpdater pickersUpdater = a1_2.b(pickerComposer, pickerComposer, pickersPolicy, measurePolicySetter, pickerComposer, pickersDensity,
                    setDensity, pickerComposer, pickersLayoutDirection, setLayoutDirection, pickerComposer, pickersViewConfiguration,
                    setViewConfiguration, pickerComposer);
            Integer pickersFlags = 0;
            ((ComposableLambdaImpl) (Object) pickersContent).invoke(pickersUpdater, pickerComposer, pickersFlags);
            pickerComposer.startReplaceableGroup(2058660585);
            pickerComposer.startReplaceableGroup(-678309503);
            Modifier firstPickerModifier = ComposeBridges.padding(modifier, 0.0F, 0.0F, ((Spacing) pickerComposer.consume(localSpacing)).gapSmall, 0.0F, 11);
            int firstSelected = PickerDialogKt.firstValueOf(firstValue);
            // IntRange is inclusive, so minValue 1 and maxValue 12 give twelve choices; a minValue
            // above maxValue gives an empty range.
            kotlin.ranges.IntRange firstRange = new kotlin.ranges.IntRange(minValue, maxValue);
            long pickerColor = Colors.navy;
            pickerComposer.startReplaceableGroup(1157296644);
            // The setter is remembered per state object, so it is rebuilt when a different
            // MutableState is passed in, not when the number inside it changes.
            boolean firstChanged = pickerComposer.changed(firstValue);
            Object onFirstChange = pickerComposer.rememberedValue();
            if (firstChanged || onFirstChange == Composer.Companion.getEmpty()) {
                onFirstChange = new SetFirstValue(firstValue);
                pickerComposer.updateRememberedValue(onFirstChange);
            }
            pickerComposer.endReplaceableGroup();
            // The picker receives the current number, the inclusive range, the remembered setter
            // and the navy colour.
            ComposeBridges.NumberPicker(firstPickerModifier, null, firstSelected, (Function1) onFirstChange, pickerColor, firstRange, null, pickerComposer, 286720, 66);
            Modifier secondPickerModifier = ComposeBridges.padding(modifier, ((Spacing) pickerComposer.consume(localSpacing)).gapSmall, 0.0F, 0.0F, 0.0F, 14);
            int secondSelected = PickerDialogKt.secondValueOf(secondValue);
            // The second picker's range is fixed at 0 to 9 whatever minValue and maxValue are.
            kotlin.ranges.IntRange secondRange = new kotlin.ranges.IntRange(0, 9);
            pickerComposer.startReplaceableGroup(1157296644);
            boolean secondChanged = pickerComposer.changed(secondValue);
            Object onSecondChange = pickerComposer.rememberedValue();
            if (secondChanged || onSecondChange == Composer.Companion.getEmpty()) {
                onSecondChange = new SetSecondValue(secondValue);
                pickerComposer.updateRememberedValue(onSecondChange);
            }
            pickerComposer.endReplaceableGroup();
            ComposeBridges.NumberPicker(secondPickerModifier, null, secondSelected, (Function1) onSecondChange, pickerColor, secondRange, null, pickerComposer, 286720, 66);
            // These five calls close the pickers row's two content groups, its node and its two
            // outer groups.
            pickerComposer.endReplaceableGroup();
            pickerComposer.endReplaceableGroup();
            pickerComposer.endNode();
            pickerComposer.endReplaceableGroup();
            pickerComposer.endReplaceableGroup();
            Modifier confirmModifier = ComposeBridges.padding(modifier, 0.0F, ((Spacing) pickerComposer.consume(localSpacing)).gapXlarge, 0.0F, 0.0F, 13);
            String confirmText = ComposeCalls.stringResource(2131820745, pickerComposer);
            pickerComposer.startReplaceableGroup(1618982084);
            // Bitwise | rather than || makes all three changed() calls run every time, so each
            // consumes its slot and the remembered ConfirmAction is replaced when any of the three
            // inputs differs.
            boolean confirmChanged = pickerComposer.changed(firstValue) | pickerComposer.changed(secondValue) | pickerComposer.changed(onConfirmClick);
            Object confirmAction = pickerComposer.rememberedValue();
            if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                // ConfirmAction is given the states themselves, so it reads the numbers at click
                // time instead of the ones current when it was created.
                confirmAction = new ConfirmAction(onConfirmClick, firstValue, secondValue);
                pickerComposer.updateRememberedValue(confirmAction);
            }
            pickerComposer.endReplaceableGroup();
            // The confirm label comes from a string resource; the button is spaced from the
            // pickers with gapXlarge padding.
            ButtonKt.Button(confirmModifier, confirmText, false, (Function0) confirmAction, pickerComposer, 0, 4);
            // The last five calls close the column's two content groups, its node and the two
            // outer groups opened at the top.
            pickerComposer.endReplaceableGroup();
            pickerComposer.endReplaceableGroup();
            pickerComposer.endNode();
            pickerComposer.endReplaceableGroup();
            pickerComposer.endReplaceableGroup();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    public PickerContent(MutableState<Integer> firstValue, MutableState<Integer> secondValue, Function1<? super Pair<Integer, Integer>, Unit> onConfirmClick,
            int changed, Function0<Unit> onCloseClick, int minValue, int maxValue) {
        super(2);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onConfirmClick = (Function1<Pair<Integer, Integer>, Unit>) (Function1) onConfirmClick;
        this.onCloseClick = onCloseClick;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
