/*
 * Draws one page described by an ItemListModel.PageType. PageFrame emits a centered box holding a
 * padded, rounded Surface whose content is PageContent. PageContent builds a vertically scrolling,
 * horizontally centered column: a constraint layout stacking an optional static image, an optional
 * background image, a Lottie animation and an optional foreground image, then a spacer, an
 * optional title row, an optional HTML text body and an optional info row with an icon. Each
 * optional part appears only when the matching PageType getter returns non-null. Both functions
 * compare their inputs through the composer to skip unchanged work, and each registers a restart
 * lambda that calls itself again with the same arguments.
 */
package app.alert;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import e0.a1_2;
import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ImageKt;



import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import pager.ItemListModel;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import com.airbnb.lottie.compose.LottieCompositionResult;
import app.util.LottieBridges;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

public final class PageScreenKt {
    /**
     * Entry point of the page. changed carries per-argument change flags from the caller, and
     * defaults marks omitted arguments: bit 0 for pageType, bit 1 for modifier. An omitted
     * modifier becomes Modifier.Companion.
     */
    public static final void PageFrame(ItemListModel.PageType pageType, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        Composer composer = parentComposer.startRestartGroup(-1831198357);
        int dirty;
        // Builds dirty with three flag bits per argument, pageType in the 0xe mask and modifier in
        // the 0x70 mask. An omitted pageType is marked 6; when the caller gave no flags, the
        // composer is asked and the result is 4 for a changed value or 2 for the same value.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(pageType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier is marked 0x30; otherwise the composer compares it, giving 32 for a
        // new modifier and 16 for an unchanged one.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when both arguments report unchanged and the composer allows
        // skipping. Example: with changed 0 and the same pageType dirty is 2, the defaulted
        // modifier adds 0x30, and 0x32 & 0x5b = 18, so the group is skipped. A new pageType gives
        // 0x34 & 0x5b = 16, and the frame recomposes.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The omitted modifier is resolved only on the drawing path, and the restart lambda
            // below captures this resolved value.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Shifts the modifier's flag bits down into the first slot, where the box reads its
            // own parameter flags.
            int boxChanged = dirty >> 3 & 0xe;
            // Box with centered content alignment. Its measure policy is remembered through the
            // composer, and the node's density, layout direction and view configuration are read
            // from the composition locals before the node is emitted.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Layout nodes can only be emitted when the composer's applier is an Applier;
            // otherwise ComposeCalls.invalidApplier is called and the throw ends the method.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // Reusable node: it is created with the node factory while the composer is inserting
            // and reused otherwise, and reuse is switched off before the setters run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Pushes the measure policy, density and layout direction into the current node
            // through ComposeBridges.set.
            ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = ((r.i_2) null).a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            Integer materializerChanged = layoutChanged >> 3 & 0x70;
            ((ComposableLambdaImpl) (Object) materializer).invoke(skippableUpdater, composer, materializerChanged);
            // Opens the content groups; they and the groups opened above are closed in reverse
            // order after the Surface is emitted, and the pairs must stay matched.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            if ((layoutChanged >> 9 & 0xe & 0xb) == 2 && composer.getSkipping() || ((boxChanged >> 6 & 0x70 | 6) & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Copies dirty into an effectively final local so the local class can capture it.
                int frameDirty = dirty;
                // card body: renders the page content
                final class CardContent extends Lambda implements kotlin.jvm.functions.Function2 {
                    /**
                     * Surface content. It skips when its own flags masked with 0xb equal 2 and
                     * skipping is allowed; otherwise it draws PageContent and hands on the
                     * pageType bits of dirty (mask 0xe) as PageContent's changed flags, so
                     * PageContent can reuse the comparison already made here.
                     */
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer content = (Composer) composerArg;
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && content.getSkipping()) {
                            content.skipToGroupEnd();
                        } else {
                            PageScreenKt.PageContent(pageType, content, frameDirty & 0xe);
                        }
                        return Unit.INSTANCE;
                    }

