/*
 * Builds an error alert as Compose UI by calling the Composer directly: a scrollable, centered
 * column showing an image and up to three optional HTML texts, and an outer box that wraps that
 * column in a padded, rounded Surface. AlertContentWithModifier resolves its defaults and change
 * flags, then composes a Surface whose content lambda calls AlertContent with only the data's flag
 * bits. Each emitted layout follows the same fixed order: open replaceable groups, create or reuse
 * a ComposeUiNode, set its measure policy and locals, run the modifier materializer, emit
 * children, then close groups and the node in reverse. Both functions register a restart lambda
 * that re-invokes them with the same arguments.
 */
package app.alert;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.unit.LayoutDirection;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import r.i_2;

import androidx.compose.ui.Modifier;

import app.compose.util.ViewExtensionsKt;

import syncerror.ErrorData;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import app.ui.text2.HtmlTextKt;
import app.ui.text2.TextStyle;

import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.Spacing;
import design.theme.LocalSpacingKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

public final class AlertCardKt {
    /**
     * Composes the alert body for one ErrorData; every visible piece except the image and the 64
     * spacer is optional and depends on which resource ids are non-null.
     */
    public static final void AlertContent(ErrorData data, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-783413378);
        // Bits 1–3 of changed hold the data's state; when they are 0 the caller gave no
        // information, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        // After masking with 0xb, exactly 2 means unchanged and not forced, e.g. changed 0 with an
        // unchanged data gives 2 and the body is skipped if the composer allows skipping.
        if ((((changed & 0xe) == 0 ? (startedComposer.changed(data) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Scrollable column holding the image and the texts
            Modifier columnModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxSize(companion), ComposeCalls.rememberScrollState(startedComposer));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Opens the groups for the column, which must be closed in reverse order at the end of
            // this branch.
            startedComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, startedComposer);
            startedComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here so they can be written into the node once it exists.
            Density density = (Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // On first composition a fresh ComposeUiNode is built from the factory; on
            // recomposition the node already at this position is reused instead.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            startedComposer.disableReusing();
            // Pushes the measure policy and locals into the node; the updater returned from i_2.a
            // is what the modifier materializer receives next.
            ComposeBridges.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(startedComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(startedComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableComposer = i_2.a(startedComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startedComposer);
            Integer integer = 0;
            ((ComposableLambdaImpl) (Object) modifierMaterializer).invoke(skippableComposer, startedComposer, integer);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-1163856341);
            // The image is drawn from data.imageResId with 117 padding at start and end, 73 on top
            // and none below, sized 142 by 142 and scaled to fill its height, with no content
            // description.
            Painter painter = PainterResources_androidKt.painterResource(data.imageResId, startedComposer, 0);
            float horizontalPadding = 117;
            Modifier imageModifier = ComposeBridges.padding(companion, horizontalPadding, 73, horizontalPadding, 0.0F, 8);
            float imageSize = 142;
            ImageKt.Image(painter, null, ComposeBridges.size(imageModifier, imageSize, imageSize), null, ContentScale.Companion.getFillHeight(), 0.0F, null, startedComposer, 25016, 104);
            SpacerKt.Spacer(ComposeBridges.height(companion, 64), startedComposer, 6);
            Integer errorTitle = data.errorTitleResId;
            startedComposer.startReplaceableGroup(-216922543);
            // The error title is shown only when errorTitleResId is set, padded by the theme's
            // extra-large horizontal paddings.
            if (errorTitle != null) {
                int errorTitleResId = errorTitle.intValue();
                HtmlTextKt.HtmlText(PaddingKt.padding(ComposeBridges.fillMaxWidth(companion), ((HMPaddings) startedComposer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), ViewExtensionsKt.getStringRes(errorTitleResId, startedComposer),
                        TextStyle.PREGULAR_ALERT, null, startedComposer, 384, 8);
            }
            startedComposer.endReplaceableGroup();
            startedComposer.startReplaceableGroup(-216922208);
            // The 16 gap goes in only when both an error title and a title are present, so a
            // single heading sits directly after the 64 spacer.
            if (data.errorTitleResId != null && data.titleResId != null) {
                SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(companion), 16), startedComposer, 6);
            }
            startedComposer.endReplaceableGroup();
            Integer title = data.titleResId;
            startedComposer.startReplaceableGroup(-216921983);
            if (title != null) {
                int titleResId = title.intValue();
                HtmlTextKt.HtmlText(PaddingKt.padding(ComposeBridges.fillMaxWidth(companion), ((HMPaddings) startedComposer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), ViewExtensionsKt.getStringRes(titleResId, startedComposer),
                        TextStyle.DARK_BLUE_PRIMARY_TEXT_BOLD_18, null, startedComposer, 384, 8);
            }
            startedComposer.endReplaceableGroup();
            Integer text = data.textResId;
            if (text != null) {
                int textResId = text.intValue();
                // The body text gets the same horizontal paddings plus a top gap of the theme's
                // gapLarge1, keeping it apart from whatever heading precedes it.
                HtmlTextKt.HtmlText(ComposeBridges.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(companion), ((HMPaddings) startedComposer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), 0.0F,
                        ((Spacing) startedComposer.consume(LocalSpacingKt.LocalSpacing)).gapLarge1, 0.0F, 0.0F, 13), ViewExtensionsKt.getStringRes(textResId, startedComposer), TextStyle.PREGULAR_DARK,
                        null, startedComposer, 384, 8);
            }
            // Closes the image/text groups, then the node, then the layout and column groups,
            // mirroring the opening order; a mismatch would corrupt the composer's slot table.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition, in
        // which case no restart lambda is needed.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class AlertContentRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs the composable with the same data and the original flags with the
                    // lowest bit set.
                    AlertCardKt.AlertContent(data, innerComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public AlertContentRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AlertContentRestart());
        }
    }

    /**
     * Centers AlertContent inside a box that takes the given modifier, drawn on a Surface; bit 1
     * of defaults means data was omitted and bit 2 means modifier was omitted.
     */
    public static final void AlertContentWithModifier(ErrorData data, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(-1024187163);
        int dirty;
        if ((defaults & 1) != 0) {
            // A defaulted data parameter gets 6 in its slot, which masks to 2 below and so counts
            // as unchanged.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 0x30 in bits 4–6, which masks to 16 below and likewise
            // counts as unchanged.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        // 0x5b keeps the unchanged/changed bits of both slots plus the lowest bit; 18 is data
        // unchanged (2) plus modifier unchanged (16), e.g. dirty 0x32 masks to 18 and the whole
        // body is skipped when allowed.
        if ((dirty & 0x5b) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is applied only inside the non-skipping branch, so a skipped pass
                // never reads modifier.
                modifier = Modifier.Companion;
            }
            // Shifts the modifier's slot down to bits 1–3, e.g. dirty 0x20 gives 4, the form used
            // for the box's own modifier parameter.
            int boxChanged = dirty >> 3 & 0xe;
            startedComposer.startReplaceableGroup(733328855);
            // The box centers its children; the measure policy is remembered, so it is created
            // once and reused on recomposition.
            MeasurePolicy measurePolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, startedComposer);
            startedComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = LayoutKt.materializerOf(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            startedComposer.disableReusing();
            ComposeBridges.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(startedComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(startedComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableComposer = i_2.a(startedComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startedComposer);
            Integer integer = layoutChanged >> 3 & 0x70;
            ((ComposableLambdaImpl) (Object) modifierMaterializer).invoke(skippableComposer, startedComposer, integer);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-2137368960);
            if ((layoutChanged >> 9 & 0xe & 0xb) == 2 && startedComposer.getSkipping() || ((boxChanged >> 6 & 0x70 | 6) & 0x51) == 16 && startedComposer.getSkipping()) {
                startedComposer.skipToGroupEnd();
            } else {
                // Copied so the local class can capture it, since dirty is reassigned above and
                // Java only captures effectively final locals.
                int dirtyCopy = dirty;
                final class SurfaceContent extends Lambda implements kotlin.jvm.functions.Function2 {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer innerComposer = (Composer) composerArg;
                        // The Surface passes its own flags; 2 after masking with 0xb means nothing
                        // changed and the content can be skipped.
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            // Only the data's slot bits are forwarded, e.g. dirty 0x12 becomes 2,
                            // letting AlertContent skip when the data is unchanged.
                            AlertCardKt.AlertContent(data, innerComposer, dirtyCopy & 0xe);
                        }
                        return Unit.INSTANCE;
                    }

                    public SurfaceContent() {
                        super(2);
                    }
                }
                // The Surface fills the available space inside the theme's vertical medium
                // paddings with corner radius 10; composableLambda keyed by 17581724 keeps the
                // same lambda instance across recompositions.
                ComposeCalls.Surface(PaddingKt.padding(ComposeBridges.fillMaxSize(Modifier.Companion), ((HMPaddings) startedComposer.consume(LocalPaddingsKt.LocalPaddings)).verticalMediumPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10), 5,
                        ComposableLambdaKt.composableLambda(startedComposer, 17581724, true, new SurfaceContent()), startedComposer, 1769472, 28);
            }
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Copies the possibly defaulted modifier into an effectively final local so the
            // restart class can capture it.
            Modifier restartModifier = modifier;
            // Restarts this composable on recomposition
            final class AlertContentWithModifierRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // defaults is passed through unchanged, so an omitted modifier is resolved
                    // again on each restart.
                    AlertCardKt.AlertContentWithModifier(data, restartModifier, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public AlertContentWithModifierRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AlertContentWithModifierRestart());
        }
    }
}
