package app.belvotra;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextFieldDefaults;

import ex.f0_2;

import g0.e0_2;
import g0.g_2$a_2$a;
import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import io.realm.t0_2;

import java.util.Objects;

import k1.p_2;
import k1.x_2;

import m1.j_2$a;

import s1.v_2;

import u0.w_2;
import u0.y_2;

import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextFieldColors;

import w0.s_2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Form with three text fields, each preceded by a 30-unit spacer, inside a full-size column with a
 * background.
 */
public final class FormScreen {

    /**
     * The body runs unless i is 0 and composer.s() is true. The restart below calls again with i |
     * 1, so that call always runs it.
     */
    public static final void FormContent(g0.g_2 parentComposer, int i) {
        g0.g_2 composer = parentComposer.p(-1953868390);
        if (i != 0 || !composer.s()) {
            // The remembered value is replaced only when it equals the empty marker. That makes
            // the text state start as an empty string and get created once.
            composer.e(-492369756);
            Object rememberedText = composer.f();
            g_2$a_2$a empty = g0.g_2.a_2.b;
            if (rememberedText == empty) {
                rememberedText = eu.c_2.o("");
                composer.E(rememberedText);
            }
            composer.K();
            v0_2 textState = (v0_2) rememberedText;
            // Same pattern for the focus requester, which is attached to the phone field below.
            composer.e(-492369756);
            Object rememberedFocus = composer.f();
            if (rememberedFocus == empty) {
                rememberedFocus = new w_2();
                composer.E(rememberedFocus);
            }
            composer.K();
            w_2 focusRequester = (w_2) rememberedFocus;
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            r0.h_2 fillModifier = SizeKt.fillMaxSize(modifier);
            long background = s_2.e;
            r0.h_2 backgroundModifier = BackgroundKt.background$default(fillModifier, background);
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, composer);
            composer.e(-1323940314);
            d2.c_2 density = (d2.c_2) composer.F(p0_2.e_4);
            d2.k_2 layoutDirection = (d2.k_2) composer.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) composer.F(p0_2.o_3);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a constructor = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> content = p_2.b(backgroundModifier);
            // Any other applier type goes to bu.c_2.S() and then throws, so no field below is
            // emitted.
            if (composer.u() instanceof g0.d_2) {
                composer.r();
                if (composer.l()) {
                    composer.P(constructor);
                } else {
                    composer.D();
                }
                composer.t();
                p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
                p2_2.a(composer, density, m1.a_2.a_3.d_4);
                p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
                content.z(r.i_2.a(composer, viewConfiguration, m1.a_2.a_3.g, composer), composer, (Integer) 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                // One height value of 30 is reused for all three spacers.
                float spacerHeight = 30;
                SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeKt.height(modifier, spacerHeight)), composer, 6);
                // The name state sits in nameStateRef.p, and the local handler class reads it
                // through that reference.
                tw.w_2 nameStateRef = new tw.w_2<>();
                composer.e(-492369756);
                Object rememberedName = composer.f();
                if (rememberedName == empty) {
                    rememberedName = eu.c_2.o("");
                    composer.E(rememberedName);
                }
                composer.K();
                nameStateRef.p = rememberedName;
                // Unlike the email and phone handlers, this one is not remembered; a new instance
                // is made on every pass.
                final class NameTextChangeHandler extends tw.j_2 implements sw.l_2 {

                    @Override
                    public final Object h(Object obj) {
                        String str = (String) obj;
                        f0_2.j(str, "it");
                        ((v0_2) nameStateRef.p).setValue(str);
                        return gw.o_2.a;
                    }

