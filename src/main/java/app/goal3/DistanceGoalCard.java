/*
 * Composable screen showing a title built from data.deviceName, a nested layout with the converted
 * weight and its unit, an optional info row and one or two buttons. Content first picks a
 * converter from data.weightFormat, formats the weight and resolves the unit label. It then builds
 * an outer ConstraintLayout whose header column fills the space above a footer column pinned to
 * the bottom. The measurer, scope and remeasure flag of each ConstraintLayout are remembered in
 * composer slots, and the restart scope reruns Content with the same arguments.
 */
package app.goal3;

import app.button.ButtonKt;
import app.button.ButtonKt2;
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

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import app.units.RoundTo3DecimalsIdentity;
import app.units.PoundsToKilograms;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * Holder for the Content composable; it keeps no state of its own.
 */
public final class DistanceGoalCard {
    /**
     * Follows the Compose calling convention: parentComposer is the caller's composer, and changed
     * carries three bits per parameter. Those bits say whether an argument is known changed, known
     * unchanged, or must be compared here.
     */
    public static final void Content(ScaleIntegrationSuccessScreen data, kotlin.jvm.functions.Function0<kotlin.Unit> onDoneClick, kotlin.jvm.functions.Function0<kotlin.Unit> onGoalClick, Composer parentComposer, int changed) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onDoneClick, "onDoneClick");
        Intrinsics.checkNotNullParameter(onGoalClick, "onGoalClick");
        // The restart group opened here is closed by endRestartGroup at the end, whether or not
        // the body was skipped.
        Composer composer = parentComposer.startRestartGroup(-816852168);
        // When the caller left data's bits (0xe) empty, the composer compares data: 4 marks it
        // changed, 2 unchanged. The result is ORed with the incoming flags.
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(data) ? 4 : 2) | changed;
        }
        // Same for onDoneClick in bits 0x70, using 32 for changed and 16 for unchanged.
        if ((changed & 0x70) == 0) {
            flags |= composer.changed(onDoneClick) ? 32 : 16;
        }
        // Same for onGoalClick in bits 0x380, using 256 and 128. If the caller supplied those
        // bits, flags passes through as is.
        int dirty = (changed & 0x380) == 0 ? flags | (composer.changed(onGoalClick) ? 256 : 128) : flags;
        // Skip when no input changed and the composer allows skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            // The mask 0x2db keeps bit 0 plus, for each parameter, its unchanged bit (2, 16, 128)
            // and its top bit (8, 64, 512). 146 is 2 + 16 + 128, so skipping needs all three
            // arguments unchanged. For example, data changed gives 4 | 16 | 128, masked to 144,
            // which recomposes. A rerun with bit 0 set gives 147, which also recomposes.
            composer.skipToGroupEnd();
        } else {
            // Picks a converter for data.weight by format: METRIC and IMPERIAL use different
            // singletons, and any other constant throws NoWhenBranchMatchedException.
            settings3.WeightFormat unit = data.weightFormat;
            Intrinsics.checkNotNullParameter(unit, "unit");
            kotlin.jvm.functions.Function1 format;
            switch (unit) {
                case METRIC:
                    format = RoundTo3DecimalsIdentity.INSTANCE;
                    break;
                case IMPERIAL:
                    format = PoundsToKilograms.INSTANCE;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The converted value, boxed with Float.valueOf and read back through Number, becomes
            // the text that ContentSlot centres as the value.
            String distanceText = NumberFormatUtils.format(1, 1, ((Number) format.invoke(Float.valueOf(data.weight))).floatValue(), "format.format(number)");
            // The unit label comes from the same weightFormat, so the value and the unit follow
            // one setting.
            String unitText = ComposeCalls.stringResource(app.units2.UnitLabelResolver.getUnitNameRes(data.weightFormat), composer);
            Modifier cardModifier = ComposeBridges.fillMaxSize(Modifier.Companion);
            // Each of the next three slots (measurer, layout scope, Boolean remeasure flag) is
            // created only while its slot is still Composer.Empty and reused on every later pass.
            composer.startReplaceableGroup(-270267499);
            composer.startReplaceableGroup(-3687241);
            Object measurerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerSlot == empty) {
                measurerSlot = ComposeCalls.measurer(composer);
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            composer.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
            composer.startReplaceableGroup(-3687241);
            Object remeasureSlot = composer.rememberedValue();
            if (remeasureSlot == empty) {
                // The flag starts false. With structural equality, writing an equal value again
                // does not invalidate its readers.
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            composer.endReplaceableGroup();
            // Returns a measure policy paired with a remeasure callback, built over the remembered
            // scope, flag and measurer. CardContent fires that callback when the scope's helpers
            // hash changes.
            kotlin.Pair layout = ComposeCalls.rememberConstraintLayoutMeasurePolicy(layoutScope, (MutableState) remeasureSlot, measurer, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) layout.getFirst();
            kotlin.jvm.functions.Function0 remeasure = (kotlin.jvm.functions.Function0) layout.getSecond();
            // Hands the outer measurer to the tooling design-info hook on the card's semantics. It
            // does the same job as SemanticsBinder, but captures the local measurer.
            final class CardSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object receiver) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return kotlin.Unit.INSTANCE;
                }

                public CardSemantics() {
                    super(1);
                }
            }
            // Body of the outer ConstraintLayout. It captures layoutScope, remeasure, the
            // formatted texts, data and both click callbacks from Content.
            final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer slotComposer = (Composer) composerArg;
                    // Same (flags & 0xb) == 2 test as in ContentSlot: only a pass with bit 1 set
                    // and bits 0 and 3 clear may be skipped.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        // The hash is taken before reset and compared once both header and footer
                        // are constrained.
                        int previousHelpersHash = layoutScope.getHelpersHashCode();
                        layoutScope.reset();
                        // Two references: header first, footer second.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference headerRef = refs.component1();
                        ConstrainedLayoutReference footerRef = refs.component2();
                        Modifier.Companion base = Modifier.Companion;
                        // Keyed on footerRef, because AnchorConstraints captures it to end the
                        // header at the footer's top.
                        slotComposer.startReplaceableGroup(1157296644);
                        boolean footerChanged = slotComposer.changed(footerRef);
                        Object headerConstraints = slotComposer.rememberedValue();
                        if (footerChanged || headerConstraints == Composer.Companion.getEmpty()) {
                            headerConstraints = new AnchorConstraints(footerRef);
                            slotComposer.updateRememberedValue(headerConstraints);
                        }
                        slotComposer.endReplaceableGroup();
                        Modifier headerModifier = ComposeBridges.fillMaxWidth(layoutScope.constrainAs(base, headerRef, (kotlin.jvm.functions.Function1) headerConstraints));
                        slotComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangements = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        // The header is a Column arranged from the top with start alignment. The
                        // same arrangement and alignment are reused for the footer column.
                        MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, slotComposer);
                        slotComposer.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                        Density density = (Density) slotComposer.consume(localDensity);
                        ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection = (LayoutDirection) slotComposer.consume(localLayoutDirection);
                        ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration viewConfiguration = (ViewConfiguration) slotComposer.consume(localViewConfiguration);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        // nodeFactory is also used for the row and footer nodes created later in
                        // this pass.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.materializerOf(headerModifier);
                        // Same applier guard as in ContentSlot.
                        if (!(slotComposer.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        slotComposer.startReusableNode();
                        // The node is created while inserting and reused otherwise.
                        if (slotComposer.getInserting()) {
                            slotComposer.createNode(nodeFactory);
                        } else {
                            slotComposer.useNode();
                        }
                        slotComposer.disableReusing();
                        // The four setters are fetched once here and passed again to a1_2.b for
                        // the row and footer nodes.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeBridges.set(slotComposer, columnPolicy, setMeasurePolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                        ComposeBridges.set(slotComposer, density, setDensity);
                        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeBridges.set(slotComposer, layoutDirection, setLayoutDirection);
                        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                        SkippableUpdater columnUpdater = ((r.i_2) null).a(slotComposer, viewConfiguration, setViewConfiguration, slotComposer);
                        // The header column's materializer runs with a changed mask of 0 before
                        // its children are emitted.
                        Integer noChanges = 0;
                        ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, slotComposer, noChanges);
                        slotComposer.startReplaceableGroup(2058660585);
                        slotComposer.startReplaceableGroup(-1163856341);
                        ProvidableCompositionLocal localDimensions = LocalPaddingsKt.LocalPaddings;
                        // The title gets the horizontal XLarge padding values from the paddings
                        // local, and then gapXlarge from the spacing local.
                        Modifier titlePadding = PaddingKt.padding(base, ((HMPaddings) slotComposer.consume(localDimensions)).horizontalXLargePaddingValues);
                        ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
                        Modifier titleModifier = ComposeBridges.padding(titlePadding, 0.0F, ((Spacing) slotComposer.consume(localSpacing)).gapXlarge, 0.0F, 0.0F, 13);
                        // The title string resource takes data.deviceName as its one format
                        // argument.
                        String title = ComposeCalls.stringResource(2131820886, new Object[]{data.deviceName}, slotComposer);
                        ProvidableCompositionLocal localTypography = LocalCustomTextStyleKt.LocalCustomTextStyle;
                        TextStyle titleStyle = ((CustomTextStyle) slotComposer.consume(localTypography)).h1XlDark;
                        ComposeBridges.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, null, titleStyle,
                                slotComposer, 0, 0, 32252);
                        // The stats block takes the full width, with gapXxlarge from the spacing
                        // local passed to padding.
                        Modifier statsModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(base), 0.0F, ((Spacing) slotComposer.consume(localSpacing)).gapXxlarge, 0.0F, 0.0F, 13);
                        // A nested ConstraintLayout is set up like the outer one, with its own
                        // measurer, scope and remeasure flag remembered in this composer's slots.
                        slotComposer.startReplaceableGroup(-270267499);
                        slotComposer.startReplaceableGroup(-3687241);
                        Object statsMeasurerSlot = slotComposer.rememberedValue();
                        Object emptySlot = Composer.Companion.getEmpty();
                        if (statsMeasurerSlot == emptySlot) {
                            statsMeasurerSlot = ComposeCalls.measurer(slotComposer);
                            slotComposer.updateRememberedValue(statsMeasurerSlot);
                        }
                        slotComposer.endReplaceableGroup();
                        Measurer statsMeasurer = (Measurer) statsMeasurerSlot;
                        slotComposer.startReplaceableGroup(-3687241);
                        Object statsScopeSlot = slotComposer.rememberedValue();
                        if (statsScopeSlot == emptySlot) {
                            statsScopeSlot = new ConstraintLayoutScope();
                            slotComposer.updateRememberedValue(statsScopeSlot);
                        }
                        slotComposer.endReplaceableGroup();
                        ConstraintLayoutScope statsScope = (ConstraintLayoutScope) statsScopeSlot;
                        slotComposer.startReplaceableGroup(-3687241);
                        Object statsRemeasureSlot = slotComposer.rememberedValue();
                        if (statsRemeasureSlot == emptySlot) {
                            statsRemeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            slotComposer.updateRememberedValue(statsRemeasureSlot);
                        }
                        slotComposer.endReplaceableGroup();
                        kotlin.Pair statsLayout = ComposeCalls.rememberConstraintLayoutMeasurePolicy(statsScope, (MutableState) statsRemeasureSlot, statsMeasurer, slotComposer);
                        MeasurePolicy statsPolicy = (MeasurePolicy) statsLayout.getFirst();
                        kotlin.jvm.functions.Function0 statsRemeasure = (kotlin.jvm.functions.Function0) statsLayout.getSecond();
                        // SemanticsBinder exposes the stats measurer to tooling. ContentSlot gets
                        // the stats scope and remeasure callback, the formatted value as titleText
                        // and the unit label as bodyText.
                        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(statsModifier, false, new SemanticsBinder(statsMeasurer)),
                                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(slotComposer, -819893854, true, new ContentSlot(statsScope, statsRemeasure, distanceText, unitText)), statsPolicy, slotComposer, 48, 0);
                        slotComposer.endReplaceableGroup();
                        Modifier fill = ComposeBridges.fillMaxWidth(base);
                        Intrinsics.checkNotNullParameter(fill, "<this>");
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        // Weight 1 with fill true gives this spacer all the height the column has
                        // left after its other children. That pushes the info row and the bottom
                        // spacer to the end of the header.
                        SpacerKt.Spacer(fill.then(new LayoutWeightElement(1.0F, true)), slotComposer, 0);
                        // infoText may be null. The group is opened either way, so the slot layout
                        // stays the same whether or not the row is emitted.
                        String label = data.infoText;
                        slotComposer.startReplaceableGroup(-1586429767);
                        if (label != null) {
                            // The row spans the full width with the same horizontal padding as the
                            // title, plus gapXxlarge2 from the spacing local.
                            Modifier labelModifier = ComposeBridges.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(base), ((HMPaddings) slotComposer.consume(localDimensions)).horizontalXLargePaddingValues), 0.0F,
                                    ((Spacing) slotComposer.consume(localSpacing)).gapXxlarge2, 0.0F, 0.0F, 13);
                            // Row children start at the start edge and are centred vertically, so
                            // the icon lines up with the label.
                            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                            slotComposer.startReplaceableGroup(693286680);
                            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, slotComposer);
                            slotComposer.startReplaceableGroup(-1323940314);
                            Density rowDensity = (Density) slotComposer.consume(localDensity);
                            LayoutDirection rowLayoutDirection = (LayoutDirection) slotComposer.consume(localLayoutDirection);
                            ViewConfiguration rowViewConfiguration = (ViewConfiguration) slotComposer.consume(localViewConfiguration);
                            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowContent = LayoutKt.materializerOf(labelModifier);
                            if (!(slotComposer.getApplier() instanceof Applier)) {
                                ComposeCalls.invalidApplier();
                                throw null;
                            }
                            slotComposer.startReusableNode();
                            if (slotComposer.getInserting()) {
                                // createNode uses the nodeFactory obtained for the header column.
                                slotComposer.createNode(nodeFactory);
                            } else {
                                slotComposer.useNode();
                            }
                            SkippableUpdater rowUpdater = a1_2.b(slotComposer, slotComposer, rowPolicy, setMeasurePolicy, slotComposer, rowDensity, setDensity, slotComposer, rowLayoutDirection, setLayoutDirection, slotComposer, rowViewConfiguration, setViewConfiguration, slotComposer);
                            Integer rowNoChanges = 0;
                            ((ComposableLambdaImpl) (Object) rowContent).invoke(rowUpdater, slotComposer, rowNoChanges);
                            slotComposer.startReplaceableGroup(2058660585);
                            slotComposer.startReplaceableGroup(-678309503);
                            Modifier iconModifier = ComposeBridges.padding(base, 0.0F, 3);
                            // Leading icon of the info row. The label after it gets gapXxxmedium1
                            // padding and the pMicroRegularDark style.
                            ImageKt.Image(ComposeCalls.painterResource(2131231414, slotComposer), null, iconModifier, null, null, 0.0F, null, slotComposer, 440, 120);
                            ComposeBridges.Text(label, ComposeBridges.padding(base, ((Spacing) slotComposer.consume(localSpacing)).gapXxxmedium1, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) slotComposer.consume(localTypography)).pMicroRegularDark, slotComposer, 0, 0,
                                    32764);
                            slotComposer.endReplaceableGroup();
                            slotComposer.endReplaceableGroup();
                            // Closes the row node and its groups, still inside the infoText group.
                            slotComposer.endNode();
                            slotComposer.endReplaceableGroup();
                            slotComposer.endReplaceableGroup();
                        }
                        slotComposer.endReplaceableGroup();
                        // A fixed spacer height of 40, reused for the spacer under the footer
                        // buttons.
                        float spacerHeight = 40;
                        SpacerKt.Spacer(ComposeBridges.height(base, spacerHeight), slotComposer, 6);
                        // These calls close, in reverse order, the groups and node opened for the
                        // header column. Starts and ends must stay paired for the slot table to
                        // stay consistent.
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endNode();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                        // The footer fills the width and uses the shared CenterConstraints, which
                        // captures nothing and so needs no keyed remember.
                        Modifier footerModifier = layoutScope.constrainAs(ComposeBridges.fillMaxWidth(base), footerRef, CenterConstraints.INSTANCE);
                        slotComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy footerPolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, slotComposer);
                        slotComposer.startReplaceableGroup(-1323940314);
                        Density footerDensity = (Density) slotComposer.consume(localDensity);
                        LayoutDirection footerLayoutDirection = (LayoutDirection) slotComposer.consume(localLayoutDirection);
                        ViewConfiguration footerViewConfiguration = (ViewConfiguration) slotComposer.consume(localViewConfiguration);
                        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> footerContent = LayoutKt.materializerOf(footerModifier);
                        if (!(slotComposer.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        slotComposer.startReusableNode();
                        if (slotComposer.getInserting()) {
                            slotComposer.createNode(nodeFactory);
                        } else {
                            slotComposer.useNode();
                        }
                        SkippableUpdater footerUpdater = a1_2.b(slotComposer, slotComposer, footerPolicy, setMeasurePolicy, slotComposer, footerDensity, setDensity, slotComposer, footerLayoutDirection, setLayoutDirection, slotComposer, footerViewConfiguration, setViewConfiguration, slotComposer);
                        Integer footerNoChanges = 0;
                        ((ComposableLambdaImpl) (Object) footerContent).invoke(footerUpdater, slotComposer, footerNoChanges);
                        slotComposer.startReplaceableGroup(2058660585);
                        slotComposer.startReplaceableGroup(-1163856341);
                        // During pairing there are two buttons: a StatefulButton for the goal
                        // action and a SecondaryButton for done. Otherwise there is one
                        // StatefulButton for done. Each branch opens its own group key, so
                        // switching branches replaces the group instead of reusing the other
                        // branch's slots.
                        if (data.isPairingProcess) {
                            slotComposer.startReplaceableGroup(-1586428512);
                            String goalLabel = ComposeCalls.stringResource(2131822069, slotComposer);
                            // dirty << 9 moves onGoalClick's bits 0x380 to 0x70000 (0x380 × 512),
                            // and the mask keeps just that field for the button. The fixed bits
                            // 0xc00 are then ORed in.
                            ButtonKt.StatefulButton(PaddingKt.padding(base, ((HMPaddings) slotComposer.consume(localDimensions)).buttonMediumPaddingValues), goalLabel, false, true, false, onGoalClick, slotComposer,
                                    0x70000 & dirty << 9 | 0xc00, 20);
                            String doneLabel = ComposeCalls.stringResource(2131821208, slotComposer);
                            // dirty << 9 & 0xe000 moves onDoneClick's bits 0x70 to 0xe000 (0x70 ×
                            // 512).
                            ButtonKt2.SecondaryButton(PaddingKt.padding(base, ((HMPaddings) slotComposer.consume(localDimensions)).buttonMediumPaddingValues), doneLabel, false, false, onDoneClick, slotComposer, dirty << 9 & 0xe000,
                                    12);
                        } else {
                            slotComposer.startReplaceableGroup(-1586427907);
                            String doneLabel = ComposeCalls.stringResource(2131821208, slotComposer);
                            // Here onDoneClick sits in the button's click position, so its bits
                            // 0x70 are shifted by 12 instead and land in 0x70000.
                            ButtonKt.StatefulButton(PaddingKt.padding(base, ((HMPaddings) slotComposer.consume(localDimensions)).buttonMediumPaddingValues), doneLabel, false, false, false, onDoneClick, slotComposer,
                                    0x70000 & dirty << 12 | 0xc00, 20);
                        }
                        slotComposer.endReplaceableGroup();
                        // The same 40 spacer under the buttons as under the header content.
                        SpacerKt.Spacer(ComposeBridges.height(base, spacerHeight), slotComposer, 6);
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endNode();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                        // As in ContentSlot, a changed helpers hash triggers remeasure so the
                        // outer layout is measured with the new constraints.
                        if (layoutScope.getHelpersHashCode() != previousHelpersHash) {
                            remeasure.invoke();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public CardContent() {
                    super(2);
                }
            }
            // The outer layout fills the available size, with CardSemantics on its semantics and
            // CardContent as its body.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(cardModifier, false, new CardSemantics()), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -819893854, true, new CardContent()), measurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
        }
        // When a restart scope is returned, it gets a lambda that calls Content again with the
        // same arguments.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which keeps the masked flags from equalling 146, so
                    // the rerun always recomposes the body.
                    DistanceGoalCard.Content(data, onDoneClick, onGoalClick, nextComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Recompose());
        }
    }
}