                    /**
                     * Arity 2: the composer and the changed flags.
                     */
                    public CardContent() {
                        super(2);
                    }
                }
                // The Surface fills the available size inside the theme's card padding and uses a
                // rounded shape with 10 percent corners. Its content lambda is wrapped by
                // composableLambda under a fixed key so the composer can track it across
                // recompositions.
                ComposeCalls.Surface(PaddingKt.padding(ComposeBridges.fillMaxSize(Modifier.Companion), ((design.theme.HMPaddings) composer.consume(design.theme.LocalPaddingsKt.LocalPaddings)).cardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10), 5,
                        ComposableLambdaKt.composableLambda(composer, 290384418, true, new CardContent()), composer, 1769472, 28);
            }
            // Closes the two content groups, the layout node and the two groups opened for the box
            // and its measure policy, in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns a scope only when this call can be restarted; registering the
        // lambda lets the composer rerun PageFrame on its own when something it read changes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved modifier. defaults is passed on unchanged, so on restart a
            // defaulted modifier is resolved to Modifier.Companion again.
            Modifier frameModifier = modifier;
            final class FrameRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restarted = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with bit 0 ORed into changed while keeping the original argument
                    // flags and defaults.
                    PageScreenKt.PageFrame(pageType, frameModifier, restarted, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public FrameRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new FrameRestart());
        }
    }

    /**
     * Builds the page body. changed holds pageType's flags in the 0xe mask; when they are 0, the
     * composer compares pageType itself.
     */
    public static final void PageContent(ItemListModel.PageType pageType, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        Composer composer = parentComposer.startRestartGroup(963611504);
        Composer activeComposer;
        // Skip test, where 2 means the same pageType and 4 means a changed one. Example: changed 0
        // with an equal pageType gives 2, and 2 & 0xb = 2, so nothing is redrawn when skipping is
        // allowed. A new pageType gives 4, 4 & 0xb = 0, and the body runs.
        if ((((changed & 0xe) == 0 ? (composer.changed(pageType) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // activeComposer is the composer used by the closing calls; every path assigns it
            // before endRestartGroup.
            activeComposer = composer;
        } else {
            String animationPath = pageType.getAnimationPath();
            // The composition is loaded only when an animation path exists. Wrapping the call in
            // its own group keeps the remembered slots after it aligned whether or not the asset
            // is requested, and composition stays null when there is no path.
            composer.startReplaceableGroup(-1222732387);
            LottieCompositionResult composition = animationPath == null ? null : LottieBridges.rememberAssetComposition(animationPath, composer, 0);
            composer.endReplaceableGroup();
            Modifier.Companion baseModifier = Modifier.Companion;
            // The column fills the available size and scrolls vertically with a scroll state
            // remembered across recompositions, so the scroll position survives redraws.
            Modifier columnModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxSize(baseModifier), ComposeCalls.rememberScrollState(composer));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // The three composition locals are kept in variables because the title and info rows
            // read them again.
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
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
            composer.disableReusing();
            // The setter functions are kept in locals so the row nodes emitted further down can
            // reuse them.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater skippableUpdater = ((r.i_2) null).a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer materializerChanged = 0;
            ((ComposableLambdaImpl) (Object) materializer).invoke(skippableUpdater, composer, materializerChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ProvidableCompositionLocal localSpacing = design.theme.LocalSpacingKt.LocalSpacing;
            // The constraint layout spans the column's width and is padded by the theme's gapLarge
            // spacing.
            Modifier constraintModifier = ComposeBridges.fillMaxWidth(ComposeBridges.padding(baseModifier, 0.0F, ((design.theme.Spacing) composer.consume(localSpacing)).gapLarge, 0.0F, 0.0F, 13));
            composer.startReplaceableGroup(-270267499);
            // remembered measurer, constraint scope and remeasure flag of the constraint layout
            composer.startReplaceableGroup(-3687241);
            // The measurer, the constraint scope and the remeasure flag are each remembered in
            // their own group. Each is created on the first composition, when the slot holds the
            // empty marker, and reused afterwards. The order of these three remember calls must
            // not change, because slots are matched by position.
            Object measurerSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (measurerSlot == emptySlot) {
                measurerSlot = ComposeCalls.measurer(composer);
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == emptySlot) {
                scopeSlot = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            composer.endReplaceableGroup();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            composer.startReplaceableGroup(-3687241);
            Object remeasureSlot = composer.rememberedValue();
            if (remeasureSlot == emptySlot) {
                // The remeasure flag starts false and uses structural equality, so writing an
                // equal value does not count as a change.
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            composer.endReplaceableGroup();
            // Builds the measure policy from the remembered scope, flag and measurer. The pair's
            // second item is the callback to run when the layout's helpers change.
            kotlin.Pair measureResult = ComposeCalls.rememberConstraintLayoutMeasurePolicy(constraintScope, (MutableState) remeasureSlot, measurer, composer);
            MeasurePolicy constraintPolicy = (MeasurePolicy) measureResult.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
            // Exposes the remembered measurer as design info through semantics, for constraint
            // layout tooling.
            final class SemanticsBlock extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object receiver) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return Unit.INSTANCE;
                }

                public SemanticsBlock() {
                    super(1);
                }
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(constraintModifier, false, new SemanticsBlock());
            // Copied into a final local so ConstraintContent can capture the possibly null
            // composition.
            LottieCompositionResult animation = composition;
            final class ConstraintContent extends Lambda implements kotlin.jvm.functions.Function2 {
                /**
                 * Rebuilds all constraints on every run. It saves the helpers hash, resets the
                 * scope, then creates four references in a fixed order: the first places the
                 * animation, the others the background, the foreground and the static image.
                 */
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer inner = (Composer) composerArg;
                    // Skips when the flags masked with 0xb equal 2 and skipping is allowed; the
                    // XOR gives 0 only in that case.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope scope = constraintScope;
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = constraintScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = layoutScope.createRefs();
                        ConstrainedLayoutReference imageRef = references.component1();
                        ConstrainedLayoutReference backgroundRef = references.component2();
                        ConstrainedLayoutReference foregroundRef = references.component3();
                        ConstrainedLayoutReference staticImageRef = references.component4();
                        // The static image is drawn only when the page provides one. It is
                        // constrained to the parent's top and full width and scaled to fill its
                        // height.
                        Number image = pageType.getImage();
                        inner.startReplaceableGroup(-502425696);
                        if (image != null) {
                            image.intValue();
                            ImageKt.Image(ComposeCalls.painterResource(pageType.getImage(), inner), null, layoutScope.constrainAs(Modifier.Companion, staticImageRef, ParentCenterConstraint.INSTANCE), null,
                                    ContentScale.Companion.getFillHeight(), 0.0F, null, inner, 24632, 104);
                        }
                        inner.endReplaceableGroup();
                        // The background image, when present, is laid over the animation's
                        // reference.
                        Number animBackgroundImage = pageType.getAnimBackgroundImage();
                        inner.startReplaceableGroup(-502425077);
                        if (animBackgroundImage != null) {
                            animBackgroundImage.intValue();
                            Painter backgroundPainter = ComposeCalls.painterResource(pageType.getAnimBackgroundImage(), inner);
                            Modifier.Companion companion = Modifier.Companion;
                            // The constraint block is remembered and rebuilt only when imageRef
                            // differs from the last composition, so constrainAs receives the same
                            // lambda instance across unchanged runs.
                            inner.startReplaceableGroup(1157296644);
                            boolean imageRefChanged = inner.changed(imageRef);
                            Object backgroundSlot = inner.rememberedValue();
                            if (imageRefChanged || backgroundSlot == Composer.Companion.getEmpty()) {
                                backgroundSlot = new ChainedCenterConstraint(imageRef);
                                inner.updateRememberedValue(backgroundSlot);
                            }
                            inner.endReplaceableGroup();
                            ImageKt.Image(backgroundPainter, null, layoutScope.constrainAs(companion, backgroundRef, (Function1) backgroundSlot), null, ContentScale.Companion.getFillHeight(), 0.0F, null, inner, 24632, 104);
                        }
                        inner.endReplaceableGroup();
                        LottieCompositionResult result = animation;
                        // With no animation path, or before the asset has loaded, the composition
                        // passed on is null.
                        com.airbnb.lottie.LottieComposition lottieComposition = result != null ? result.getValue() : null;
                        Modifier.Companion companion = Modifier.Companion;
                        // The animation is placed through imageRef; the static image has its own
                        // reference.
                        Modifier animationModifier = layoutScope.constrainAs(companion, imageRef, ParentStartConstraint.INSTANCE);
                        Composer lottieComposer;
                        // Both names alias inner; the foreground block below draws through
                        // foregroundComposer.
                        Composer foregroundComposer = lottieComposer = inner;
                        // The animation is emitted on every run, even when its composition is
                        // null.
                        LottieBridges.LottieAnimation(lottieComposition, animationModifier, Integer.MAX_VALUE, lottieComposer, 0);
                        // The foreground image, when present, is emitted after the animation, so
                        // it paints over it.
                        Number animForegroundImage = pageType.getAnimForegroundImage();
                        composer.startReplaceableGroup(-221670519);
                        if (animForegroundImage != null) {
                            animForegroundImage.intValue();
                            Painter foregroundPainter = ComposeCalls.painterResource(pageType.getAnimForegroundImage(), foregroundComposer);
                            foregroundComposer.startReplaceableGroup(1157296644);
                            // Same keyed remember as for the background, here building the block
                            // that aligns the foreground with the animation's reference.
                            boolean imageRefChanged = foregroundComposer.changed(imageRef);
                            Object foregroundSlot = foregroundComposer.rememberedValue();
                            if (imageRefChanged || foregroundSlot == Composer.Companion.getEmpty()) {
                                foregroundSlot = new ChainedBottomConstraint(imageRef);
                                foregroundComposer.updateRememberedValue(foregroundSlot);
                            }
                            foregroundComposer.endReplaceableGroup();
                            ImageKt.Image(foregroundPainter, null, layoutScope.constrainAs(companion, foregroundRef, (Function1) foregroundSlot), null, ContentScale.Companion.getFillHeight(), 0.0F, null, foregroundComposer, 24632, 104);
                        }
                        composer.endReplaceableGroup();
                        // If the helpers hash changed during this run, the callback from the
                        // measure-policy pair is invoked so the layout picks up the new helpers.
                        if (constraintScope.getHelpersHashCode() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public ConstraintContent() {
                    super(2);
                }
            }
            // Lays out the constraint content with the remembered policy; the modifier carries the
            // semantics block.
            LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -819893854, true, new ConstraintContent()), constraintPolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            // Fixed gap of 64 between the image area and the texts.
            SpacerKt.Spacer(ComposeBridges.height(baseModifier, 64), composer, 6);
            // The title row appears only when the page has a title resource.
            Number title = pageType.getTitle();
            composer.startReplaceableGroup(-221669770);
            if (title == null) {
                // Without a title, activeComposer is still set, so the calls after this branch
                // have a composer.
                activeComposer = composer;
            } else {
                int titleRes = title.intValue();
                // The row spans the width and centers its children horizontally and vertically.
                Modifier rowModifier = ComposeBridges.fillMaxWidth(baseModifier);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                Density rowDensity = (Density) composer.consume(localDensity);
                LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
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
                Composer rowComposer = composer;
                SkippableUpdater rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, rowComposer, rowViewConfiguration, setViewConfiguration, rowComposer);
                Integer rowMaterializerChanged = 0;
                ((ComposableLambdaImpl) (Object) rowMaterializer).invoke(rowUpdater, composer, rowMaterializerChanged);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-678309503);
                // The title text fills the width inside the theme's default padding and uses the
                // h2Dark style.
                Modifier titleModifier = PaddingKt.padding(ComposeBridges.fillMaxWidth(baseModifier), ((design.theme.HMPaddings) composer.consume(design.theme.LocalPaddingsKt.LocalPaddings)).defaultPaddingValues);
                String titleText = ComposeCalls.stringResource(titleRes, composer);
                TextStyle titleStyle = ((design.theme.CustomTextStyle) composer.consume(design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark;
                activeComposer = composer;
                ComposeBridges.Text(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, null, titleStyle, activeComposer, 0, 0,
                        32252);
                activeComposer.endReplaceableGroup();
                activeComposer.endReplaceableGroup();
                activeComposer.endNode();
                activeComposer.endReplaceableGroup();
                activeComposer.endReplaceableGroup();
            }
            activeComposer.endReplaceableGroup();
            activeComposer.startReplaceableGroup(-221669146);
            // The 16 gap is drawn only between a title and a text; with just one of them there is
            // no spacer.
            if (pageType.getText() != null && pageType.getTitle() != null) {
                SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(baseModifier), 16), activeComposer, 6);
            }
            activeComposer.endReplaceableGroup();
            Number text = pageType.getText();
            activeComposer.startReplaceableGroup(-221668916);
            // The body text is rendered as HTML, centered, in the PREGULAR_DARK style, inside the
            // default padding plus a gapMedium offset.
            if (text != null) {
                int textRes = text.intValue();
                app.ui.text2.HtmlTextKt.HtmlText(ComposeBridges.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(baseModifier), ((design.theme.HMPaddings) activeComposer.consume(design.theme.LocalPaddingsKt.LocalPaddings)).defaultPaddingValues), 0.0F, ((design.theme.Spacing) activeComposer.consume(localSpacing)).gapMedium, 0.0F,
                        0.0F, 13), ComposeCalls.stringResource(textRes, activeComposer), app.ui.text2.TextStyle.PREGULAR_DARK, app.ui.text2.TextAlignment.CENTER, activeComposer, 3456, 0);
            }
            activeComposer.endReplaceableGroup();
            // Info row: a fixed icon followed by the info string, aligned to the start and
            // vertically centered, and offset from the content above by gapMedium.
            Number info = pageType.getInfo();
            if (info != null) {
                int infoRes = info.intValue();
                Modifier rowModifier = ComposeBridges.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(baseModifier), ((design.theme.HMPaddings) activeComposer.consume(design.theme.LocalPaddingsKt.LocalPaddings)).defaultPaddingValues), 0.0F, ((design.theme.Spacing) activeComposer.consume(localSpacing)).gapMedium,
                        0.0F, 0.0F, 13);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                activeComposer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, activeComposer);
                activeComposer.startReplaceableGroup(-1323940314);
                Density rowDensity = (Density) activeComposer.consume(localDensity);
                LayoutDirection rowLayoutDirection = (LayoutDirection) activeComposer.consume(localLayoutDirection);
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) activeComposer.consume(localViewConfiguration);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                if (!(activeComposer.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                activeComposer.startReusableNode();
                if (activeComposer.getInserting()) {
                    activeComposer.createNode(nodeFactory);
                } else {
                    activeComposer.useNode();
                }
                SkippableUpdater rowUpdater = a1_2.b(activeComposer, activeComposer, rowPolicy, setMeasurePolicy, activeComposer, rowDensity, setDensity, activeComposer, rowLayoutDirection, setLayoutDirection, activeComposer, rowViewConfiguration, setViewConfiguration, activeComposer);
                Integer rowMaterializerChanged = 0;
                ((ComposableLambdaImpl) (Object) rowMaterializer).invoke(rowUpdater, activeComposer, rowMaterializerChanged);
                activeComposer.startReplaceableGroup(2058660585);
                activeComposer.startReplaceableGroup(-678309503);
                Modifier iconModifier = ComposeBridges.padding(baseModifier, 0.0F, 3);
                // The icon is a fixed drawable resource drawn without a content description.
                ImageKt.Image(ComposeCalls.painterResource(2131231414, activeComposer), null, iconModifier, null, null, 0.0F, null, activeComposer, 440, 120);
                // The info text is set off from the icon by the gapSmall spacing and uses the
                // pMicroRegularDark style.
                ComposeBridges.Text(ComposeCalls.stringResource(infoRes, activeComposer), ComposeBridges.padding(baseModifier, ((design.theme.Spacing) activeComposer.consume(localSpacing)).gapSmall, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, null, ((design.theme.CustomTextStyle) activeComposer.consume(design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle)).pMicroRegularDark, activeComposer, 0, 0,
                        32764);
                activeComposer.endReplaceableGroup();
                activeComposer.endReplaceableGroup();
                activeComposer.endNode();
                activeComposer.endReplaceableGroup();
                activeComposer.endReplaceableGroup();
            }
            // Closes the column's content groups, its node and the two groups opened with its
            // measure policy, in reverse order of opening.
            activeComposer.endReplaceableGroup();
            activeComposer.endReplaceableGroup();
            activeComposer.endNode();
            activeComposer.endReplaceableGroup();
            activeComposer.endReplaceableGroup();
        }
        // Registers a restart that reruns PageContent with the same pageType and bit 0 ORed into
        // changed.
        ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            final class ContentRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restarted = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    PageScreenKt.PageContent(pageType, restarted, changed | 1);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ContentRestart());
        }
    }
}