                    public NameTextChangeHandler() {
                        super(1);
                    }
                }
                NameTextChangeHandler onNameChange = new NameTextChangeHandler();
                // The name field shows the name state's current value and is decorated by
                // innerTextFieldSlot.
                BasicTextFieldKt.BasicTextField((String) ((v0_2) nameStateRef.p).getValue(), onNameChange, null, false, false, null, null, null, false, 0, null, null, null, null,
                        (sw.q_2) ComposableSlots.innerTextFieldSlot, composer, 0, 24576, 16380);
                SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeKt.height(modifier, spacerHeight)), composer, 6);
                // Email and phone fields both read and write textState, so typing in either
                // changes what both show.
                String str = (String) textState.getValue();
                e0_2 textStyleLocal = j5.g_2.a_5;
                v_2 textStyle = ((j5.b_2) composer.F(textStyleLocal)).o;
                // The handler is cached under textState. It is rebuilt only when
                // composer.N(textState) is true or nothing is stored yet.
                composer.e(1157296644);
                boolean emailStateChanged = composer.N(textState);
                Object rememberedEmailHandler = composer.f();
                if (emailStateChanged || rememberedEmailHandler == empty) {
                    final class EmailTextChangeHandler extends tw.j_2 implements sw.l_2 {

                        @Override
                        public final Object h(Object obj) {
                            String str = (String) obj;
                            f0_2.j(str, "it");
                            textState.setValue(str);
                            return gw.o_2.a;
                        }

                        public EmailTextChangeHandler() {
                            super(1);
                        }
                    }
                    rememberedEmailHandler = new EmailTextChangeHandler();
                    composer.E(rememberedEmailHandler);
                }
                composer.K();
                sw.l_2 onEmailChange = (sw.l_2) rememberedEmailHandler;
                n0.b_2 label = ComposableSlots.labelSlot;
                n0.b_2 placeholder = ComposableSlots.placeholderSlot;
                TextFieldKt.TextField(str, onEmailChange, null, false, false, textStyle, (sw.p_2) label, (sw.p_2) placeholder, null, null, false, null, null, null,
                        true, 0, null, null, null, composer, 14155776, 24576, 507676);
                SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeKt.height(modifier, spacerHeight)), composer, 6);
                String str2 = (String) textState.getValue();
                v_2 phoneTextStyle = ((j5.b_2) composer.F(textStyleLocal)).o;
                float topPadding = ((j5.e_2) composer.F(j5.f_2.a_5)).r;
                // The top padding comes from the theme value read through j5.f_2.a_5. The focus
                // requester is attached to this field only, and nothing in this method requests
                // focus.
                r0.h_2 fieldModifier = y_2.a(SizeKt.fillMaxWidth(PaddingKt.padding$default(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13)), focusRequester);
                KeyboardOptions keyboardOptions = new KeyboardOptions(3, 9);
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(5);
                TextFieldColors colors = TextFieldDefaults.INSTANCE.textFieldColors(0L, j5.a_2.i, j5.a_2.m, j5.a_2.c, composer, 2096799);
                // Same caching rule as the email handler, keyed on the same textState.
                composer.e(1157296644);
                boolean phoneStateChanged = composer.N(textState);
                Object rememberedPhoneHandler = composer.f();
                if (phoneStateChanged || rememberedPhoneHandler == empty) {
                    final class PhoneTextChangeHandler extends tw.j_2 implements sw.l_2 {

                        @Override
                        public final Object h(Object obj) {
                            String str = (String) obj;
                            f0_2.j(str, "it");
                            textState.setValue(str);
                            return gw.o_2.a;
                        }

                        public PhoneTextChangeHandler() {
                            super(1);
                        }
                    }
                    rememberedPhoneHandler = new PhoneTextChangeHandler();
                    composer.E(rememberedPhoneHandler);
                }
                composer.K();
                sw.l_2 onPhoneChange = (sw.l_2) rememberedPhoneHandler;
                y5.b_2.a(str2, onPhoneChange, fieldModifier, false, false, phoneTextStyle, (sw.p_2) ComposableSlots.supportingLabelSlot, (sw.p_2) ComposableSlots.supportingPlaceholderSlot, null, null, false,
                        null, keyboardOptions, null, true, 0, null, shape, colors, composer, 14155776, 24576, 110360);
                t0_2.d(composer);
            } else {
                bu.c_2.S();
                throw null;
            }
        } else {
            composer.y();
        }
        // Lets the runtime recompose this screen on its own
        w1_2 scope = composer.w();
        // With no scope returned, no restart lambda is registered.
        if (scope != null) {
            final class FormScreenUpdater extends tw.j_2 implements sw.p_2 {

                @Override
                public final Object e0(Object obj, Object obj2) {
                    ((Number) obj2).intValue();
                    // i | 1 makes the flags nonzero, so the restarted call never takes the skip
                    // branch; for example, 0 becomes 1.
                    FormScreen.FormContent((g0.g_2) obj, i | 1);
                    return gw.o_2.a;
                }

                public FormScreenUpdater() {
                    super(2);
                }
            }
            scope.a(new FormScreenUpdater());
        }
    }
}
