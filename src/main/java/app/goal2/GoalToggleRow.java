package app.goal2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import androidx.compose.material.DividerKt;

import density.k_2;

import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.layout.RowKt;

import ex.f0_2;

import g0.e0_2;
import g0.g_2;
import g0.l2_2;
import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import gw.o_2;

import io.realm.t0_2;

import java.util.Objects;

import k1.p_2;
import k1.x_2;

import r.i_2;

import r0.h_2;

import s1.v_2;

import strings.ComposeStrings;

import sw.l_2;

import tw.j_2;

import ui2.BooleanSwitchKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;

public final class GoalToggleRow {
    /**
     * Shows the title, a divider, a row with a label and a switch, then another divider. Bits in
     * defaults mark omitted arguments. Bit 0 of changed is a force flag, and each parameter has a
     * 3-bit slot above it: modifier 0xe, title 0x70, and so on up to onCheckChanged 0x70000.
     */
    public static final void GoalToggle(h_2 modifier, String title, boolean goalEnable, l_2<? super Boolean, o_2> onGoalEnableChanged, boolean isChecked, sw.a_2<o_2> onCheckChanged, g_2 outerComposer, int changed, int defaults) {
        int dirty = changed;
        f0_2.j(title, "title");
        f0_2.j(onGoalEnableChanged, "onGoalEnableChanged");
        g_2 composer = outerComposer.p(919757434);
        int modifierDefault = defaults & 1;
        h_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.N(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.N(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.c(goalEnable) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.N(onGoalEnableChanged) ? 2048 : 1024;
        }
        int isCheckedDefault = defaults & 0x10;
        if (isCheckedDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.c(isChecked) ? 16384 : 8192;
        }
        int onCheckChangedDefault = defaults & 0x20;
        sw.a_2 currentOnCheckChanged;
        if (onCheckChangedDefault != 0) {
            dirty |= 0x30000;
            currentOnCheckChanged = onCheckChanged;
        } else if ((0x70000 & changed) == 0) {
            currentOnCheckChanged = onCheckChanged;
            dirty |= composer.N(onCheckChanged) ? 131072 : 65536;
        } else {
            currentOnCheckChanged = onCheckChanged;
        }
        // Skip the body when no argument changed since the last composition
        if ((dirty & 0x5b6db) == 74898 && composer.s()) {
            // 74898 is 2+16+128+1024+8192+65536, the "same" value in all six slots with bit 0
            // clear. Any changed argument or a set force bit fails the test, and composer.s() must
            // also hold.
            composer.y();
        } else {
            if (modifierDefault != 0) {
                currentModifier = h_2.a_2.p;
            }
            // An omitted isChecked becomes true, so the switch edits the goal unless a caller
            // passes false.
            isChecked = isCheckedDefault != 0 ? true : isChecked;
            if (onCheckChangedDefault != 0) {
                // An omitted onCheckChanged becomes null, and the handler tolerates that.
                currentOnCheckChanged = null;
            }
            composer.e(-492369756);
            Object remembered = composer.f();
            // The state is seeded from goalEnable only when the slot is empty. A later goalEnable
            // from the caller does not reset it; only the toggle handler changes it.
            if (remembered == g_2.a_2.b) {
                remembered = eu.c_2.o(goalEnable);
                composer.E(remembered);
            }
            composer.K();
            v0_2 enabledState = (v0_2) remembered;
            h_2 columnModifier = SizeKt.fillMaxWidth(currentModifier);
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, composer);
            composer.e(-1323940314);
            l2_2 densityLocal = p0_2.e_4;
            d2.c_2 density = (d2.c_2) composer.F(densityLocal);
            l2_2 directionLocal = p0_2.k_3;
            k_2 direction = (k_2) composer.F(directionLocal);
            l2_2 configurationLocal = p0_2.o_3;
            f2_2 configuration = (f2_2) composer.F(configurationLocal);
            Objects.requireNonNull(m1.a_2.f);
            m1.j_2.a nodeFactory = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> columnContent = p_2.b(columnModifier);
            // Throws unless the current applier is a g0.d_2, and the row below checks the same
            // thing.
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeFactory);
            } else {
                composer.D();
            }
            composer.t();
            m1.a_2.a_3.c setPolicy = m1.a_2.a_3.e_4;
            p2_2.a(composer, columnPolicy, setPolicy);
            m1.a_2.a_3.a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(composer, density, setDensity);
            m1.a_2.a_3.b setDirection = m1.a_2.a_3.f;
            p2_2.a(composer, direction, setDirection);
            m1.a_2.a_3.e setConfiguration = m1.a_2.a_3.g;
            y1_2 columnUpdater = i_2.a(composer, configuration, setConfiguration, composer);
            boolean anyChanged = false;
            Integer columnChanged = 0;
            ((n0.b_2) (Object) columnContent).z(columnUpdater, composer, columnChanged);
            composer.e(2058660585);
            composer.e(-1163856341);
            e0_2 textStyleLocal = LocalCustomTextStyleKt.LocalCustomTextStyle;
            v_2 titleStyle = ((CustomTextStyle) composer.F(textStyleLocal)).titleStyle;
            h_2.a_2 companion = h_2.a_2.p;
            h_2 paddedModifier = PaddingKt.padding(companion, ((HMPaddings) composer.F(LocalPaddingsKt.LocalPaddings)).contentPadding);
            e0_2 spacingLocal = LocalSpacingKt.LocalSpacing;
            // Shifts title's slot (bits 4-6) down into the first slot (bits 1-3), since title is
            // the first argument of this text call.
            TextKt.Text(title, PaddingKt.padding$default(paddedModifier, ((Spacing) composer.F(spacingLocal)).titleSpacing, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0, 32764);
            float indent = 32;
            DividerKt.Divider(null, 0L, 0.0f, indent, composer, 3072, 7);
            h_2 rowModifier = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding$default(companion, ((Spacing) composer.F(spacingLocal)).startSpacing, 0.0f, ((Spacing) composer.F(spacingLocal)).endSpacing, 0.0f, 10), 50));
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.g;
            composer.e(693286680);
            x_2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer);
            composer.e(-1323940314);
            d2.c_2 rowDensity = (d2.c_2) composer.F(densityLocal);
            k_2 rowDirection = (k_2) composer.F(directionLocal);
            f2_2 rowConfiguration = (f2_2) composer.F(configurationLocal);
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowContent = p_2.b(rowModifier);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeFactory);
            } else {
                composer.D();
            }
            y1_2 rowUpdater = a1_2.b(composer, composer, rowPolicy, setPolicy, composer, rowDensity, setDensity, composer, rowDirection, setDirection, composer, rowConfiguration, setConfiguration, composer);
            Integer rowChanged = 0;
            ((n0.b_2) (Object) rowContent).z(rowUpdater, composer, rowChanged);
            TextKt.Text(ComposeStrings.startGroupsAndGetString(composer, 2058660585, -678309503, 2131820594, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) composer.F(textStyleLocal)).labelStyle, composer, 0, 0, 32766);
            boolean enabled = (Boolean) enabledState.getValue();
            // These are the four values the handler captures. A change to any one of them must
            // produce a new handler, or it would act on stale values.
            Object[] keys = new Object[4];
            keys[0] = isChecked;
            v0_2 state = enabledState;
            keys[1] = state;
            keys[2] = onGoalEnableChanged;
            sw.a_2 checkCallback = currentOnCheckChanged;
            keys[3] = checkCallback;
            // Remember the toggle handler, recreated when any captured value changes
            composer.e(-568225417);
            // Uses |= instead of stopping at the first change, so N is called for all four keys on
            // every pass.
            for (int index = 0; index < 4; index++) {
                anyChanged |= composer.N(keys[index]);
            }
            Object handler = composer.f();
            if (anyChanged || handler == g_2.a_2.b) {
                boolean editable = isChecked;
                final class ToggleHandler extends j_2 implements l_2 {
                    @Override
                    public final Object h(Object value) {
                        boolean checked = (Boolean) value;
                        // When checked, a toggle updates the local state and reports through
                        // onGoalEnableChanged. Otherwise the switch value stays put, and only
                        // onCheckChanged is invoked if it is present.
                        if (editable) {
                            state.setValue(checked);
                            onGoalEnableChanged.h(checked);
                        } else {
                            sw.a_2<o_2> callback = checkCallback;
                            if (callback != null) {
                                callback.r();
                            }
                        }
                        return o_2.a;
                    }

                    public ToggleHandler() {
                        super(1);
                    }
                }
                handler = new ToggleHandler();
                composer.E(handler);
            }
            composer.K();
            BooleanSwitchKt.BooleanSwitch(enabled, (l_2) handler, null, false, composer, 0, 12);
            t0_2.d(composer);
            DividerKt.Divider(null, 0L, 0.0f, indent, composer, 3072, 7);
            t0_2.d(composer);
            currentOnCheckChanged = checkCallback;
        }
        w1_2 scope = composer.w();
        if (scope != null) {
            h_2 restartModifier = currentModifier;
            boolean restartIsChecked = isChecked;
            // These resolved values stand in for the defaults, so a restart sees the same
            // modifier, isChecked and callback as this pass.
            sw.a_2 restartOnCheckChanged = currentOnCheckChanged;
            // Recompose this group again with the same arguments
            final class Restart extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object forceArg) {
                    g_2 nextComposer = (g_2) composerArg;
                    ((Number) forceArg).intValue();
                    // changed | 1 sets the force bit. The skip test then always fails and the body
                    // runs on restart.
                    GoalToggleRow.GoalToggle(restartModifier, title, goalEnable, onGoalEnableChanged, restartIsChecked, restartOnCheckChanged, nextComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
