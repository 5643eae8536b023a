package app.device.sync2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.util.ViewExtensionsKt;

import density.Density;
import density.LayoutDirection;

import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import androidx.compose.foundation.layout.LayoutWeightElement;
import e0.a1_2;

import ex.Intrinsics;

import g0.Applier;
import g0.Composer;
import g0.ScopeUpdateScope;
import g0.SkippableUpdater;
import g0.Updater;
import g0.e0_2;
import g0.k2_2;
import g0.l2_2;

import gw.Unit;

import java.util.Objects;

import k1.ContentScale;
import k1.LayoutKt;
import k1.MeasurePolicy;
import k1.d_2$a_2$b;

import m1.ComposeUiNode;
import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import r0.Modifier;

import app.animation2.AnimateLottieCompositionAsStateKt;
import app.animation2.LottieAnimationKt;
import app.animation2.LottieClipSpec;
import app.animation2.LottieCompositionResult;
import app.animation2.LottieCompositionResultImpl;
import app.animation2.LottieCompositionSpec;
import app.animation2.RememberLottieCompositionKt;

import sw.Function2;
import sw.Function3;

import androidx.compose.foundation.ImageKt;

import tw.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;

import z0.Painter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class LoadingIndicatorKt {
    /**
     * Draws the loading card for data. Bit 1 of defaults means the caller omitted the modifier,
     * and bit 2 means it omitted data. Each parameter owns a three-bit slot in changed and dirty:
     * bits 1 to 3 for the modifier, bits 4 to 6 for data.
     */
    public static final void LoadingIndicator(Modifier initialModifier, final DevicePairingBottomInfoData data, Composer composer, final int changed, final int defaults) {
        Modifier modifier;
        int dirty;
        // A null data throws here, before any composition work.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer composer2 = composer.p(-1112118057);
        // Tracks which parameters changed since the last composition.
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // An omitted modifier marks its slot with 6, so the modifier is not compared with its
            // previous value.
            dirty = changed | 6;
            modifier = initialModifier;
        } else {
            int modifierChangedBits = changed & 14;
            modifier = initialModifier;
            if (modifierChangedBits == 0) {
                // Writes 4 or 2 into the modifier slot depending on composer2.N, but only when the
                // caller left that slot at 0.
                dirty = changed | (composer2.N(modifier) ? 4 : 2);
            } else {
                dirty = changed;
            }
        }
        int dataDefaulted = defaults & 2;
        if (dataDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The same rule for data, shifted by four bits: 32 or 16.
            dirty |= composer2.N(data) ? 32 : 16;
        }
        // 91 masks the low two bits of each slot plus bit 4. 18 is 2 | 16, the values that the
        // comparisons above write for the modifier and data, and the body is bypassed only in that
        // case.
        if ((dirty & 91) == 18 && composer2.s()) {
            composer2.y();
        } else {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion.p;
            }
            // Truncates to an end frame out of 75. For example, 0.5 gives 37 and 1.0 gives 75.
            // Values above 1 give frames past 75.
            int progressFrame = (int) (75 * data.percentageOfProgress);
            Modifier sizedModifier = SizeKt.fillMaxWidth(SizeKt.height(modifier, 120));
            float cornerRadius = 16;
            Modifier clippedModifier = ViewExtensionsKt.clip(sizedModifier, RoundedCornerShapeKt.RoundedCornerShape$default(cornerRadius, cornerRadius));
            composer2.e(733328855);
            r0.b_2 boxAlignment = r0.a_2.a_3.b;
            MeasurePolicy measurePolicyD = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2);
            composer2.e(-1323940314);
            l2_2 localDensity = CompositionLocalsKt.e_4;
            Density density = (Density) composer2.F(localDensity);
            l2_2 localLayoutDirection = CompositionLocalsKt.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) composer2.F(localLayoutDirection);
            l2_2 localViewConfiguration = CompositionLocalsKt.o_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.F(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.f);
            j_2$a nodeFactory = ComposeUiNode.Companion.b_4;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(clippedModifier);
            if (!(composer2.u() instanceof Applier)) {
                bu.c_2.S();
                throw null;
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(nodeFactory);
            } else {
                composer2.D();
            }
            composer2.t();
            a_2$a_3$c setMeasurePolicy = ComposeUiNode.Companion.e_4;
            Updater.a(composer2, measurePolicyD, setMeasurePolicy);
            a_2$a_3$a setDensity = ComposeUiNode.Companion.d_4;
            Updater.a(composer2, density, setDensity);
            a_2$a_3$b setLayoutDirection = ComposeUiNode.Companion.f;
            Updater.a(composer2, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = ComposeUiNode.Companion.g;
            SkippableUpdater boxUpdater = ((r.i_2) null).a(composer2, viewConfiguration, setViewConfiguration, composer2);
            Integer boxChanged = 0;
            ((n0.b_2) (Object) materializer).z(boxUpdater, composer2, boxChanged);
            composer2.e(2058660585);
            composer2.e(-2137368960);
            // Both compositions are loaded on every call, whether or not progress is shown. The
            // progress result is cast to the Impl type to read its value.
            LottieCompositionResult loadingResult = RememberLottieCompositionKt.e(new LottieCompositionSpec.Asset("anim/loading_indicator.json"), composer2);
            LottieCompositionResultImpl progressResult = (LottieCompositionResultImpl) RememberLottieCompositionKt.e(new LottieCompositionSpec.Asset("anim/progress.json"), composer2);
            // Clips the progress composition to frames 0 through progressFrame. Its end frame
            // therefore follows percentageOfProgress.
            k2_2 progressState = AnimateLottieCompositionAsStateKt.g(progressResult.getValue(), false, false, new LottieClipSpec.Frame(Integer.valueOf(0), Integer.valueOf(progressFrame), 4), 0.0f, 0, composer2, 246);
            Painter backgroundPainter = aq.e_2.L(2131231188, composer2);
            d_2$a_2$b contentScale = ContentScale.Companion.d;
            Modifier.Companion modifierCompanion = Modifier.Companion.p;
            ImageKt.Image(backgroundPainter, null, SizeKt.fillMaxWidth(modifierCompanion), boxAlignment, contentScale, 0.0f, null, composer2, 28088, 96);
            Modifier rowModifier = SizeKt.fillMaxSize(modifierCompanion);
            r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.g;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            composer2.e(693286680);
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2);
            composer2.e(-1323940314);
            Density rowDensity = (Density) composer2.F(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer2.F(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer2.F(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.b(rowModifier);
            if (!(composer2.u() instanceof Applier)) {
                bu.c_2.S();
                throw null;
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(nodeFactory);
            } else {
                composer2.D();
            }
            SkippableUpdater rowUpdater = a1_2.b(composer2, composer2, measurePolicyA, setMeasurePolicy, composer2, rowDensity, setDensity, composer2, rowLayoutDirection, setLayoutDirection, composer2, rowViewConfiguration, setViewConfiguration, composer2);
            Integer rowChanged = 0;
            ((n0.b_2) (Object) rowMaterializer).z(rowUpdater, composer2, rowChanged);
            composer2.e(2058660585);
            composer2.e(-678309503);
            e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
            Modifier columnPaddedModifier = PaddingKt.padding$default(modifierCompanion, ((Spacing) composer2.F(localSpacing)).extraLarge, 0.0f, ((Spacing) composer2.F(localSpacing)).medium, 0.0f, 10);
            Intrinsics.checkNotNullParameter(columnPaddedModifier, "<this>");
            // With the literal 1.0, this never throws. A weight of zero or less would throw
            // IllegalArgumentException.
            if ((1.0f > 0.0d ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 lets the text column take the row width left over after the logo box.
            Modifier columnModifier = columnPaddedModifier.m(new LayoutWeightElement(1.0f, false));
            composer2.e(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, composer2);
            composer2.e(-1323940314);
            Density columnDensity = (Density) composer2.F(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.F(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer2.F(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.b(columnModifier);
            if (!(composer2.u() instanceof Applier)) {
                bu.c_2.S();
                throw null;
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(nodeFactory);
            } else {
                composer2.D();
            }
            SkippableUpdater columnUpdater = a1_2.b(composer2, composer2, columnMeasurePolicy, setMeasurePolicy, composer2, columnDensity, setDensity, composer2, columnLayoutDirection, setLayoutDirection, composer2, columnViewConfiguration, setViewConfiguration, composer2);
            Integer columnChanged = 0;
            ((n0.b_2) (Object) columnMaterializer).z(columnUpdater, composer2, columnChanged);
            composer2.e(2058660585);
            composer2.e(-1163856341);
            // The current state always has a text resource. The next state's text is optional.
            String stringRes = ViewExtensionsKt.getStringRes(data.connectionState.getCurrentStateTextResId(), composer2);
            Modifier currentStateModifier = PaddingKt.padding$default(modifierCompanion, 0.0f, 0.0f, 0.0f, ((Spacing) composer2.F(localSpacing)).small, 7);
            e0_2 localTextStyle = LocalCustomTextStyleKt.LocalCustomTextStyle;
            TextKt.Text(stringRes, currentStateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) composer2.F(localTextStyle)).body, composer2, 0, 0, 32764);
            composer2.e(-513950687);
            // Without a next state, an empty caption is still composed, so the layout keeps its
            // shape. getNextStateTextResId is called twice and must return the same value both
            // times. For example, a next-state text of "Syncing" shows as "» Syncing".
            String strB = data.connectionState.getNextStateTextResId() != null ? android.support.v4.media.c_2.b("» ").append(ViewExtensionsKt.getStringRes(data.connectionState.getNextStateTextResId().intValue(), composer2)).toString() : "";
            composer2.K();
            TextKt.Text(strB, PaddingKt.padding$default(modifierCompanion, 0.0f, ((Spacing) composer2.F(localSpacing)).small, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) composer2.F(localTextStyle)).caption, composer2, 0, 0, 32764);
            composer2.K();
            composer2.K();
            composer2.L();
            composer2.K();
            composer2.K();
            Modifier logoPaddedModifier = PaddingKt.padding$default(PaddingKt.padding$default(modifierCompanion, 0.0f, 0.0f, ((Spacing) composer2.F(localSpacing)).extraLarge, 0.0f, 11), ((Spacing) composer2.F(localSpacing)).large, 1);
            Context context = (Context) composer2.F(AndroidCompositionLocals_androidKt.b_4);
            Density logoDensity = (Density) composer2.F(localDensity);
            // getDimension returns pixels, and dividing by the density converts them to dp. For
            // example, 96 px at density 2.0 gives 48.
            Modifier logoModifier = SizeKt.size(logoPaddedModifier, context.getResources().getDimension(2131165300) / logoDensity.getDensity());
            composer2.e(733328855);
            MeasurePolicy measurePolicyD2 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2);
            composer2.e(-1323940314);
            Density logoBoxDensity = (Density) composer2.F(localDensity);
            LayoutDirection logoBoxLayoutDirection = (LayoutDirection) composer2.F(localLayoutDirection);
            ViewConfiguration logoBoxViewConfiguration = (ViewConfiguration) composer2.F(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoMaterializer = LayoutKt.b(logoModifier);
            if (!(composer2.u() instanceof Applier)) {
                bu.c_2.S();
                throw null;
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(nodeFactory);
            } else {
                composer2.D();
            }
            SkippableUpdater logoUpdater = a1_2.b(composer2, composer2, measurePolicyD2, setMeasurePolicy, composer2, logoBoxDensity, setDensity, composer2, logoBoxLayoutDirection, setLayoutDirection, composer2, logoBoxViewConfiguration, setViewConfiguration, composer2);
            Integer logoChanged = 0;
            ((n0.b_2) (Object) logoMaterializer).z(logoUpdater, composer2, logoChanged);
            composer2.e(2058660585);
            composer2.e(-2137368960);
            ImageKt.Image(aq.e_2.L(2131231592, composer2), null, SizeKt.fillMaxSize(modifierCompanion), null, null, 0.0f, null, composer2, 440, 120);
            composer2.e(-513949685);
            // The progress animation is skipped at zero, for negative values and for NaN, because
            // none of these compare greater than 0.
            if (data.percentageOfProgress > 0.0f) {
                LottieAnimationKt.a(progressResult.getValue(), ((Number) progressState.getValue()).floatValue(), SizeKt.fillMaxSize(modifierCompanion), false, false, false, null, false, null, null, null, false, composer2, 392, 0, 4088);
            }
            composer2.K();
            // Unlike the progress animation, the loading animation is composed at every progress
            // value.
            LottieAnimationKt.b(((LottieCompositionResultImpl) loadingResult).getValue(), SizeKt.fillMaxSize(modifierCompanion), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, null, null, null, false, composer2, 1572920, 0, 65468);
            composer2.K();
            composer2.K();
            composer2.L();
            composer2.K();
            composer2.K();
            composer2.K();
            composer2.K();
            composer2.L();
            composer2.K();
            composer2.K();
            composer2.K();
            composer2.K();
            composer2.L();
            composer2.K();
            composer2.K();
        }
        ScopeUpdateScope scopeUpdateScopeW = composer2.w();
        // With a null scope, no restart is registered, and this indicator recomposes only when its
        // caller does.
        if (scopeUpdateScopeW != null) {
            // Holds the modifier after the default substitution, so the restart reuses the same
            // instance.
            final Modifier capturedModifier = modifier;
            // Recomposes this indicator when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the original defaults mask, so an omitted modifier is treated as
                    // omitted again on each restart.
                    LoadingIndicatorKt.LoadingIndicator(capturedModifier, data, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scopeUpdateScopeW.a(new RestartLambda());
        }
    }
}
