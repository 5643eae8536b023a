/*
 * Draws a device-pairing progress card as a Compose layout built directly against the Composer. A
 * full-width box, clipped with 16-unit rounded corners, holds a background image and a row. The
 * row's weighted column shows the connection state's current text and, when there is one, its next
 * text. The row's trailing box stacks a logo image, a progress Lottie clip sized from
 * data.percentageOfProgress, and a looping loading Lottie. Every group and node opened while
 * emitting is closed in reverse order at the end, and a restart lambda lets the runtime re-run the
 * function with the same arguments.
 */
package app.device.sync2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.util.ViewExtensionsKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import androidx.compose.foundation.layout.LayoutWeightElement;
import e0.a1_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import app.util.LottieBridges;
import com.airbnb.lottie.compose.LottieClipSpec;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;

public final class LoadingIndicatorKt {
    /**
     * changed and defaults are the runtime's bit masks. Bits 1-3 of changed describe modifier and
     * bits 4-6 describe data. Bit 0 of defaults marks modifier as omitted and bit 1 marks data as
     * omitted.
     */
    public static final void LoadingIndicator(Modifier initialModifier, final DevicePairingBottomInfoData data, Composer composer, final int changed, final int defaults) {
        Modifier modifier;
        int dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        Composer composer2 = composer.startRestartGroup(-1112118057);
        // Tracks which parameters changed since the last composition.
        int modifierDefaulted = defaults & 1;
        // An omitted modifier is marked static (6). Otherwise, when the caller gave no state for
        // it (bits 1-3 zero), the composer compares it with the stored value: 4 if it differs, 2
        // if it matches.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier = initialModifier;
        } else {
            int modifierChangedBits = changed & 14;
            modifier = initialModifier;
            if (modifierChangedBits == 0) {
                dirty = changed | (composer2.changed(modifier) ? 4 : 2);
            } else {
                dirty = changed;
            }
        }
        // The same scheme applies to data, three bits higher: 48 is static, 32 differs and 16
        // matches. Nonzero caller bits are kept as passed.
        int dataDefaulted = defaults & 2;
        if (dataDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(data) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low and high bits of each parameter slot, so the result is
        // 18 only when bit 0 is clear and both slots read same or static. For example, a defaulted
        // modifier (6) and unchanged data (16) give (6|16) & 91 = 18, and the body is skipped if
        // the composer allows it.
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The default is resolved only here, after the skip check, so the change bits above
            // come from the value the caller passed.
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            // Multiplies the progress by 75 and truncates toward zero. For example, 0.5 gives
            // 37.5, cast to 37, so the progress clip below stops at frame 37.
            int progressFrame = (int) (75 * data.percentageOfProgress);
            // Sets the card to height 120 and full width before clipping, so the rounded shape is
            // applied to those bounds.
            Modifier sizedModifier = ComposeBridges.fillMaxWidth(ComposeBridges.height(modifier, 120));
            float cornerRadius = 16;
            Modifier clippedModifier = ViewExtensionsKt.clip(sizedModifier, ComposeBridges.roundedCornerShape(cornerRadius, cornerRadius));
            // Each layout node follows the same pattern: open a replaceable group, get the measure
            // policy, and read density, layout direction and view configuration from composition
            // locals. Then emit the node and hand its modifier to the materializer.
            composer2.startReplaceableGroup(733328855);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicyD = ComposeCalls.rememberBoxMeasurePolicy(boxAlignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer2.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clippedModifier);
            // Emitting requires an Applier; otherwise invalidApplier is called and the method
            // throws before any node is created.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // On first composition the node is created with the ComposeUiNode constructor. On
            // recomposition the existing node is reused, and the setters below push the current
            // policy and locals into it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer2, measurePolicyD, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer2, density, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer2, layoutDirection, setLayoutDirection);
            kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater boxUpdater = ((r.i_2) null).a(composer2, viewConfiguration, setViewConfiguration, composer2);
            Integer boxChanged = 0;
            ((ComposableLambdaImpl) (Object) materializer).invoke(boxUpdater, composer2, boxChanged);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            // Both animations are loaded from asset JSON and remembered, so recomposition reuses
            // the loaded compositions instead of reading the assets again.
            LottieCompositionResult loadingResult = LottieBridges.rememberAssetComposition("anim/loading_indicator.json", composer2, 6);
            LottieCompositionResultImpl progressResult = (LottieCompositionResultImpl) LottieBridges.rememberAssetComposition("anim/progress.json", composer2, 6);
            // Plays the progress composition from frame 0 up to progressFrame, with the end frame
            // included. The returned State carries the current progress, which is read later when
            // drawing.
            State progressState = LottieBridges.animateComposition(progressResult.getValue(), new LottieClipSpec.Frame(Integer.valueOf(0), Integer.valueOf(progressFrame), true), composer2, 0);
            Painter backgroundPainter = ComposeCalls.painterResource(2131231188, composer2);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background image fills the card's width and stretches with FillBounds, aligned
            // by the same centre alignment as the box.
            ImageKt.Image(backgroundPainter, null, ComposeBridges.fillMaxWidth(modifierCompanion), boxAlignment, contentScale, 0.0f, null, composer2, 28088, 96);
            Modifier rowModifier = ComposeBridges.fillMaxSize(modifierCompanion);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween pushes the text column to the start and the logo box to the end, both
            // vertically centred.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyA = ComposeCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer2.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            SkippableUpdater rowUpdater = a1_2.b(composer2, composer2, measurePolicyA, setMeasurePolicy, composer2, rowDensity, setDensity, composer2, rowLayoutDirection, setLayoutDirection, composer2, rowViewConfiguration, setViewConfiguration, composer2);
            Integer rowChanged = 0;
            ((ComposableLambdaImpl) (Object) rowMaterializer).invoke(rowUpdater, composer2, rowChanged);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            // Horizontal padding for the text column comes from the theme's spacing local,
            // gapXlarge and gapMedium, so card spacing follows the theme.
            Modifier columnPaddedModifier = ComposeBridges.padding(modifierCompanion, ((Spacing) composer2.consume(localSpacing)).gapXlarge, 0.0f, ((Spacing) composer2.consume(localSpacing)).gapMedium, 0.0f, 10);
            Intrinsics.checkNotNullParameter(columnPaddedModifier, "<this>");
            if ((1.0f > 0.0d ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1.0 with fill false gives the column the row width left after the logo box is
            // measured, so long state text does not push the logo out.
            Modifier columnModifier = columnPaddedModifier.then(new LayoutWeightElement(1.0f, false));
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2);
            composer2.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer2.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            SkippableUpdater columnUpdater = a1_2.b(composer2, composer2, columnMeasurePolicy, setMeasurePolicy, composer2, columnDensity, setDensity, composer2, columnLayoutDirection, setLayoutDirection, composer2, columnViewConfiguration, setViewConfiguration, composer2);
            Integer columnChanged = 0;
            ((ComposableLambdaImpl) (Object) columnMaterializer).invoke(columnUpdater, composer2, columnChanged);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // The current state text comes from a resource id supplied by the connection state and
            // is styled with pRegularDark.
            String stringRes = ViewExtensionsKt.getStringRes(data.connectionState.getCurrentStateTextResId(), composer2);
            Modifier currentStateModifier = ComposeBridges.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, ((Spacing) composer2.consume(localSpacing)).gapSmall, 7);
            ProvidableCompositionLocal localTextStyle = LocalCustomTextStyleKt.LocalCustomTextStyle;
            ComposeBridges.Text(stringRes, currentStateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) composer2.consume(localTextStyle)).pRegularDark, composer2, 0, 0, 32764);
            composer2.startReplaceableGroup(-513950687);
            // Next-state text gets a "» " prefix. When there is no next id the string is empty,
            // and the Text below is still emitted with that empty string.
            String strB = data.connectionState.getNextStateTextResId() != null ? new StringBuilder("» ").append(ViewExtensionsKt.getStringRes(data.connectionState.getNextStateTextResId().intValue(), composer2)).toString() : "";
            composer2.endReplaceableGroup();
            ComposeBridges.Text(strB, ComposeBridges.padding(modifierCompanion, 0.0f, ((Spacing) composer2.consume(localSpacing)).gapSmall, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) composer2.consume(localTextStyle)).pMicroRegularDark, composer2, 0, 0, 32764);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // endNode closes the column node, and the groups around it close in the reverse of the
            // order they were opened.
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            Modifier logoPaddedModifier = ComposeBridges.padding(ComposeBridges.padding(modifierCompanion, 0.0f, 0.0f, ((Spacing) composer2.consume(localSpacing)).gapXlarge, 0.0f, 11), ((Spacing) composer2.consume(localSpacing)).gapLarge, 1);
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density logoDensity = (Density) composer2.consume(localDensity);
            // getDimension returns pixels, so dividing by density converts to dp. For example, a
            // 96 px dimension at density 2.0 gives a 48 dp square.
            Modifier logoModifier = ComposeBridges.size(logoPaddedModifier, context.getResources().getDimension(2131165300) / logoDensity.getDensity());
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyD2 = ComposeCalls.rememberBoxMeasurePolicy(boxAlignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            Density logoBoxDensity = (Density) composer2.consume(localDensity);
            LayoutDirection logoBoxLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration logoBoxViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoMaterializer = LayoutKt.materializerOf(logoModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            SkippableUpdater logoUpdater = a1_2.b(composer2, composer2, measurePolicyD2, setMeasurePolicy, composer2, logoBoxDensity, setDensity, composer2, logoBoxLayoutDirection, setLayoutDirection, composer2, logoBoxViewConfiguration, setViewConfiguration, composer2);
            Integer logoChanged = 0;
            ((ComposableLambdaImpl) (Object) logoMaterializer).invoke(logoUpdater, composer2, logoChanged);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            // Layers in the logo box draw in order: the logo image, then the progress animation,
            // then the loading animation on top.
            ImageKt.Image(ComposeCalls.painterResource(2131231592, composer2), null, ComposeBridges.fillMaxSize(modifierCompanion), null, null, 0.0f, null, composer2, 440, 120);
            composer2.startReplaceableGroup(-513949685);
            // The progress clip is drawn only for a positive fraction and is left out at 0. Its
            // own replaceable group keeps the slot table consistent whether or not it runs.
            if (data.percentageOfProgress > 0.0f) {
                LottieBridges.LottieAnimation(progressResult.getValue(), ((Number) progressState.getValue()).floatValue(), ComposeBridges.fillMaxSize(modifierCompanion), composer2, 0);
            }
            composer2.endReplaceableGroup();
            // Integer.MAX_VALUE iterations keep the loading animation repeating for as long as the
            // card is shown.
            LottieBridges.LottieAnimation(((LottieCompositionResultImpl) loadingResult).getValue(), ComposeBridges.fillMaxSize(modifierCompanion), Integer.MAX_VALUE, composer2, 0);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            // The remaining calls close the logo box, the row and the outer box together with
            // their groups. Dropping or reordering any of them unbalances the composition.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing in this body can be invalidated, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeW = composer2.endRestartGroup();
        if (scopeUpdateScopeW != null) {
            // Captures the modifier in a final local so the restart lambda can reuse it.
            final Modifier capturedModifier = modifier;
            // Recomposes this indicator when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invokes with changed | 1. Bit 0 makes the masked dirty value odd, so it
                    // can never equal 18 and the body always runs. defaults is passed unchanged,
                    // so an omitted modifier is replaced by Modifier.Companion again.
                    LoadingIndicatorKt.LoadingIndicator(capturedModifier, data, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scopeUpdateScopeW.updateScope(new RestartLambda());
        }
    }
}
