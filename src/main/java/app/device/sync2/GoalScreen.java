/*
 * Renders the screen shown after a device connects as one full-size Compose column: a title with
 * the device name, a constraint layout holding the device image with a Lottie animation held at
 * its bottom-end corner, an optional synced-item count, a weighted spacer, an optional info row
 * and one or two buttons wired to the click callbacks. GoalContent is written in Compose's
 * expanded form, so each layout opens groups and a node on the Composer and closes them in reverse
 * order, and remembered values are found by position, which makes the order of these calls part of
 * the contract. The two nested constraint lambdas are built inside the constraint layout and
 * remembered there until their anchors or reference change.
 */
package app.device.sync2;

import app.util.AppUtils;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import java.util.Objects;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.util.LottieBridges;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Measurer;

import app.button.ButtonKt;
import app.button.ButtonKt2;
import design.theme.CustomTextStyle;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.HMPaddings;
import design.theme.Spacing;
import androidx.compose.foundation.layout.Arrangement;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.DimensionDescription;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class GoalScreen {

    /**
     * Constraint block for the device image: centres it horizontally in the parent with a bias of
     * 0.5, links its start and end to the two anchors passed in, and lets the width fill the space
     * between them, so the image spans from startAnchor to endAnchor.
     */
    public static final class BarrierConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ConstraintLayoutBaseScope.VerticalAnchor startAnchor;
        public final ConstraintLayoutBaseScope.VerticalAnchor endAnchor;

        public BarrierConstraints(ConstraintLayoutBaseScope.VerticalAnchor startAnchor, ConstraintLayoutBaseScope.VerticalAnchor endAnchor) {
            super(1);
            this.startAnchor = startAnchor;
            this.endAnchor = endAnchor;
        }

        @Override
        public final Object invoke(Object receiver) {
            ConstrainScope constrainAs = (ConstrainScope) receiver;
            Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            constrainAs.centerHorizontallyTo(constrainAs.getParent(), 0.5f);
            AppUtils.linkTo(constrainAs.getStart(), this.startAnchor, 0.0f, 0.0f, 6, null);
            AppUtils.linkTo(constrainAs.getEnd(), this.endAnchor, 0.0f, 0.0f, 6, null);
            // Fill-to-constraints takes the width from the linked start and end rather than from
            // the content; with guidelines 0 from each edge, as GoalContent creates them, the
            // image is as wide as the parent.
            constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Constraint block for the animation: both horizontal edges link to the target's end and both
     * vertical edges to its bottom, so the element is held around the target's bottom-end corner
     * instead of being placed beside it.
     */
    public static final class ChainConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ConstrainedLayoutReference target;

        public ChainConstraints(ConstrainedLayoutReference target) {
            super(1);
            this.target = target;
        }

        @Override
        public final Object invoke(Object receiver) {
            ConstrainScope constrainAs = (ConstrainScope) receiver;
            Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            AppUtils.linkTo(constrainAs.getStart(), this.target.getEnd(), 0.0f, 0.0f, 6, null);
            AppUtils.linkTo(constrainAs.getTop(), this.target.getBottom(), 0.0f, 0.0f, 6, null);
            AppUtils.linkTo(constrainAs.getEnd(), this.target.getEnd(), 0.0f, 0.0f, 6, null);
            AppUtils.linkTo(constrainAs.getBottom(), this.target.getBottom(), 0.0f, 0.0f, 6, null);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Draws the whole screen; data supplies the device name, image URL, placeholder, synced count
     * and info text, showSecondary chooses between a single Done button and a goal button plus a
     * secondary Done button, and i carries the caller's change flags, three bits per argument
     * starting at bit 1 (masks 14, 112, 896, 7168).
     */
    public static final void GoalContent(final DeviceIntegrationBasicSuccessScreenData data, final boolean showSecondary, final kotlin.jvm.functions.Function0<kotlin.Unit> onDoneClick, final kotlin.jvm.functions.Function0<kotlin.Unit> onGoalClick, Composer composer, final int i) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onDoneClick, "onDoneClick");
        Intrinsics.checkNotNullParameter(onGoalClick, "onGoalClick");
        // Opens the restart group, which endRestartGroup closes at the end whether the body runs
        // or is skipped.
        Composer current = composer.startRestartGroup(965280200);
        // For each argument whose slot in i is still zero, the composer compares it with the
        // previous call and writes the larger value (4, 32, 256, 2048) when it differs or the
        // smaller (2, 16, 128, 1024) when it is the same.
        if ((i & 14) == 0) {
            dirty = (current.changed(data) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            dirty |= current.changed(showSecondary) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= current.changed(onDoneClick) ? 256 : 128;
        }
        int dirtyFlags = dirty;
        if ((i & 7168) == 0) {
            dirtyFlags = dirty | (current.changed(onGoalClick) ? 2048 : 1024);
        }
        // The body is skipped only when the masked flags equal 1170, the sum of the four 'same'
        // values (2+16+128+1024), and the composer allows skipping; e.g. i = 0 with every argument
        // unchanged gives dirtyFlags 1170.
        if ((dirtyFlags & 5851) != 1170 || !current.getSkipping()) {
            // Started before the column opens, because the constraint-layout content lambda
            // captures this result and reads its value later.
            final com.airbnb.lottie.compose.LottieCompositionResult composition = LottieBridges.rememberAssetComposition("anim/connection_success_check.json", current, 0);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = ComposeBridges.fillMaxSize(modifier);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            current.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), horizontalAlignment, current);
            current.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) current.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) current.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) current.consume(localViewConfiguration);
            // The node factory and the materializer for columnModifier are obtained before the
            // node exists; the same factory is used again for the info row's node.
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // On the first composition the node is created from the factory; on later passes the
            // node already at this position is reused, which is why the call order has to stay
            // fixed.
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            current.disableReusing();
            // Each setter is paired with a value read from the composition locals above, so the
            // node picks up new density, layout direction or view configuration.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(current, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(current, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(current, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater columnUpdater = ((r.i_2) null).a(current, viewConfiguration, setViewConfiguration, current);
            Integer changed = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, current, changed);
            // From here to the matching end calls near the bottom, everything is emitted as a
            // child of the column node.
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-1163856341);
            ProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
            // Horizontal padding comes from the theme's LocalPaddings and the extra gap from
            // LocalSpacing, both read through consume so the title follows theme changes.
            Modifier titlePadding = PaddingKt.padding(modifier, ((HMPaddings) current.consume(localPaddings)).horizontalMediumPaddingValues);
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            Modifier titleModifier = ComposeBridges.padding(titlePadding, 0.0f, ((Spacing) current.consume(localSpacing)).gapMedium, 0.0f, 0.0f, 13);
            // The device name is the format argument of the title string resource.
            String title = ComposeCalls.stringResource(2131820886, new Object[]{data.deviceName}, current);
            ProvidableCompositionLocal localTextStyles = LocalCustomTextStyleKt.LocalCustomTextStyle;
            TextStyle bodyRegular = ((CustomTextStyle) current.consume(localTextStyles)).pRegularDark;
            ComposeBridges.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, null, bodyRegular, current, 0, 0, 32252);
            Modifier layoutModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), 0.0f, ((Spacing) current.consume(localSpacing)).gapLarge, 0.0f, 0.0f, 13);
            // The three remembered values below share one pattern: read the slot and, only if it
            // holds the Empty marker, create the value and store it, so the Measurer, the scope
            // and the Boolean state survive recompositions; their order must not change because
            // slots are matched by position.
            current.startReplaceableGroup(-270267499);
            current.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = current.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = ComposeCalls.measurer(current);
                current.updateRememberedValue(rememberedMeasurer);
            }
            current.endReplaceableGroup();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            current.startReplaceableGroup(-3687241);
            Object rememberedScope = current.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                current.updateRememberedValue(rememberedScope);
            }
            current.endReplaceableGroup();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            current.startReplaceableGroup(-3687241);
            Object rememberedState = current.rememberedValue();
            if (rememberedState == empty) {
                // The Boolean state starts as false and is handed to the measure-policy helper
                // together with the scope and measurer.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                current.updateRememberedValue(rememberedState);
            }
            current.endReplaceableGroup();
            // Yields the measure policy for MultiMeasureLayout and a remeasure callback, which the
            // content lambda calls when its helpers change.
            kotlin.Pair policyAndRemeasure = ComposeCalls.rememberConstraintLayoutMeasurePolicy(scope, (MutableState) rememberedState, measurer, current);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyAndRemeasure.getFirst();
            final kotlin.jvm.functions.Function0 remeasure = (kotlin.jvm.functions.Function0) policyAndRemeasure.getSecond();

            // Attaches the remembered measurer to the layout's semantics as its design info
            // provider.
            final class SemanticsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsLambda() {
                    super(1);
                }

                @Override
                public final Object invoke(Object receiver) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return kotlin.Unit.INSTANCE;
                }
            }

            // Image and animation placed inside the constraint layout
            final class ConstraintLayoutContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ConstraintLayoutContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer layoutComposer = (Composer) composerArg;
                    // Java applies & before ^, so this tests changed & 11 == 2; only then, and
                    // when the composer allows it, is the content skipped.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && layoutComposer.getSkipping()) {
                        layoutComposer.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope resetScope = scope;
                        // The hash is taken before reset() and compared at the end, after the new
                        // guidelines exist; reset() runs before createRefs so references and
                        // guidelines are rebuilt on each pass.
                        int helpersHashCode = resetScope.getHelpersHashCode();
                        resetScope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference imageRef = refs.component1();
                        ConstrainedLayoutReference animationRef = refs.component2();
                        // The guidelines sit at the parent's start and end edges, so the image's d
                        // and f anchors span the full width and the image centres within it.
                        ConstraintLayoutBaseScope.VerticalAnchor startGuideline = layoutScope.createGuidelineFromStart(0.0f);
                        ConstraintLayoutBaseScope.VerticalAnchor endGuideline = layoutScope.createGuidelineFromEnd(0.0f);
                        Modifier.Companion companion = Modifier.Companion;
                        // The row holding the image is 160 high; its width comes from the
                        // BarrierConstraints applied below.
                        Modifier imageSize = ComposeBridges.height(companion, 160);
                        layoutComposer.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed calls run every time, so each
                        // keeps its own slot; the constraint block is rebuilt when either
                        // guideline differs or on the first pass.
                        boolean guidelinesChanged = layoutComposer.changed(startGuideline) | layoutComposer.changed(endGuideline);
                        Object imageConstraints = layoutComposer.rememberedValue();
                        if (guidelinesChanged || imageConstraints == Composer.Companion.getEmpty()) {
                            imageConstraints = new BarrierConstraints(startGuideline, endGuideline);
                            layoutComposer.updateRememberedValue(imageConstraints);
                        }
                        layoutComposer.endReplaceableGroup();
                        // constrainAs binds the sized modifier to imageRef, so the row below is
                        // the element these constraints position.
                        Modifier imageModifier = layoutScope.constrainAs(imageSize, imageRef, (kotlin.jvm.functions.Function1) imageConstraints);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement rowArrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                        layoutComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(horizontalArrangement, centerVertically, layoutComposer);
                        layoutComposer.startReplaceableGroup(-1323940314);
                        Density rowDensity = (Density) layoutComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection rowLayoutDirection = (LayoutDirection) layoutComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration rowViewConfiguration = (ViewConfiguration) layoutComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The row repeats the column's node pattern: create or reuse a node, set
                        // its properties, run the materializer, then emit children until endNode.
                        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowContent = LayoutKt.materializerOf(imageModifier);
                        if (!(layoutComposer.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        layoutComposer.startReusableNode();
                        if (layoutComposer.getInserting()) {
                            layoutComposer.createNode(rowNodeFactory);
                        } else {
                            layoutComposer.useNode();
                        }
                        layoutComposer.disableReusing();
                        ComposeBridges.set(layoutComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridges.set(layoutComposer, rowDensity, ComposeUiNode.Companion.getSetDensity());
                        ComposeBridges.set(layoutComposer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        SkippableUpdater rowUpdater = ((r.i_2) null).a(layoutComposer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), layoutComposer);
                        Integer rowChanged = 0;
                        ((ComposableLambdaImpl) (Object) rowContent).invoke(rowUpdater, layoutComposer, rowChanged);
                        layoutComposer.startReplaceableGroup(2058660585);
                        layoutComposer.startReplaceableGroup(-678309503);
                        DeviceIntegrationBasicSuccessScreenData screenData = data;
                        String imageUrl = screenData.deviceImageUrl;
                        // The same placeholder resource is shown while the URL loads and again if
                        // loading fails.
                        Painter placeholder = ComposeCalls.painterResource(screenData.devicePlaceHolder, layoutComposer);
                        Painter errorImage = ComposeCalls.painterResource(data.devicePlaceHolder, layoutComposer);
                        // FillHeight scales the image to the row's 160 height, and clipToBounds
                        // keeps any width overflow from drawing outside the row.
                        ContentScale contentScale = ContentScale.Companion.getFillHeight();
                        com.skydoves.landscapist.glide.GlideImage.GlideImage(imageUrl, androidx.compose.ui.draw.ClipKt.clipToBounds(ComposeBridges.fillMaxSize(companion)), null, null, null, null, contentScale, null, 0.0f, null, null, null, placeholder, errorImage, 0,
                                layoutComposer, 1572912, 4608, 20412);
                        // The closing order mirrors the opening: two content groups, the row node,
                        // then the two groups opened before the row's measure policy.
                        layoutComposer.endReplaceableGroup();
                        layoutComposer.endReplaceableGroup();
                        layoutComposer.endNode();
                        layoutComposer.endReplaceableGroup();
                        layoutComposer.endReplaceableGroup();
                        // The composition is read on each pass and may be null until the asset has
                        // loaded; it is handed to LottieAnimation as it is.
                        com.airbnb.lottie.LottieComposition lottieComposition = (com.airbnb.lottie.LottieComposition) composition.getValue();
                        layoutComposer.startReplaceableGroup(1157296644);
                        boolean imageRefChanged = layoutComposer.changed(imageRef);
                        Object animationConstraints = layoutComposer.rememberedValue();
                        // The animation's constraint block is remembered keyed on imageRef and
                        // rebuilt only when that reference changes or on the first pass.
                        if (imageRefChanged || animationConstraints == Composer.Companion.getEmpty()) {
                            animationConstraints = new ChainConstraints(imageRef);
                            layoutComposer.updateRememberedValue(animationConstraints);
                        }
                        layoutComposer.endReplaceableGroup();
                        // The animation modifier starts from a plain Modifier, not the image
                        // modifier, then takes the ChainConstraints and a size of 64.
                        LottieBridges.LottieAnimation(lottieComposition, ComposeBridges.size(layoutScope.constrainAs(companion, animationRef, (kotlin.jvm.functions.Function1) animationConstraints), 64), 1, layoutComposer, 0);
                        // If creating the guidelines and references changed the helper hash
                        // compared with before the reset, remeasure is invoked so the layout is
                        // measured again with the new helpers.
                        if (scope.getHelpersHashCode() != helpersHashCode) {
                            remeasure.invoke();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }

            // The content lambda is wrapped as a tracked composable lambda with a fixed key so it
            // can recompose on its own; the semantics and measure policy come from the steps
            // above.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(layoutModifier, false, new SemanticsLambda()), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(current, -819893854, true, new ConstraintLayoutContent()), measurePolicy, current, 48, 0);
            current.endReplaceableGroup();
            // The count line appears only when syncedDataSize is non-null, but its group is opened
            // either way so the slot structure stays the same.
            Number syncedDataSize = data.syncedDataSize;
            current.startReplaceableGroup(1449129458);
            if (syncedDataSize != null) {
                int count = syncedDataSize.intValue();
                String countText;
                // Exactly 1 uses a string with no arguments; any other value, including 0, uses
                // the formatted string with the count, e.g. 5 gives the second resource with 5 as
                // its argument. Each branch opens its own group key so their slots stay apart.
                if (count == 1) {
                    current.startReplaceableGroup(1369733849);
                    countText = ComposeCalls.stringResource(2131821097, current);
                } else {
                    current.startReplaceableGroup(1369733949);
                    countText = ComposeCalls.stringResource(2131821096, new Object[]{count}, current);
                }
                current.endReplaceableGroup();
                TextStyle subtitlePrimaryRegular = ((CustomTextStyle) current.consume(localTextStyles)).pRegularBlue;
                ComposeBridges.Text(countText,
                        ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) current.consume(localPaddings)).horizontalMediumPaddingValues), 0.0f, ((Spacing) current.consume(localSpacing)).gapLarge, 0.0f, 0.0f,
                        13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, subtitlePrimaryRegular, current, 0, 0, 32764);
            }
            current.endReplaceableGroup();
            Modifier fillWidth = ComposeBridges.fillMaxWidth(modifier);
            Intrinsics.checkNotNullParameter(fillWidth, "<this>");
            if (!(1.0f > 0.0f)) {
                throw new IllegalArgumentException(("invalid weight " + 1.0f + "; must be greater than zero").toString());
            }
            // Weight 1 with fill true gives the spacer the column height left over by the other
            // children, which pushes the info row and buttons toward the bottom.
            SpacerKt.Spacer(fillWidth.then(new LayoutWeightElement(1.0f, true)), current, 0);
            String infoText = data.infoText;
            current.startReplaceableGroup(1449130213);
            // The info row, an icon followed by the text, is added only when infoText is non-null;
            // the surrounding group is opened and closed regardless.
            if (infoText != null) {
                Modifier infoRowModifier = ComposeBridges.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), ((HMPaddings) current.consume(localPaddings)).horizontalMediumPaddingValues), 0.0f, ((Spacing) current.consume(localSpacing)).gapLarge,
                        0.0f, 0.0f, 13);
                Alignment.Vertical infoAlignment = Alignment.Companion.getCenterVertically();
                current.startReplaceableGroup(693286680);
                MeasurePolicy infoRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), infoAlignment, current);
                current.startReplaceableGroup(-1323940314);
                Density infoDensity = (Density) current.consume(localDensity);
                LayoutDirection infoLayoutDirection = (LayoutDirection) current.consume(localLayoutDirection);
                ViewConfiguration infoViewConfiguration = (ViewConfiguration) current.consume(localViewConfiguration);
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> infoRowContent = LayoutKt.materializerOf(infoRowModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(nodeFactory);
                } else {
                    current.useNode();
                }
                SkippableUpdater infoUpdater = a1_2.b(current, current, infoRowPolicy, setMeasurePolicy, current, infoDensity, setDensity, current, infoLayoutDirection, setLayoutDirection, current, infoViewConfiguration, setViewConfiguration, current);
                Integer infoChanged = 0;
                ((ComposableLambdaImpl) (Object) infoRowContent).invoke(infoUpdater, current, infoChanged);
                current.startReplaceableGroup(2058660585);
                current.startReplaceableGroup(-678309503);
                Modifier iconModifier = ComposeBridges.padding(modifier, 0.0f, 3);
                // The icon has no content description, so accessibility services get only the text
                // beside it.
                ImageKt.Image(ComposeCalls.painterResource(2131231414, current), null, iconModifier, null, null, 0.0f, null, current, 440, 120);
                ComposeBridges.Text(infoText, ComposeBridges.padding(modifier, ((Spacing) current.consume(localSpacing)).gapSmall, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, null, ((CustomTextStyle) current.consume(localTextStyles)).pMicroRegularDark, current, 0, 0, 32764);
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            }
            current.endReplaceableGroup();
            // With showSecondary the goal action becomes the main StatefulButton and Done moves to
            // a SecondaryButton; without it Done is the single main button. Each branch opens its
            // own group key.
            if (showSecondary) {
                current.startReplaceableGroup(1449131067);
                String goalText = ComposeCalls.stringResource(2131822069, current);
                Modifier goalButtonModifier = PaddingKt.padding(modifier, ((HMPaddings) current.consume(localPaddings)).horizontalMediumPaddingValues);
                // Shifting by 6 moves the onGoalClick flags (bits 10-12) to bits 16-18, the slot
                // of StatefulButton's sixth argument picked out by 0x70000; the same shift moves
                // onDoneClick's flags (bits 7-9) to bits 13-15, the SecondaryButton's
                // fifth-argument slot picked out by 0xe000.
                int shiftedDirty = dirtyFlags << 6;
                ButtonKt.StatefulButton(goalButtonModifier, goalText, false, true, false, onGoalClick, current, 0x70000 & shiftedDirty | 0xc00, 20);
                String doneText = ComposeCalls.stringResource(2131821208, current);
                ButtonKt2.SecondaryButton(PaddingKt.padding(modifier, ((HMPaddings) current.consume(localPaddings)).horizontalMediumPaddingValues), doneText, false, false, onDoneClick, current, shiftedDirty & 0xe000, 12);
            } else {
                current.startReplaceableGroup(1449131624);
                String doneText = ComposeCalls.stringResource(2131821208, current);
                // Here onDoneClick is StatefulButton's sixth argument, so its flags are shifted by
                // 9, from bits 7-9 to bits 16-18.
                ButtonKt.StatefulButton(PaddingKt.padding(modifier, ((HMPaddings) current.consume(localPaddings)).horizontalMediumPaddingValues), doneText, false, true, false, onDoneClick, current,
                        0x70000 & dirtyFlags << 9 | 0xc00, 20);
            }
            current.endReplaceableGroup();
            SpacerKt.Spacer(ComposeBridges.height(modifier, 40), current, 6);
            // Closes the column's two content groups, its node and the two groups opened before
            // its measure policy, in reverse order of opening.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        } else {
            current.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the restart
        // lambda is registered so Compose can call GoalContent again.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invoked with the original arguments and i | 1; bit 0 lies inside the 5851
                    // mask, so the masked flags are odd, can never equal 1170, and the body always
                    // runs on a restart.
                    GoalScreen.GoalContent(data, showSecondary, onDoneClick, onGoalClick, composer2, i | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }
}
