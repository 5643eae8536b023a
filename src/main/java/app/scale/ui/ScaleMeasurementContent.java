package app.scale.ui;

import buttons.AppButtonKt;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import common.PHIndicatorFlatRoundedKt;

import app.device.model.DeviceType;

import androidx.compose.material.TextKt;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import theme.AppColors;
import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import theme.LocalTextStylesKt;
import design.theme.Spacing;

import app.goal3.UserInfoComparisonKt;
import userinfo.UserInfoData;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Body of the measurement step. A card holds the title, description, indicator and user info
 * comparison, followed by two buttons. These launch the shared view model's load and delete
 * coroutines.
 */
public final class ScaleMeasurementContent extends tw.j_2 implements sw.p_2 {
    public final DeviceType deviceType;

    /**
     * Passed to showUserInfo as the second argument, after userState; both have the same type, so
     * swapping them would not fail to compile.
     */
    public final UserInfoData deviceState;

    public final ex.d0_2 scope;

    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final UserInfoData userState;

    public ScaleMeasurementContent(UserInfoData userState, UserInfoData deviceState, DeviceType deviceType, ex.d0_2 scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(2);
        this.userState = userState;
        this.deviceState = deviceState;
        this.deviceType = deviceType;
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object e0(Object composer, Object changed) {
        g0.g_2 currentComposer = (g0.g_2) composer;
        // Worked example: changed = 2 gives 2 & 11 = 2, so only y() runs when s() is true. changed
        // = 3 gives 3, and the content is built again.
        if ((((Number) changed).intValue() & 11) == 2 && currentComposer.s()) {
            currentComposer.y();
        } else {
            r0.h_2.a_2 fillMaxSize = r0.h_2.a_2.p;
            r0.h_2 scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(fillMaxSize), ScrollKt.rememberScrollState(currentComposer));
            UserInfoData userStateValue = this.userState;
            UserInfoData deviceStateValue = this.deviceState;
            DeviceType deviceTypeValue = this.deviceType;
            ex.d0_2 scopeValue = this.scope;
            ScaleDeviceIntegrationSharedViewModel sharedViewModelValue = this.sharedViewModel;
            currentComposer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topStart = Arrangement.INSTANCE.getTop();
            r0.b_2.a_2 startAlignment = r0.a_2.a_3.h;
            k1.x_2 colEndArrangement = ColumnKt.columnMeasurePolicy(topStart, startAlignment, currentComposer);
            currentComposer.e(-1323940314);
            g0.l2_2 localDensity = androidx.compose.ui.platform.CompositionLocalsKt.e_4;
            d2.c_2 density = (d2.c_2) currentComposer.F(localDensity);
            g0.l2_2 localLayoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.k_3;
            d2.k_2 localLayoutDirection2 = (d2.k_2) currentComposer.F(localLayoutDirection);
            g0.l2_2 localViewConfiguration = androidx.compose.ui.platform.CompositionLocalsKt.o_3;
            androidx.compose.ui.platform.ViewConfiguration localViewConfiguration2 = (androidx.compose.ui.platform.ViewConfiguration) currentComposer.F(localViewConfiguration);
            j_2$a caEndScope = m1.a_2.a_3.b_4;
            sw.q_2<g0.y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> columnEndArrangement = k1.p_2.b(scrollModifier);
            // Every layout node in this method checks that u() is a g0.d_2 first. Otherwise
            // bu.c_2.S() is called, and throw null is reached only if it returns.
            if (!(currentComposer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            currentComposer.r();
            if (currentComposer.l()) {
                currentComposer.P(caEndScope);
            } else {
                currentComposer.D();
            }
            currentComposer.t();
            a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
            g0.p2_2.a(currentComposer, colEndArrangement, setMeasurePolicy);
            a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
            g0.p2_2.a(currentComposer, density, setDensity);
            a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
            g0.p2_2.a(currentComposer, localLayoutDirection2, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
            // The two nested columns reuse these four setters in the same order through e0.a1_2.b.
            g0.y1_2 navHostController = r.i_2.a(currentComposer, localViewConfiguration2, setViewConfiguration, currentComposer);
            Integer columnChanged = 0;
            ((n0.b_2) (Object) columnEndArrangement).z(navHostController, currentComposer, columnChanged);
            currentComposer.e(2058660585);
            currentComposer.e(-1163856341);
            r0.h_2 rowModifier = SizeKt.fillMaxSize(fillMaxSize);
            currentComposer.e(-483455358);
            k1.x_2 rowColumn = ColumnKt.columnMeasurePolicy(topStart, startAlignment, currentComposer);
            currentComposer.e(-1323940314);
            d2.c_2 density2 = (d2.c_2) currentComposer.F(localDensity);
            d2.k_2 localLayoutDirection3 = (d2.k_2) currentComposer.F(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration localViewConfiguration3 = (androidx.compose.ui.platform.ViewConfiguration) currentComposer.F(localViewConfiguration);
            sw.q_2<g0.y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> rowEndArrangement = k1.p_2.b(rowModifier);
            if (!(currentComposer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            currentComposer.r();
            if (currentComposer.l()) {
                currentComposer.P(caEndScope);
            } else {
                currentComposer.D();
            }
            g0.y1_2 rowNavController = e0.a1_2.b(currentComposer, currentComposer, rowColumn, setMeasurePolicy, currentComposer, density2, setDensity, currentComposer, localLayoutDirection3, setLayoutDirection, currentComposer, localViewConfiguration3, setViewConfiguration, currentComposer);
            Integer rowChanged = 0;
            ((n0.b_2) (Object) rowEndArrangement).z(rowNavController, currentComposer, rowChanged);
            currentComposer.e(2058660585);
            currentComposer.e(-1163856341);
            r0.h_2 outerModifier = SizeKt.fillMaxWidth(fillMaxSize);
            g0.e0_2 spacingKey = LocalPaddingsKt.LocalPaddings;
            // Modifier order matters here: the small padding is added before b0.g_2.a(10) and the
            // AppColors.background call.
            r0.h_2 diDiConfig = BackgroundKt.background$default(i5.b_2.m(PaddingKt.padding(outerModifier, ((HMPaddings) currentComposer.F(spacingKey)).small), RoundedCornerShapeKt.RoundedCornerShape(10)), AppColors.background);
            // Card items use centerAlignment, while both outer columns use startAlignment.
            r0.b_2.a_2 centerAlignment = r0.a_2.a_3.i;
            currentComposer.e(-483455358);
            k1.x_2 mediumInput = ColumnKt.columnMeasurePolicy(topStart, centerAlignment, currentComposer);
            currentComposer.e(-1323940314);
            d2.c_2 density3 = (d2.c_2) currentComposer.F(localDensity);
            d2.k_2 localLayoutDirection4 = (d2.k_2) currentComposer.F(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration localViewConfiguration4 = (androidx.compose.ui.platform.ViewConfiguration) currentComposer.F(localViewConfiguration);
            sw.q_2<g0.y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> measurePolicy = k1.p_2.b(diDiConfig);
            if (!(currentComposer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            currentComposer.r();
            if (currentComposer.l()) {
                currentComposer.P(caEndScope);
            } else {
                currentComposer.D();
            }
            g0.y1_2 cardNavController = e0.a1_2.b(currentComposer, currentComposer, mediumInput, setMeasurePolicy, currentComposer, density3, setDensity, currentComposer, localLayoutDirection4, setLayoutDirection, currentComposer, localViewConfiguration4, setViewConfiguration, currentComposer);
            Integer cardChanged = 0;
            ((n0.b_2) (Object) measurePolicy).z(cardNavController, currentComposer, cardChanged);
            String measurementTitle = f5.a_2.a(currentComposer, 2058660585, -1163856341, 2131822383, currentComposer);
            g0.e0_2 typographyKey = LocalTextStylesKt.LocalTextStyles;
            s1.v_2 measurementTitleStyle = ((CustomTextStyle) currentComposer.F(typographyKey)).title;
            TextKt.Text(measurementTitle, SizeKt.fillMaxWidth(PaddingKt.padding(fillMaxSize, ((HMPaddings) currentComposer.F(spacingKey)).medium)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, measurementTitleStyle, currentComposer, 0, 0, 32764);
            String measurementDescription = i5.b_2.b0(2131822382, currentComposer);
            s1.v_2 measurementDescriptionStyle = ((CustomTextStyle) currentComposer.F(typographyKey)).body;
            TextKt.Text(measurementDescription, SizeKt.fillMaxWidth(PaddingKt.padding(fillMaxSize, ((HMPaddings) currentComposer.F(spacingKey)).medium)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, measurementDescriptionStyle, currentComposer, 0, 0, 32764);
            // Fixed 40-unit gap between the description and the indicator.
            SpacerKt.Spacer(SizeKt.height(fillMaxSize, 40), currentComposer, 6);
            PHIndicatorFlatRoundedKt.PHIndicatorFlatRounded(PaddingKt.padding$default(fillMaxSize, ((Spacing) currentComposer.F(LocalSpacingKt.LocalSpacing)).extraLarge, 0.0F, 0.0F, 0.0F, 14), currentComposer, 0, 0);
            // Switching on a null enum value would throw NullPointerException.
            ex.f0_2.j(deviceTypeValue, "deviceType");
            // Only these scale models pass true to showUserInfo.
            boolean supported;
            // Any type without a case, including new enum constants, falls to default and gets
            // false. A new model needs its own case.
            switch (deviceTypeValue) {
                case BF700:
                case BF710:
                case BF720:
                case BF105:
                case BF850:
                case BF950:
                case BF1000:
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
            UserInfoComparisonKt.showUserInfo(userStateValue, deviceStateValue, supported, currentComposer, 0, 0);
            r0.h_2 bottomSpacerModifier = SizeKt.fillMaxWidth(fillMaxSize);
            // The same 32-unit height is used above and below the button pair, so both gaps match.
            float spacerHeight = 32;
            SpacerKt.Spacer(SizeKt.height(bottomSpacerModifier, spacerHeight), currentComposer, 6);
            // The buttons come after these calls, which places them after the card and not on its
            // background.
            currentComposer.K();
            currentComposer.K();
            currentComposer.L();
            currentComposer.K();
            currentComposer.K();
            // Both buttons get new action instances on every composition. They share scopeValue,
            // so their coroutines run in the same scope.
            AppButtonKt.AppButton(PaddingKt.padding(SizeKt.fillMaxWidth(fillMaxSize), ((HMPaddings) currentComposer.F(spacingKey)).extraLarge), i5.b_2.b0(2131822461, currentComposer), true, false,
                    new LaunchSharedViewModelLoadAction(scopeValue, sharedViewModelValue), currentComposer, 384, 8);
            AppButtonKt.AppButton(PaddingKt.padding(SizeKt.fillMaxWidth(fillMaxSize), ((HMPaddings) currentComposer.F(spacingKey)).large), i5.b_2.b0(2131821866, currentComposer), true, false,
                    new LaunchSharedViewModelDeleteAction(scopeValue, sharedViewModelValue), currentComposer, 384, 8);
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(fillMaxSize), spacerHeight), currentComposer, 6);
            currentComposer.K();
            currentComposer.K();
            currentComposer.L();
            currentComposer.K();
            currentComposer.K();
            currentComposer.K();
            currentComposer.K();
            currentComposer.L();
            currentComposer.K();
            currentComposer.K();
        }
        return gw.o_2.a;
    }
}
