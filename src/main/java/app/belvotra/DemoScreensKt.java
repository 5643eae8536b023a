package app.belvotra;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;
import androidx.compose.ui.platform.y_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import app.button.ButtonKt;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import androidx.compose.foundation.layout.SizeKt;

import ex.f0_2;

import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import io.realm.t0_2;

import java.util.Calendar;
import java.util.Objects;

import k1.x_2;

import m1.j_2$a;

import sw.p_2;
import sw.q_2;
import sw.r_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

public final class DemoScreensKt {
    /**
     * Shows the last picked date and a button that opens a DatePickerDialog preset to today.
     */
    public static final void DatePickerScreen(g0.g_2 composer, int changed) {
        g0.g_2 restarted = composer.p(-1759397770);
        // Skipping needs changed == 0. The restart path passes changed | 1, so it always runs the
        // body.
        if (changed == 0 && restarted.s()) {
            restarted.y();
        } else {
            Calendar calendar = Calendar.getInstance();
            restarted.e(-492369756);
            Object remembered = restarted.f();
            // A holder is created and stored only when f() returns the sentinel, so an already
            // stored holder is reused rather than replaced.
            if (remembered == g0.g_2.a_2.b) {
                remembered = eu.c_2.o("");
                restarted.E(remembered);
            }
            restarted.K();
            v0_2 selectedDate = (v0_2) remembered;
            Context context = (Context) restarted.F(y_2.b_4);
            restarted.e(1157296644);
            // The callback captures selectedDate, so it is rebuilt whenever N reports that holder
            // as changed.
            boolean invalid = restarted.N(selectedDate);
            Object rememberedCallback = restarted.f();
            if (invalid || rememberedCallback == g0.g_2.a_2.b) {
                // Writes the picked date as "year - month - day" into selectedDate
                final class DatePickerCallback extends tw.j_2 implements r_2 {
                    @Override
                    public final Object G(Object p1, Object p2, Object p3, Object p4) {
                        DatePicker picker = (DatePicker) p1;
                        int year = ((Number) p2).intValue();
                        int month = ((Number) p3).intValue();
                        int dayOfMonth = ((Number) p4).intValue();
                        f0_2.j(picker, "<anonymous parameter 0>");
                        // The month is written 0-based, just as DatePicker supplies it: March
                        // shows as 2.
                        selectedDate.setValue(year + " - " + month + " - " + dayOfMonth);
                        return gw.o_2.a;
                    }

                    public DatePickerCallback() {
                        super(4);
                    }
                }
                rememberedCallback = new DatePickerCallback();
                restarted.E(rememberedCallback);
            }
            restarted.K();
            // A new dialog is built on each run of this branch, starting at the current year,
            // month and day (Calendar fields 1, 2 and 5). caseIndex 0 makes the listener cast its
            // target to r_2.
            DatePickerDialog dialog = new DatePickerDialog(context, 2131886358, new DatePickerListener((r_2) rememberedCallback, 0), calendar.get(1), calendar.get(2), calendar.get(5));
            final class ContentLambda extends tw.j_2 implements q_2 {
                @Override
                public final Object z(Object p1, Object p2, Object p3) {
                    PaddingValues paddingValues = (PaddingValues) p1;
                    g0.g_2 innerComposer = (g0.g_2) p2;
                    int dirty = ((Number) p3).intValue();
                    f0_2.j(paddingValues, "it");
                    // If no bit of 0xe is set, 4 or 2 is added depending on N(paddingValues). The
                    // body is skipped only when the masked flags equal 18 and s() is true.
                    if ((((dirty & 0xe) == 0 ? dirty | (innerComposer.N(paddingValues) ? 4 : 2) : dirty) & 0x5b) == 18 && innerComposer.s()) {
                        innerComposer.y();
                    } else {
                        // 50 sits in the same argument slot that TimerDemoScreen fills with
                        // topPadding, on top of the scaffold padding.
                        fy.f_2.b(PaddingKt.padding$default(PaddingKt.padding(r0.h_2.a_2.p, paddingValues), 0.0F, 50, 0.0F, 0.0F, 13), null, 0.0F,
                                eu.c_2.d(innerComposer, -2024607883, new SelectedDateContent(selectedDate, dialog)), innerComposer, 1572864, 62);
                    }
                    return gw.o_2.a;
                }

                public ContentLambda() {
                    super(3);
                }
            }
            ScaffoldKt.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (q_2) eu.c_2.d(restarted, -1334483592, new ContentLambda()), restarted, 0, 12582912, 131071);
        }
        // w() may return null. Only a non-null scope gets the restart lambda.
        w1_2 scope = restarted.w();
        if (scope != null) {
            final class ScreenUpdater extends tw.j_2 implements p_2 {
                @Override
                public final Object e0(Object p1, Object p2) {
                    g0.g_2 updated = (g0.g_2) p1;
                    ((Number) p2).intValue();
                    // Forcing bit 1 keeps changed non-zero, so this rerun never takes the skip
                    // branch at the top.
                    DemoScreensKt.DatePickerScreen(updated, changed | 1);
                    return gw.o_2.a;
                }

                public ScreenUpdater() {
                    super(2);
                }
            }
            scope.a(new ScreenUpdater());
        }
    }

    /**
     * defaults bit 1 means no viewModel was given. One is then obtained from the
     * ViewModelStoreOwner and replaces the null argument.
     */
    public static final void TimerDemoScreen(BelvoTraViewModel viewModel, g0.g_2 composer, int changed, int defaults) {
        g0.g_2 restarted = composer.p(-1046395089);
        int defaultViewModel = defaults & 1;
        if (defaultViewModel == 1 && ((defaultViewModel != 0 ? changed | 2 : changed) & 0xb) == 2 && restarted.s()) {
            restarted.y();
        } else {
            restarted.o();
            // On restarts changed bit 1 is set. If C() is false, the view model passed in by
            // TimerUpdater is kept and no new lookup happens.
            if ((changed & 1) != 0 && !restarted.C()) {
                restarted.y();
            } else if (defaultViewModel != 0) {
                restarted.e(-550968255);
                q0_2 owner = s3.a_2.a_5.a(restarted);
                // With no ViewModelStoreOwner there is nothing to obtain the view model from, so
                // this fails at once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                o0_2.b_2 factory = b2.a_2.c(owner, restarted);
                restarted.e(564614654);
                m0_2 created = eu.c_2.A(BelvoTraViewModel.class, owner, factory, restarted);
                restarted.K();
                restarted.K();
                viewModel = (BelvoTraViewModel) created;
            }
            restarted.M();
            r0.h_2.a_2 modifierCompanion = r0.h_2.a_2.p;
            r0.h_2 modifier = SizeKt.fillMaxSize(modifierCompanion);
            restarted.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, restarted);
            restarted.e(-1323940314);
            d2.c_2 density = (d2.c_2) restarted.F(p0_2.e_4);
            d2.k_2 layoutDirection = (d2.k_2) restarted.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) restarted.F(p0_2.o_3);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a constructor = m1.a_2.a_3.b_4;
            q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> modifierMaterialized = k1.p_2.b(modifier);
            if (!(restarted.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            restarted.r();
            if (restarted.l()) {
                restarted.P(constructor);
            } else {
                restarted.D();
            }
            restarted.t();
            p2_2.a(restarted, columnMeasurePolicy, m1.a_2.a_3.e_4);
            p2_2.a(restarted, density, m1.a_2.a_3.d_4);
            p2_2.a(restarted, layoutDirection, m1.a_2.a_3.f);
            y1_2 updater = ((r.i_2) null).a(restarted, viewConfiguration, m1.a_2.a_3.g, restarted);
            Integer zero = 0;
            ((n0.b_2) (Object) modifierMaterialized).z(updater, restarted, zero);
            restarted.e(2058660585);
            restarted.e(-1163856341);
            // The same top padding is used for each of the three buttons below.
            float topPadding = 40;
            BelvoTraViewModel timerViewModel = viewModel;
            final class StartTimerAction extends tw.j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    BelvoTraViewModel model = timerViewModel;
                    // Each press builds a fresh StartTimeoutAction bound to the current view model
                    // and its mainScope.
                    b1.c_2.r(model.mainScope, null, null, new StartTimeoutAction(model, null), 3);
                    return gw.o_2.a;
                }

                public StartTimerAction() {
                    super(0);
                }
            }
            ButtonKt.Button(PaddingKt.padding$default(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), "Start Timer", false, new StartTimerAction(), restarted, 54, 4);
            final class ClearTimerAction extends tw.j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    BelvoTraViewModel model = timerViewModel;
                    b1.c_2.r(model.mainScope, null, null, new ClearTimeoutAction(model, null), 3);
                    return gw.o_2.a;
                }

                public ClearTimerAction() {
                    super(0);
                }
            }
            ButtonKt.Button(PaddingKt.padding$default(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), "Clear Timer", false, new ClearTimerAction(), restarted, 54, 4);
            final class ClearScopeAction extends tw.j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    // This acts on the same mainScope that the Start and Clear Timer buttons pass
                    // along, so later presses of those use the same scope.
                    aq.e_2.n(timerViewModel.mainScope);
                    return gw.o_2.a;
                }

                public ClearScopeAction() {
                    super(0);
                }
            }
            ButtonKt.Button(PaddingKt.padding$default(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), "Clear Main Scope", false, new ClearScopeAction(), restarted, 54, 4);
            t0_2.d(restarted);
        }
        w1_2 scope = restarted.w();
        if (scope != null) {
            // Captures the resolved view model so that the restart passes it back instead of null.
            BelvoTraViewModel updatedViewModel = viewModel;
            final class TimerUpdater extends tw.j_2 implements p_2 {
                @Override
                public final Object e0(Object p1, Object p2) {
                    g0.g_2 updated = (g0.g_2) p1;
                    ((Number) p2).intValue();
                    // defaults is passed on unchanged. Together with changed | 1 it lets the
                    // restart keep updatedViewModel.
                    DemoScreensKt.TimerDemoScreen(updatedViewModel, updated, changed | 1, defaults);
                    return gw.o_2.a;
                }

                public TimerUpdater() {
                    super(2);
                }
            }
            scope.a(new TimerUpdater());
        }
    }
}
