/*
 * Lays out a comparison of a user's details as held on the scale against those held by the app.
 * showUserInfo emits one showMeasurement row each for gender, birth date and height, plus initials
 * when showInitials is true, with an indented separator after each row. showMeasurement splits a
 * row 0.6 to 0.4 into two nested rows: the label with the scale-side value, then the
 * label_from_app string with the app value. showSummary shows a single set of values through
 * LabeledValueRow, framed by separators. Each function packs per-argument change bits, skips its
 * body when none changed, and registers a restart lambda that calls it again with the same
 * arguments.
 */
package app.goal3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;
import com.obbetia.healthmanager.R;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.util.ViewExtensionsKt;

import design.theme.LocalPaddingsKt;
import design.theme.CustomTextStyle;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import app.scale.ui.ScaleCreateUserScreenKt;


import app.util.ComposeCalls;

import app.separator.SeparatorKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * Composables are static functions that take the Composer and change bit masks as extra trailing
 * parameters.
 */
public final class UserInfoComparisonKt {
    /**
     * One comparison row: a label with the value stored on the scale on the left,
     * and the value known to the app on the right.
     */
    public static final void showMeasurement(String title, String values, String appValue, Composer parentComposer, int changed) {
        // Each parameter owns three bits of changed: title 0xe, values 0x70, appValue 0x380. When
        // the caller leaves a slot at zero, composer.changed decides it, giving 4, 32 or 256 for a
        // changed value and 2, 16 or 128 for an unchanged one.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(369920833);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(values) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (composer.changed(appValue) ? 256 : 128) : dirty;
        // 0x2db keeps bit 0 and the two low bits of each slot; 146 is 2 + 16 + 128, all three
        // arguments unchanged. Example: unchanged arguments give 146, so the body is skipped; a
        // changed title gives 4 + 16 + 128 = 148, which fails the test and recomposes.
        if ((flags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The row fills the width and is at least 50 tall; Float.NaN leaves the minimum width
            // unset, and the horizontal padding comes from the theme.
            Modifier rowModifier = PaddingKt.padding(ComposeBridges.fillMaxWidth(ComposeBridges.defaultMinSize(modifier, Float.NaN, 50)), LocalPaddingsKt.current(composer).horizontalMediumPaddingValues);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children start at the leading edge; the widths of the two cells come from their
            // weights below.
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            // The three locals are fetched once and reused for the two nested rows.
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            // The same node constructor is used for the outer row and both nested rows.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            // Nodes are emitted only under a g0.d_2. Otherwise ComposeCalls.invalidApplier() is called, and if it
            // returns, throw null raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // On the first composition the node is created; on recomposition the node at this slot
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The setters are kept in locals because both nested rows pass them to a1_2.b.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater updater = ((r.i_2) null).a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer noChanges = 0;
            ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, noChanges);
            // Opens the outer row's two content groups, which stay open until after both nested
            // rows are closed.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label cell takes 0.6 of the width left after measuring, and the value cell below
            // takes 0.4, a 3 to 2 split.
            Modifier labelWeightModifier = ComposeBridges.weight(rowScope, modifier, 0.6F, false, 2, null);
            float endPadding;
            // The same 8 is used as the label cell's end padding and the value cell's start
            // padding, leaving 16 between them.
            float startPadding = endPadding = 8;
            // The trailing 11 sets bits 0, 1 and 3, the positions of the three 0.0F arguments
            // around the end padding.
            Modifier labelModifier = ComposeBridges.padding(labelWeightModifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
            // SpaceBetween places the first child at the start of each cell and the second at its
            // end.
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangement.INSTANCE.getSpaceBetween();
            // The nested row repeats the outer row's group pattern: groups 693286680 and
            // -1323940314, a node, then two content groups.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy labelPolicy = ComposeCalls.rowMeasurePolicy(spacedArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density labelDensity = (Density) composer.consume(localDensity);
            LayoutDirection labelLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration labelViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelMaterializer = LayoutKt.materializerOf(labelModifier);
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
            // Passes this row's policy, density, layout direction and view configuration to a1_2.b
            // together with the same setters the outer row used.
            SkippableUpdater labelUpdater = a1_2.b(composer, composer, labelPolicy, setMeasurePolicy, composer, labelDensity, setDensity, composer,
                    labelLayoutDirection, setLayoutDirection, composer, labelViewConfiguration, setViewConfiguration, composer);
            Integer labelNoChanges = 0;
            ((ComposableLambdaImpl) (Object) labelMaterializer).invoke(labelUpdater, composer, labelNoChanges);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            ProvidableCompositionLocal localTextStyle = LocalCustomTextStyleKt.LocalCustomTextStyle;
            // flags & 0xe forwards title's change bits into the first slot of Text.
            ComposeBridges.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((CustomTextStyle) composer.consume(localTextStyle)).h3Dark, composer, flags & 0xe, 0, 32766);
            // flags >> 3 & 0xe moves the bits of values from 0x70 into the first slot: a changed
            // 32 becomes 4, an unchanged 16 becomes 2.
            ComposeBridges.Text(values, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((CustomTextStyle) composer.consume(localTextStyle)).pRegularLightest, composer, flags >> 3 & 0xe, 0, 32766);
            // Closes the label cell: two content groups, its node, then its two row groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The value cell gets weight 0.4 and a start padding of 8; the trailing 14 sets bits 1
            // to 3 for the three 0.0F arguments.
            Modifier valueModifier = ComposeBridges.padding(ComposeBridges.weight(rowScope, modifier, 0.4F, false, 2, null), startPadding, 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy valuePolicy = ComposeCalls.rowMeasurePolicy(spacedArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density valueDensity = (Density) composer.consume(localDensity);
            LayoutDirection valueLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration valueViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> valueMaterializer = LayoutKt.materializerOf(valueModifier);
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
            SkippableUpdater valueUpdater = a1_2.b(composer, composer, valuePolicy, setMeasurePolicy, composer, valueDensity, setDensity, composer,
                    valueLayoutDirection, setLayoutDirection, composer, valueViewConfiguration, setViewConfiguration, composer);
            Integer valueNoChanges = 0;
            ((ComposableLambdaImpl) (Object) valueMaterializer).invoke(valueUpdater, composer, valueNoChanges);
            // ComposeCalls.startGroupsAndGetString opens the value cell's two content groups with
            // the given keys before reading label_from_app; the first two endReplaceableGroup
            // calls after the texts close them.
            ComposeBridges.Text(ComposeCalls.startGroupsAndGetString(composer, 2058660585, -678309503, R.string.label_from_app, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((CustomTextStyle) composer.consume(localTextStyle)).h3Dark, composer, 0, 0, 32766);
            // flags >> 6 & 0xe moves appValue's bits from 0x380 into the first slot: 256 becomes 4
            // and 128 becomes 2.
            ComposeBridges.Text(appValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((CustomTextStyle) composer.consume(localTextStyle)).pRegularDark, composer, flags >> 6 & 0xe, 0, 32766);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the outer row's two content groups, its node and its two row groups, in that
            // order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Closes the restart group opened at the start, whether or not the body was skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this row with the same arguments on recomposition.
            final class ShowMeasurementLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // changed | 1 sets bit 0 for the restarted call; the captured strings are
                    // passed as they were.
                    UserInfoComparisonKt.showMeasurement(title, values, appValue, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ShowMeasurementLambda() {
                    super(2);
                }
            }
            scope.updateScope(new ShowMeasurementLambda());
        }
    }

    /**
     * Shows one value each for gender, birth date and height, with separators before, between and
     * after the rows, four in all; the three strings must be non-null.
     */
    public static final void showSummary(String genderText, String birthDateText, String bodyHeightConverted, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(genderText, "genderText");
        Intrinsics.checkNotNullParameter(birthDateText, "birthDateText");
        Intrinsics.checkNotNullParameter(bodyHeightConverted, "bodyHeightConverted");
        Composer composer = parentComposer.startRestartGroup(1811201506);
        int dirty;
        // Uses the same packing as showMeasurement: genderText in 0xe, birthDateText in 0x70,
        // bodyHeightConverted in 0x380.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(genderText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(birthDateText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(bodyHeightConverted) ? 256 : 128;
        }
        // Skips only when all three strings read as unchanged, the 146 pattern, and the composer
        // allows skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Each separator is indented at the start by gapXxxmedium; the trailing 14 marks the
            // three 0.0F arguments.
            SeparatorKt.Separator(ComposeBridges.padding(modifier, LocalSpacingKt.getLocalSpacing(composer).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // LabeledValueRow takes its value second, so genderText's bits move from 0xe to 0x70:
            // a changed 4 << 3 becomes 32.
            ScaleCreateUserScreenKt.LabeledValueRow(ViewExtensionsKt.getStringRes(2131820684, composer), genderText, composer, dirty << 3 & 0x70);
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // birthDateText's bits already sit at 0x70, so they are forwarded without a shift.
            ScaleCreateUserScreenKt.LabeledValueRow(ViewExtensionsKt.getStringRes(R.string.birth_date, composer), birthDateText, composer, dirty & 0x70);
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // bodyHeightConverted's bits move down from 0x380 to 0x70: a changed 256 >> 3 becomes
            // 32.
            ScaleCreateUserScreenKt.LabeledValueRow(ViewExtensionsKt.getStringRes(R.string.height, composer), bodyHeightConverted, composer, dirty >> 3 & 0x70);
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ShowSummaryLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // The restart lambda replays the three captured strings, with bit 0 of changed
                    // set.
                    UserInfoComparisonKt.showSummary(genderText, birthDateText, bodyHeightConverted, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ShowSummaryLambda() {
                    super(2);
                }
            }
            scope.updateScope(new ShowSummaryLambda());
        }
    }

    /**
     * In defaults, bit 0 marks scaleUserInfo, bit 1 appUserInfo and bit 2 showInitials as left at
     * their defaults.
     */
    public static final void showUserInfo(ScaleUserDifferentInfoData scaleUserInfo, ScaleUserDifferentInfoData appUserInfo, boolean showInitials,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(scaleUserInfo, "scaleUserInfo");
        Intrinsics.checkNotNullParameter(appUserInfo, "appUserInfo");
        Composer composer = parentComposer.startRestartGroup(-1083134554);
        int dirty;
        // A defaulted parameter gets fixed bits, 6, 0x30 or 0x180, without a comparison. Masked
        // with 0x2db these reduce to 2, 16 and 128, so defaulted parameters count as unchanged in
        // the skip test.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(scaleUserInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(appUserInfo) ? 32 : 16;
        }
        int initialsDefaulted = defaults & 4;
        if (initialsDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(showInitials) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted showInitials is replaced by false, but only when the body runs.
            if (initialsDefaulted != 0) {
                showInitials = false;
            }
            // Each row passes 0 as changed, so showMeasurement compares its own three strings
            // against the previous composition.
            showMeasurement(ViewExtensionsKt.getStringRes(R.string.gender, composer), scaleUserInfo.genderText, appUserInfo.genderText, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            showMeasurement(ViewExtensionsKt.getStringRes(R.string.birth_date, composer), scaleUserInfo.birthDateText, appUserInfo.birthDateText, composer, 0);
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            showMeasurement(ViewExtensionsKt.getStringRes(R.string.height, composer), scaleUserInfo.bodyHeightConverted, appUserInfo.bodyHeightConverted, composer, 0);
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // The initials row and its separator are emitted only when showInitials is true, so
            // the list ends after height otherwise.
            if (showInitials) {
                showMeasurement(ViewExtensionsKt.getStringRes(R.string.initials, composer), scaleUserInfo.initials, appUserInfo.initials, composer, 0);
                SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            }
        }
        // Captures showInitials after its default has been applied, for use in the restart lambda.
        boolean initialsShown = showInitials;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ShowUserInfoLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // defaults is passed unchanged, so a defaulted showInitials is set to false
                    // again on restart, whatever initialsShown holds.
                    UserInfoComparisonKt.showUserInfo(scaleUserInfo, appUserInfo, initialsShown, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ShowUserInfoLambda() {
                    super(2);
                }
            }
            scope.updateScope(new ShowUserInfoLambda());
        }
    }
}
