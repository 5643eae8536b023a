/*
 * Draws a settings block as a full-width column: a styled title, an indented divider, a 50-high
 * row with a resource-backed label at the start and a switch at the end, then a second divider.
 * The switch reads a remembered state that is seeded from goalEnable only on first composition, so
 * later goalEnable values do not reset it. Taps go through a remembered handler. When isChecked is
 * true, the handler writes the new value into that state and forwards it to onGoalEnableChanged;
 * otherwise it only calls onCheckChanged if one was given. Every group and node started here must
 * be ended in reverse order, and at the end a restart lambda is registered that reruns the
 * function with the same arguments.
 */
package app.goal2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.DividerKt;

import androidx.compose.ui.unit.LayoutDirection;

import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import r.i_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui2.BooleanSwitchKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoalToggleRow {
    /**
     * The defaults bits, from low to high, stand for modifier, title, goalEnable,
     * onGoalEnableChanged, isChecked and onCheckChanged. Only modifier, isChecked and
     * onCheckChanged get substitute values in the body. The changed argument holds a 3-bit slot
     * per parameter, starting at bit 1, plus bit 0 as a force flag.
     */
    public static final void GoalToggle(Modifier modifier, String title, boolean goalEnable, Function1<? super Boolean, Unit> onGoalEnableChanged, boolean isChecked, kotlin.jvm.functions.Function0<Unit> onCheckChanged, Composer outerComposer, int changed, int defaults) {
        // In each parameter's slot, dirty holds 2 for unchanged, 4 for changed and 6 for
        // defaulted. A slot is only recomputed with composer.changed when the caller left it as
        // zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onGoalEnableChanged, "onGoalEnableChanged");
        Composer composer = outerComposer.startRestartGroup(919757434);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(goalEnable) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(onGoalEnableChanged) ? 2048 : 1024;
        }
        int isCheckedDefault = defaults & 0x10;
        if (isCheckedDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(isChecked) ? 16384 : 8192;
        }
        int onCheckChangedDefault = defaults & 0x20;
        kotlin.jvm.functions.Function0 currentOnCheckChanged;
        if (onCheckChangedDefault != 0) {
            dirty |= 0x30000;
            currentOnCheckChanged = onCheckChanged;
        } else if ((0x70000 & changed) == 0) {
            currentOnCheckChanged = onCheckChanged;
            dirty |= composer.changed(onCheckChanged) ? 131072 : 65536;
        } else {
            currentOnCheckChanged = onCheckChanged;
        }
        // Skip the body when no argument changed since the last composition
        if ((dirty & 0x5b6db) == 74898 && composer.getSkipping()) {
            // Skipping happens only when every slot has its 2 bit set and bit 0 is clear. For
            // example, with all six arguments unchanged, 2+16+128+1024+8192+65536 = 74898. A
            // changed argument (4) clears its 2 bit, and the restart's changed | 1 sets bit 0, so
            // either one forces the body to run.
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // When defaulted, isChecked becomes true, which sends taps down the editable branch of
            // the handler.
            isChecked = isCheckedDefault != 0 ? true : isChecked;
            if (onCheckChangedDefault != 0) {
                // When defaulted, the callback is null, and the handler then skips the call.
                currentOnCheckChanged = null;
            }
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // The remembered slot is empty only on first composition, so goalEnable seeds the
            // state once and is ignored on later passes.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(goalEnable, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState enabledState = (MutableState) remembered;
            Modifier columnModifier = ComposeBridges.fillMaxWidth(currentModifier);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            ProvidableCompositionLocal directionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection direction = (LayoutDirection) composer.consume(directionLocal);
            ProvidableCompositionLocal configurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration configuration = (ViewConfiguration) composer.consume(configurationLocal);
            // The node factory is shared by the column node and the row node created below.
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node is created while inserting and reused on recomposition. Either way, the
            // property setters below then push the current policy, density, direction and
            // configuration onto it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, columnPolicy, setPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2 setDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, direction, setDirection);
            Function2 setConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater columnUpdater = i_2.a(composer, configuration, setConfiguration, composer);
            boolean anyChanged = false;
            Integer columnChanged = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, composer, columnChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ProvidableCompositionLocal textStyleLocal = LocalCustomTextStyleKt.LocalCustomTextStyle;
            // The title uses the h3Dark style from the custom text style local, with horizontal
            // medium padding and gapMedium spacing added by the padding helper.
            TextStyle titleStyle = ((CustomTextStyle) composer.consume(textStyleLocal)).h3Dark;
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.padding(companion, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalMediumPaddingValues);
            ProvidableCompositionLocal spacingLocal = LocalSpacingKt.LocalSpacing;
            // Passing dirty >> 3 & 0xe moves title's slot into Text's first slot. For example, an
            // unchanged title gives 16 >> 3 = 2.
            ComposeBridges.Text(title, ComposeBridges.padding(paddedModifier, ((Spacing) composer.consume(spacingLocal)).gapMedium, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0, 32764);
            float indent = 32;
            // The divider is drawn with an indent of 32, and the same call closes the block below
            // the row.
            ComposeBridges.Divider(null, 0L, 0.0f, indent, composer, 3072, 7);
            // Both sides get gapMedium horizontal padding, the height is fixed at 50, and the row
            // fills the width.
            Modifier rowModifier = ComposeBridges.fillMaxWidth(ComposeBridges.height(ComposeBridges.padding(companion, ((Spacing) composer.consume(spacingLocal)).gapMedium, 0.0f, ((Spacing) composer.consume(spacingLocal)).gapMedium, 0.0f, 10), 50));
            // SpaceBetween pushes the label to the start and the switch to the end, with both
            // centred vertically.
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(rowArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(densityLocal);
            LayoutDirection rowDirection = (LayoutDirection) composer.consume(directionLocal);
            ViewConfiguration rowConfiguration = (ViewConfiguration) composer.consume(configurationLocal);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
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
            SkippableUpdater rowUpdater = a1_2.b(composer, composer, rowPolicy, setPolicy, composer, rowDensity, setDensity, composer, rowDirection, setDirection, composer, rowConfiguration, setConfiguration, composer);
            Integer rowChanged = 0;
            ((ComposableLambdaImpl) (Object) rowContent).invoke(rowUpdater, composer, rowChanged);
            // The label text comes from a string resource through this helper, which also starts
            // two groups. The two endReplaceableGroup calls right after the switch close them.
            ComposeBridges.Text(ComposeCalls.startGroupsAndGetString(composer, 2058660585, -678309503, 2131820594, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) composer.consume(textStyleLocal)).pRegularDark, composer, 0, 0, 32766);
            // The switch shows the local state, not the goalEnable argument, so toggles made here
            // stay visible until the state is written again.
            boolean enabled = (Boolean) enabledState.getValue();
            // The handler captures these four values, so a change in any of them must rebuild it;
            // otherwise it would act on stale arguments.
            Object[] keys = new Object[4];
            keys[0] = isChecked;
            MutableState state = enabledState;
            keys[1] = state;
            keys[2] = onGoalEnableChanged;
            kotlin.jvm.functions.Function0 checkCallback = currentOnCheckChanged;
            keys[3] = checkCallback;
            // Remember the toggle handler, recreated when any captured value changes
            composer.startReplaceableGroup(-568225417);
            // Every key is passed to composer.changed with no early exit, so the composer compares
            // all four slots on each pass.
            for (int index = 0; index < 4; index++) {
                anyChanged |= composer.changed(keys[index]);
            }
            Object handler = composer.rememberedValue();
            if (anyChanged || handler == Composer.Companion.getEmpty()) {
                // The editable flag is fixed when the handler is built. That is why isChecked is
                // one of the keys.
                boolean editable = isChecked;
                final class ToggleHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        // With isChecked false, a tap leaves the state unchanged and only calls
                        // onCheckChanged. For example, with isChecked false and a null callback, a
                        // tap does nothing at all.
                        if (editable) {
                            state.setValue(checked);
                            onGoalEnableChanged.invoke(checked);
                        } else {
                            kotlin.jvm.functions.Function0<Unit> callback = checkCallback;
                            if (callback != null) {
                                callback.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public ToggleHandler() {
                        super(1);
                    }
                }
                handler = new ToggleHandler();
                composer.updateRememberedValue(handler);
            }
            composer.endReplaceableGroup();
            // The switch gets the current state value and the remembered handler; all other switch
            // parameters take their defaults through the mask 12.
            BooleanSwitchKt.BooleanSwitch(enabled, (Function1) handler, null, false, composer, 0, 12);
            // These two ends balance the groups that the label's string helper started.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the row node. The two following ends close the row's layout groups, and the
            // second divider is then emitted inside the column.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComposeBridges.Divider(null, 0L, 0.0f, indent, composer, 3072, 7);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the column node, and the last two ends close the column's outer groups in
            // reverse order of opening.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Keeps the resolved callback, which is null when defaulted, so the restart below
            // passes the same value.
            currentOnCheckChanged = checkCallback;
        }
        // The scope is null when the composer recorded nothing that can trigger a restart, in
        // which case no lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier, isChecked and callback are captured so that a restart reuses
            // the values this pass actually used.
            Modifier restartModifier = currentModifier;
            boolean restartIsChecked = isChecked;
            kotlin.jvm.functions.Function0 restartOnCheckChanged = currentOnCheckChanged;
            // Recompose this group again with the same arguments
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) forceArg).intValue();
                    // Passing changed | 1 sets the force bit, so the skip check fails and the body
                    // runs again. The defaults mask is passed unchanged, so defaulted parameters
                    // get the same substitutes again.
                    GoalToggleRow.GoalToggle(restartModifier, title, goalEnable, onGoalEnableChanged, restartIsChecked, restartOnCheckChanged, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            // The restart lambda is attached to this group's scope, and the composer calls it when
            // the group must recompose.
            scope.updateScope(new Restart());
        }
    }
}
