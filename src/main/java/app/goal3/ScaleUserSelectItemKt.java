package app.goal3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import design.theme.CustomTextStyle;
import design.theme.LocalSpacingKt;
import design.theme.LocalTextStyleKt;
import design.theme.Spacing;

import device.model.ScaleUser;

import app.device.model.DeviceType;

import androidx.compose.foundation.ImageKt;

import ex.Intrinsics;

import mm.DateFormatter;
import mm.HealthValueFormatter;

import g0.e0_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import gw.Unit;

import java.util.Objects;

import k1.x_2;

import app.profile.model.Gender;

import selection.SelectionIndicatorKt;

import obbetia.device.DeviceStrings;

import sw.Function0;
import sw.Function2;
import sw.Function3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import tw.Lambda;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

import z4.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ClickableKt;

/**
 * A selectable row for one scale user, holding a selection indicator, the label, distance and
 * birth date, and a gender icon.
 */
public final class ScaleUserSelectItemKt {
    public static final void showScaleUserSelectItem(r0.h_2 modifier, ScaleUserSelectItemInfo data, Function0<Unit> onSelected, g0.g_2 parentComposer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        g0.g_2 composer = parentComposer.p(-744116822);
        r0.h_2 itemModifier;
        // Bit 1 of defaults marks an omitted modifier, which falls back to r0.h_2.a_2.p.
        if ((defaults & 1) != 0) {
            itemModifier = r0.h_2.a_2.p;
        } else {
            itemModifier = modifier;
        }
        // Height and birth date are formatted on every call, before any group is opened. Further
        // down they are joined as "distance | date".
        String formatDistance = HealthValueFormatter.instance.formatDistance((Context) composer.F(AndroidCompositionLocals_androidKt.LocalContext),
                data.scaleUser.height, data.distanceFormat);
        String birthDate = DateFormatter.INSTANCE.format(data.dateTimeFormatSettings, data.scaleUser.toBirthCalendar());
        Context context = (Context) composer.F(AndroidCompositionLocals_androidKt.LocalContext);
        DeviceType deviceType = data.deviceType;
        ScaleUser scaleUser = data.scaleUser;
        String labelOrDefault = DeviceStrings.labelOrDefault(context, deviceType, scaleUser.initials, scaleUser.uuid);
        Gender gender = data.scaleUser.gender;
        // Reports a null gender by name before the switch is reached.
        Intrinsics.checkNotNullParameter(gender, "gender");
        int iconRes;
        // Only MALE and FEMALE have an icon; any other constant throws
        // NoWhenBranchMatchedException during composition.
        switch (gender) {
            case MALE:
                iconRes = R.drawable.ic_male_scale_user;
                break;
            case FEMALE:
                iconRes = R.drawable.ic_female_scale_user;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        r0.h_2 rowModifier = SizeKt.fillMaxWidth(SizeKt.height(itemModifier, 48));
        // This group holds the remembered click handler and is closed by the K right after it.
        composer.e(1157296644);
        boolean callbackChanged = composer.N(onSelected);
        Object clickHandler = composer.f();
        // The click handler is remembered and only rebuilt when the callback changes.
        if (callbackChanged || clickHandler == g0.g_2.a_2.b) {
            final class OnClickLambda extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onSelected.invoke();
                    return Unit.INSTANCE;
                }

                public OnClickLambda() {
                    super(0);
                }
            }
            clickHandler = new OnClickLambda();
            composer.E(clickHandler);
        }
        composer.K();
        r0.h_2 clickableModifier = ClickableKt.clickable$default(rowModifier, (Function0) clickHandler);
        r0.b_2.b_3 centerVertically = r0.a_2.a_3.g;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceEvenly();
        composer.e(693286680);
        x_2 rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer);
        composer.e(-1323940314);
        density.Density density = (density.Density) composer.F(CompositionLocalsKt.LocalDensity);
        density.LayoutDirection layoutDirection = (density.LayoutDirection) composer.F(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.F(CompositionLocalsKt.LocalViewConfiguration);
        Objects.requireNonNull(m1.a_2.f);
        m1.j_2$a constructor = m1.a_2.a_3.b_4;
        Function3<y1_2<m1.a_2>, g0.g_2, Integer, Unit> materializer = k1.p_2.b(clickableModifier);
        if (!(composer.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        composer.r();
        if (composer.l()) {
            composer.P(constructor);
        } else {
            composer.D();
        }
        composer.t();
        p2_2.a(composer, rowPolicy, m1.a_2.a_3.e_4);
        p2_2.a(composer, density, m1.a_2.a_3.d_4);
        p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
        y1_2 updater = ((r.i_2) null).a(composer, viewConfiguration, m1.a_2.a_3.g, composer);
        Integer noChanges = 0;
        ((n0.b_2) (Object) materializer).z(updater, composer, noChanges);
        composer.e(2058660585);
        composer.e(-678309503);
        r0.h_2 companion = r0.h_2.a_2.p;
        e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
        SelectionIndicatorKt.SelectionIndicator(PaddingKt.padding$default(companion, ((Spacing) composer.F(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14),
                data.selected, onSelected, composer, changed & 0x380, 0);
        e0_2 localTextStyle = LocalTextStyleKt.LocalCustomTextStyle;
        TextKt.Text(labelOrDefault, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                ((CustomTextStyle) composer.F(localTextStyle)).h3Dark, composer, 0, 0, 32766);
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        // Weighted spacer pushes the following text and icon to the end of the row.
        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
        companion.m(weight);
        SpacerKt.Spacer(weight, composer, 0);
        TextKt.Text(formatDistance + " | " + birthDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                ((CustomTextStyle) composer.F(localTextStyle)).pRegularDark, composer, 0, 0, 32766);
        r0.h_2 iconPadding = PaddingKt.padding$default(companion, ((Spacing) composer.F(localSpacing)).gapRegular, 0.0F,
                ((Spacing) composer.F(localSpacing)).gapXxxmedium, 0.0F, 10);
        // The icon is 24 by 24, placed inside that padding.
        float iconSize = 24;
        r0.h_2 iconModifier = SizeKt.size(iconPadding, iconSize, iconSize);
        ImageKt.Image(aq.e_2.L(iconRes, composer), null, iconModifier, null, k1.d_2.a_2.c, 0.0F, null, composer, 24632, 104);
        // Closes the five row groups innermost first (K K L K K), with L pairing with r().
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        w1_2 scope = composer.w();
        if (scope != null) {
            // Captures the resolved modifier. Because defaults is passed on unchanged, an omitted
            // modifier still resolves to the default.
            r0.h_2 restartModifier = itemModifier;
            final class ScaleUserSelectItemLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    g0.g_2 restartComposer = (g0.g_2) first;
                    ((Number) second).intValue();
                    ScaleUserSelectItemKt.showScaleUserSelectItem(restartModifier, data, onSelected, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ScaleUserSelectItemLambda() {
                    super(2);
                }
            }
            scope.a(new ScaleUserSelectItemLambda());
        }
    }
}
