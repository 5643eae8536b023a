package app.scale.ui;

import android.content.Context;

import app.components.ActivityLevelOptionKt;
import app.components.PersonalDataKt;
import app.device.model.DeviceType;
import app.devicetype.DeviceTypeUtils;
import app.layout.LayoutOutlines;
import app.outline.ComposeOutlines;
import app.separator.SeparatorKt;
import app.theme.AppColors;
import app.theme.AppPaddings;
import app.theme.AppPaddingsKt;
import app.theme.AppSpacing;
import app.theme.AppSpacingKt;
import app.theme.AppTypography;
import app.theme.AppTypographyKt;
import app.weight.ActivityLevel;

import androidx.compose.material.TextKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.j_2$a;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Screen pieces for the pregnancy mode scale flow. Each function takes the parent composer and a
 * changed bitmask, and hands its restart scope a lambda that calls it again with the same
 * arguments.
 */
public final class ScalePregnancyModeScreenKt {
    /**
     * Shows a titled card that lists every ActivityLevel as an option and marks the one equal to
     * selectedActivityLevel; a pick is reported through onChanged. Both arguments must be
     * non-null.
     */
    public static final void ScalePregnancyModeScreen(ActivityLevel selectedActivityLevel, Function1<? super ActivityLevel, Unit> onChanged, g0.g_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selectedActivityLevel, "selectedActivityLevel");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        g0.g_2 composer = parentComposer.p(-680758671);
        // Each parameter owns a three-bit slot in changed: 0xe for selectedActivityLevel, 0x70 for
        // onChanged. When the caller leaves a slot at 0, it is filled here from composer.N: 4 or
        // 32 when that returns true, 2 or 16 otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composer.N(selectedActivityLevel) ? 4 : 2) | changed;
        }
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composer.N(onChanged) ? 32 : 16) : dirty;
        // 0x5b keeps bit 0 and the low two bits of each slot. It equals 18 only when both slots
        // hold 2 and 16 and bit 0 is clear, and only then, with composer.s() true, is the body
        // skipped.
        if ((dirtyAll & 0x5b) == 18 && composer.s()) {
            composer.y();
        } else {
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            r0.h_2 columnModifier = BackgroundKt.background$default(i5.b_2.m(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), AppPaddingsKt.currentPaddings(composer).screen), RoundedCornerShapeKt.RoundedCornerShape(10)), AppColors.cardBackground);
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.i;
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            k1.x_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
            composer.e(-1323940314);
            d2.c_2 density = (d2.c_2) composer.F(androidx.compose.ui.platform.p0_2.e_4);
            d2.k_2 layoutDirection = (d2.k_2) composer.F(androidx.compose.ui.platform.p0_2.k_3);
            androidx.compose.ui.platform.f2_2 viewConfiguration = (androidx.compose.ui.platform.f2_2) composer.F(androidx.compose.ui.platform.p0_2.o_3);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a factory = m1.a_2.a_3.b_4;
            Function3<g0.y1_2<m1.a_2>, g0.g_2, Integer, Unit> materializer = k1.p_2.b(columnModifier);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(factory);
            } else {
                composer.D();
            }
            composer.t();
            g0.p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
            g0.p2_2.a(composer, density, m1.a_2.a_3.d_4);
            g0.p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
            g0.y1_2 updater = LayoutOutlines.setViewConfiguration(composer, viewConfiguration, m1.a_2.a_3.g, composer);
            materializer.invoke(updater, composer, 0);
            String title = ComposeOutlines.startGroupsAndGetString(composer, 2058660585, -1163856341, 2131822375, composer);
            s1.v_2 titleStyle = ((AppTypography) composer.F(AppTypographyKt.LocalAppTypography)).headline;
            TextKt.Text(title, SizeKt.fillMaxWidth(PaddingKt.padding(modifier, ((AppPaddings) composer.F(AppPaddingsKt.LocalAppPaddings)).text)), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            SpacerKt.Spacer(SizeKt.height(modifier, 24), composer, 6);
            SeparatorKt.Separator(PaddingKt.padding$default(modifier, ((AppSpacing) composer.F(AppSpacingKt.LocalAppSpacing)).medium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            composer.e(-1995560141);
            // One option per enum constant, in declaration order, each followed by a separator,
            // the last one included. Enum constants are unique and the argument is non-null, so
            // exactly one option is marked selected.
            for (ActivityLevel activityLevel : ActivityLevel.values()) {
                // Shifting left by 6 moves onChanged's slot from 0x70 to 0x1c00, the
                // fourth-parameter slot of ActivityLevelOption, where onChanged is passed. For
                // example, 32 becomes 2048. The other slots stay 0 for the callee to fill.
                ActivityLevelOptionKt.ActivityLevelOption(null, selectedActivityLevel == activityLevel, activityLevel, onChanged, composer, dirtyAll << 6 & 0x1c00, 1);
                SeparatorKt.Separator(PaddingKt.padding$default(r0.h_2.a_2.p, ((AppSpacing) composer.F(AppSpacingKt.LocalAppSpacing)).medium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            }
            composer.K();
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(r0.h_2.a_2.p), 32), composer, 6);
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
        }
        // changed | 1 sets bit 0, which the 0x5b test keeps, so a restarted call never takes the
        // skip branch.
        g0.w1_2 restartScope = composer.w();
        if (restartScope != null) {
            final class ScreenContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    g0.g_2 restartedComposer = (g0.g_2) nextComposer;
                    ((Number) force).intValue();
                    ScalePregnancyModeScreenKt.ScalePregnancyModeScreen(selectedActivityLevel, onChanged, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ScreenContentLambda() {
                    super(2);
                }
            }
            restartScope.a(new ScreenContentLambda());
        }
    }

    /**
     * Shows an image, an optional subtitle, a headline and the personal data rows. The three
     * strings must be non-null. hideSubtitle drops only the subtitle.
     */
    public static final void PregnancyInfoContent(boolean hideSubtitle, String genderText, String birthDateText, String bodyHeightConverted, g0.g_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(genderText, "genderText");
        Intrinsics.checkNotNullParameter(birthDateText, "birthDateText");
        Intrinsics.checkNotNullParameter(bodyHeightConverted, "bodyHeightConverted");
        g0.g_2 composer = parentComposer.p(-517916639);
        // Same slot scheme over four parameters: 0xe, 0x70, 0x380 and 0x1c00. The values are 4,
        // 32, 256 and 2048 when composer.c or composer.N returns true, and 2, 16, 128 and 1024
        // otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composer.c(hideSubtitle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.N(genderText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.N(birthDateText) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.N(bodyHeightConverted) ? 2048 : 1024) : dirty;
        // 1170 is 2 + 16 + 128 + 1024. The body is skipped only when all four slots hold those
        // values, bit 0 is clear and composer.s() is true.
        if ((dirtyAll & 0x16db) == 1170 && composer.s()) {
            composer.y();
        } else {
            z0.c_2 painter = aq.e_2.L(2131231479, composer);
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            r0.h_2 imageModifier = PaddingKt.padding$default(modifier, 0.0F, ((AppSpacing) composer.F(AppSpacingKt.LocalAppSpacing)).medium, 0.0F, 0.0F, 13);
            // The image is square, 115 on each side.
            float imageSize = 115;
            ImageKt.Image(painter, null, SizeKt.size(imageModifier, imageSize, imageSize), null, null, 0.0F, null, composer, 56, 120);
            composer.e(646881838);
            if (!hideSubtitle) {
                String subtitle = i5.b_2.b0(2131822403, composer);
                s1.v_2 subtitleStyle = ((AppTypography) composer.F(AppTypographyKt.LocalAppTypography)).subtitle;
                TextKt.Text(subtitle, SizeKt.fillMaxWidth(PaddingKt.padding(modifier, ((AppPaddings) composer.F(AppPaddingsKt.LocalAppPaddings)).text)), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, subtitleStyle, composer, 0, 0, 32764);
            }
            composer.K();
            String title = i5.b_2.b0(2131822412, composer);
            s1.v_2 titleStyle = ((AppTypography) composer.F(AppTypographyKt.LocalAppTypography)).headline;
            TextKt.Text(title, SizeKt.fillMaxWidth(PaddingKt.padding(modifier, ((AppPaddings) composer.F(AppPaddingsKt.LocalAppPaddings)).title)), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            SpacerKt.Spacer(SizeKt.height(modifier, 24), composer, 6);
            // Shifting right by 3 drops the hideSubtitle slot and aligns genderText, birthDateText
            // and bodyHeightConverted with PersonalData's first three slots. For example,
            // genderText 32 becomes 4 and birthDateText 256 becomes 32.
            int shifted = dirtyAll >> 3;
            PersonalDataKt.PersonalData(genderText, birthDateText, bodyHeightConverted, composer, shifted & 0x380 | (shifted & 0xe | shifted & 0x70));
        }
        g0.w1_2 restartScope = composer.w();
        if (restartScope != null) {
            final class PregnancyInfoContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    g0.g_2 restartedComposer = (g0.g_2) nextComposer;
                    ((Number) force).intValue();
                    ScalePregnancyModeScreenKt.PregnancyInfoContent(hideSubtitle, genderText, birthDateText, bodyHeightConverted, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public PregnancyInfoContentLambda() {
                    super(2);
                }
            }
            restartScope.a(new PregnancyInfoContentLambda());
        }
    }

    /**
     * Shows an info row for unassigned users on unlisted models, and the user label plus an
     * optional hint for assigned users. A change-initials link appears when initials pass the
     * check on a listed model. There is no skip check, so every call rebuilds all of these rows.
     */
    public static final void UserInfoContent(ScaleUserInfo userInfo, Function0<Unit> onShowChangeInitialDialog, g0.g_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onShowChangeInitialDialog, "onShowChangeInitialDialog");
        g0.g_2 composer = parentComposer.p(-1030504903);
        composer.e(-1736315978);
        boolean userAssigned = userInfo.isUserAssigned;
        // Starts at 1 and is cleared in the second switch only for models outside the listed
        // seven. Only the initials link check reads it.
        int initialsSupported = 1;
        if (!userAssigned) {
            DeviceType deviceType = userInfo.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            int listedDevice;
            // BF700, BF710, BF720, BF105, BF850, BF950 and BF1000 form the listed set here and in
            // the initials switch below. A model added to one list must be added to the other.
            switch (deviceType) {
                case BF700:
                case BF710:
                case BF720:
                case BF105:
                case BF850:
                case BF950:
                case BF1000:
                    listedDevice = 1;
                    break;
                default:
                    listedDevice = 0;
                    break;
            }
            // Unassigned users on a listed model get no info row at all.
            if (listedDevice == 0) {
                LabeledTextKt.LabeledText(i5.b_2.b0(2131822301, composer), userInfo.infoText, composer, 0);
                SeparatorKt.Separator(PaddingKt.padding$default(r0.h_2.a_2.p, ((AppSpacing) composer.F(AppSpacingKt.LocalAppSpacing)).medium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            }
        }
        composer.K();
        composer.e(-1736315683);
        if (userInfo.isUserAssigned) {
            DeviceType deviceType = userInfo.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            // Models with numbered users get a different label string from the others.
            int labelRes = DeviceTypeUtils.hasNumberedUsers(deviceType) ? 2131822393 : 2131822062;
            String userLabel = DeviceTypeUtils.getUserLabel((Context) composer.F(androidx.compose.ui.platform.y_2.b_4), userInfo.deviceType, userInfo.userIndex,
                    userInfo.scaleUser.number);
            LabeledTextKt.LabeledText(i5.b_2.b0(labelRes, composer), userLabel, composer, 0);
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            g0.e0_2 spacingLocal = AppSpacingKt.LocalAppSpacing;
            SeparatorKt.Separator(PaddingKt.padding$default(modifier, ((AppSpacing) composer.F(spacingLocal)).medium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // The hint row appears only for an assigned user with showHint set. It sits below the
            // separator, offset by the large spacing.
            if (userInfo.showHint) {
                r0.h_2 rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier), 0.0F, ((AppSpacing) composer.F(spacingLocal)).large, 0.0F, 0.0F, 13);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                composer.e(693286680);
                k1.x_2 measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, r0.a_2.a_3.f, composer);
                composer.e(-1323940314);
                d2.c_2 density = (d2.c_2) composer.F(androidx.compose.ui.platform.p0_2.e_4);
                d2.k_2 layoutDirection = (d2.k_2) composer.F(androidx.compose.ui.platform.p0_2.k_3);
                androidx.compose.ui.platform.f2_2 viewConfiguration = (androidx.compose.ui.platform.f2_2) composer.F(androidx.compose.ui.platform.p0_2.o_3);
                Objects.requireNonNull(m1.a_2.f);
                j_2$a factory = m1.a_2.a_3.b_4;
                Function3<g0.y1_2<m1.a_2>, g0.g_2, Integer, Unit> materializer = k1.p_2.b(rowModifier);
                if (!(composer.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                composer.r();
                if (composer.l()) {
                    composer.P(factory);
                } else {
                    composer.D();
                }
                composer.t();
                g0.p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
                g0.p2_2.a(composer, density, m1.a_2.a_3.d_4);
                g0.p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
                g0.y1_2 updater = LayoutOutlines.setViewConfiguration(composer, viewConfiguration, m1.a_2.a_3.g, composer);
                materializer.invoke(updater, composer, 0);
                TextKt.Text(ComposeOutlines.startGroupsAndGetString(composer, 2058660585, -678309503, 2131822392, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, ((AppTypography) composer.F(AppTypographyKt.LocalAppTypography)).body, composer, 0, 0, 32766);
                io.realm.t0_2.d(composer);
            }
        }
        composer.K();
        composer.e(-1736314543);
        // This branch does not depend on assignment, only on the initials and the model.
        if (!bx.i_2.u(userInfo.scaleUser.initials)) {
            DeviceType deviceType = userInfo.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            switch (deviceType) {
                case BF700:
                case BF710:
                case BF720:
                case BF105:
                case BF850:
                case BF950:
                case BF1000:
                    break;
                default:
                    initialsSupported = 0;
                    break;
            }
            if (initialsSupported != 0) {
                r0.h_2.a_2 modifier = r0.h_2.a_2.p;
                r0.h_2 fullWidth = SizeKt.fillMaxWidth(modifier);
                g0.e0_2 spacingLocal = AppSpacingKt.LocalAppSpacing;
                r0.h_2 rowModifier = PaddingKt.padding$default(fullWidth, 0.0F, ((AppSpacing) composer.F(spacingLocal)).extraLarge, ((AppSpacing) composer.F(spacingLocal)).medium, 0.0F, 9);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
                composer.e(693286680);
                k1.x_2 measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, r0.a_2.a_3.f, composer);
                composer.e(-1323940314);
                d2.c_2 density = (d2.c_2) composer.F(androidx.compose.ui.platform.p0_2.e_4);
                d2.k_2 layoutDirection = (d2.k_2) composer.F(androidx.compose.ui.platform.p0_2.k_3);
                androidx.compose.ui.platform.f2_2 viewConfiguration = (androidx.compose.ui.platform.f2_2) composer.F(androidx.compose.ui.platform.p0_2.o_3);
                Objects.requireNonNull(m1.a_2.f);
                j_2$a factory = m1.a_2.a_3.b_4;
                Function3<g0.y1_2<m1.a_2>, g0.g_2, Integer, Unit> materializer = k1.p_2.b(rowModifier);
                if (!(composer.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                composer.r();
                if (composer.l()) {
                    composer.P(factory);
                } else {
                    composer.D();
                }
                composer.t();
                g0.p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
                g0.p2_2.a(composer, density, m1.a_2.a_3.d_4);
                g0.p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
                g0.y1_2 updater = LayoutOutlines.setViewConfiguration(composer, viewConfiguration, m1.a_2.a_3.g, composer);
                materializer.invoke(updater, composer, 0);
                String changeInitialsText = ComposeOutlines.startGroupsAndGetString(composer, 2058660585, -678309503, 2131822380, composer);
                s1.v_2 linkStyle = ((AppTypography) composer.F(AppTypographyKt.LocalAppTypography)).link;
                // The click lambda is rebuilt only when onShowChangeInitialDialog differs from the
                // last call or the stored value is still g0.g_2.a_2.b. Otherwise the link's click
                // modifier gets the same instance again.
                composer.e(1157296644);
                boolean callbackChanged = composer.N(onShowChangeInitialDialog);
                Object rememberedValue = composer.f();
                if (callbackChanged || rememberedValue == g0.g_2.a_2.b) {
                    final class DialogClickLambda extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            onShowChangeInitialDialog.invoke();
                            return Unit.INSTANCE;
                        }

                        public DialogClickLambda() {
                            super(0);
                        }
                    }
                    rememberedValue = new DialogClickLambda();
                    composer.E(rememberedValue);
                }
                composer.K();
                TextKt.Text(changeInitialsText, i5.b_2.l(modifier, (Function0) rememberedValue, composer), 0L, 0L, null, null, null, 0L, null, new c2.c_2(6), 0L, 0,
                        false, 0, null, linkStyle, composer, 0, 0, 32252);
                io.realm.t0_2.d(composer);
            }
        }
        composer.K();
        // A full-width gap of 32 always closes the content, even when none of the rows above was
        // shown.
        SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(r0.h_2.a_2.p), 32), composer, 6);
        g0.w1_2 restartScope = composer.w();
        if (restartScope != null) {
            final class UserInfoContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    g0.g_2 restartedComposer = (g0.g_2) nextComposer;
                    ((Number) force).intValue();
                    ScalePregnancyModeScreenKt.UserInfoContent(userInfo, onShowChangeInitialDialog, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UserInfoContentLambda() {
                    super(2);
                }
            }
            restartScope.a(new UserInfoContentLambda());
        }
    }
}
