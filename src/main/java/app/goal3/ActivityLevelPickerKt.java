/*
 * Draws one selectable row of an activity-level list inside a constraint layout: a selection
 * indicator at the start, the level's title beside it, an expand chevron at the end and, only
 * while expanded, a description under the title. Tapping the indicator or the title reports the
 * row's activity level through onSelected. Tapping the chevron flips a remembered expanded flag,
 * which recomposes the content, swaps the chevron's content description and animates its rotation
 * between 0 and 180 degrees. Constraint lambdas from the sibling classes place the four children,
 * and the click, toggle and constraint lambdas are remembered, so they are rebuilt only when their
 * captured values change.
 */
package app.goal3;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.RotateKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import app.scale.ScaleUserDataMapper;

import app.weight.ActivityLevel;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * Holds the single composable function; it keeps no state between calls, since everything lasting
 * lives in the composer's remembered slots.
 */
public final class ActivityLevelPickerKt {
    /**
     * Row for one activity level with a selection indicator, a title and an expandable description.
     *
     * @param modifier The modifier to apply to the row.
     * @param enabled The state shown by the selection indicator.
     * @param activityLevel The activity level shown in this row.
     * @param onSelected Callback invoked with the activity level when the row is selected.
     */
    public static final void ActivityLevelPicker(Modifier modifier, boolean enabled, ActivityLevel activityLevel,
            kotlin.jvm.functions.Function1<? super ActivityLevel, kotlin.Unit> onSelected, Composer composer, int changed, int defaultsChanged) {
        // dirty collects change flags in three-bit slots: bits 1–3 for modifier, 4–6 for enabled,
        // 7–9 for activityLevel and 10–12 for onSelected. In each slot the low bit means unchanged
        // and the middle bit means changed. Bit 0 comes from a restart and forces the body to run.
        int dirty = changed;
        // A null activityLevel or onSelected fails here, before any composer group is opened, so
        // the group nesting is never left half built.
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // Opens the restart group that endRestartGroup closes at the end; every path between them
        // must leave the start and end calls balanced.
        Composer restartComposer = composer.startRestartGroup(172835984);
        // Bit 0 of defaultsChanged means the caller left modifier out.
        int modifierDefaulted = defaultsChanged & 1;
        Modifier currentModifier;
        // A defaulted modifier marks its slot 6 (both bits), which counts as unchanged. The passed
        // value is replaced by Modifier.Companion only once the body actually runs.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Same three-way choice for enabled: 0x30 when defaulted, 32 if changed, 16 if not.
        if ((defaultsChanged & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        // activityLevel uses the 0x380 slot (256 changed, 128 same), and onSelected below uses
        // 0x1c00 (2048 changed, 1024 same) the same way.
        if ((defaultsChanged & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(activityLevel) ? 256 : 128;
        }
        if ((defaultsChanged & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(onSelected) ? 2048 : 1024;
        }
        // Worked example: with every argument unchanged, dirty is 2|16|128|1024 = 1170, and
        // masking with 0x16db keeps it 1170, so the body is skipped. If only enabled changed,
        // dirty is 2|32|128|1024 = 1186; the mask drops bit 5 and yields 1154, so the row
        // recomposes. A restart sets bit 0, which the mask keeps, so the value never matches.
        int finalDirty = dirty;
        // Skip when no parameter changed and the composer allows skipping
        if ((finalDirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            // Skipping leaves the previously emitted layout in place; the restart scope below is
            // still registered.
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                // The default modifier is applied only on this path; on the skip path
                // currentModifier stays the raw argument.
                currentModifier = Modifier.Companion;
            }
            // The row always fills the available width, on top of whatever modifier the caller
            // passed.
            Modifier fillModifier = ComposeBridges.fillMaxWidth(currentModifier);
            restartComposer.startReplaceableGroup(-270267499);
            restartComposer.startReplaceableGroup(-3687241);
            // The measurer, constraint scope and remeasure flag are each created on first
            // composition, when the slot holds the empty marker, and reused afterwards. This lets
            // the layout keep its solver state across recompositions.
            Object rememberedMeasurer = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = ComposeCalls.measurer(restartComposer);
                restartComposer.updateRememberedValue(rememberedMeasurer);
            }
            restartComposer.endReplaceableGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedScope = restartComposer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(rememberedScope);
            }
            restartComposer.endReplaceableGroup();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedRemeasureState = restartComposer.rememberedValue();
            if (rememberedRemeasureState == empty) {
                // The flag starts false and is handed, together with the scope and measurer, to
                // the measure policy.
                rememberedRemeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedRemeasureState);
            }
            restartComposer.endReplaceableGroup();
            // Gives back both the measure policy and a callback; the content lambda calls the
            // callback when its helpers differ from the previous run.
            kotlin.Pair measurePolicyAndCallback = ComposeCalls.rememberConstraintLayoutMeasurePolicy(scope, (MutableState) rememberedRemeasureState, measurer,
                    restartComposer);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyAndCallback.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyAndCallback.getSecond();
            // Publishes the remembered measurer as the layout's design-info provider through
            // semantics.
            final class DesignInfoSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object receiver) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return kotlin.Unit.INSTANCE;
                }

                public DesignInfoSemantics() {
                    super(1);
                }
            }
            // With mergeDescendants false, the children keep their own semantics nodes.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(fillModifier, false, new DesignInfoSemantics());
            Modifier rowModifier = currentModifier;
            // Composes the four children. It reads enabled, activityLevel, onSelected, the scope
            // and finalDirty from the enclosing call, and keeps its own remembered slots.
            final class LayoutContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    // Java precedence makes this (changed & 0xb) ^ 2, so the lambda skips only
                    // when bit 1 is set, bits 0 and 3 are clear and the composer allows skipping.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope resetScope = scope;
                        // The hash is read before reset, so the check at the end compares this
                        // run's helpers against the previous run's.
                        int previousHelpersHashCode = resetScope.getHelpersHashCode();
                        // Reset comes before createRefs so that references and constraints are
                        // rebuilt from scratch every time the content runs.
                        resetScope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        contentComposer.startReplaceableGroup(-492369756);
                        Object rememberedFinished = contentComposer.rememberedValue();
                        Object emptyValue = Composer.Companion.getEmpty();
                        if (rememberedFinished == emptyValue) {
                            // The rotation-finished flag starts true and is set true again by
                            // MarkRotationFinished whenever an animation ends.
                            rememberedFinished = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                            contentComposer.updateRememberedValue(rememberedFinished);
                        }
                        contentComposer.endReplaceableGroup();
                        MutableState rotationFinished = (MutableState) rememberedFinished;
                        contentComposer.startReplaceableGroup(-492369756);
                        Object rememberedExpanded = contentComposer.rememberedValue();
                        if (rememberedExpanded == emptyValue) {
                            // expanded starts false, so a new row shows no description and an
                            // unrotated chevron; the flag survives recomposition because it lives
                            // in this lambda's slots.
                            rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            contentComposer.updateRememberedValue(rememberedExpanded);
                        }
                        contentComposer.endReplaceableGroup();
                        MutableState expanded = (MutableState) rememberedExpanded;
                        // The references are taken in a fixed order: indicator, title,
                        // description, chevron. Reordering the componentN calls would swap which
                        // child gets which constraints.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference indicatorRef = refs.component1();
                        ConstrainedLayoutReference titleRef = refs.component2();
                        ConstrainedLayoutReference descriptionRef = refs.component3();
                        ConstrainedLayoutReference chevronRef = refs.component4();
                        // Target angle: 180 when expanded and 0 when collapsed. The animation
                        // moves toward it over 300 ms with fast-out-slow-in easing.
                        float chevronRotation = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
                        AnimationSpec rotationSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean finishedChanged = contentComposer.changed(rotationFinished);
                        Object rememberedFinishListener = contentComposer.rememberedValue();
                        // The finish listener is rebuilt only when the flag's state object differs
                        // from the stored one; because the flag is remembered, that normally
                        // happens once.
                        if (finishedChanged || rememberedFinishListener == emptyValue) {
                            rememberedFinishListener = new MarkRotationFinished(rotationFinished);
                            contentComposer.updateRememberedValue(rememberedFinishListener);
                        }
                        contentComposer.endReplaceableGroup();
                        kotlin.jvm.functions.Function1 onRotationChangeFinished = (kotlin.jvm.functions.Function1) rememberedFinishListener;
                        SpringSpec<Float> defaultSpring = ComposeCalls.defaultFloatSpring;
                        contentComposer.startReplaceableGroup(841393235);
                        contentComposer.startReplaceableGroup(841393485);
                        AnimationSpec animationSpec;
                        if (rotationSpec == ComposeCalls.defaultFloatSpring) {
                            Float threshold = 0.01F;
                            contentComposer.startReplaceableGroup(-3686930);
                            boolean thresholdChanged = contentComposer.changed(threshold);
                            Object rememberedSpring = contentComposer.rememberedValue();
                            if (thresholdChanged || rememberedSpring == emptyValue) {
                                rememberedSpring = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, 0.01F);
                                contentComposer.updateRememberedValue(rememberedSpring);
                            }
                            contentComposer.endReplaceableGroup();
                            animationSpec = (AnimationSpec) rememberedSpring;
                        } else {
                            animationSpec = rotationSpec;
                        }
                        contentComposer.endReplaceableGroup();
                        // Passes the target angle, a float converter, the chosen spec, 0.01 and
                        // the finish listener. The returned state is read later to rotate the
                        // chevron.
                        State rotationState = ComposeCalls.animateValueAsState(chevronRotation, VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE), animationSpec, 0.01F,
                                onRotationChangeFinished, contentComposer, 0, 0);
                        contentComposer.endReplaceableGroup();
                        // companion is the empty modifier that each child's chain starts from.
                        Modifier.Companion companion = Modifier.Companion;
                        float noPadding = 0;
                        // IndicatorConstraints pins the indicator box to the parent's top-start;
                        // zero padding keeps it flush with that corner.
                        Modifier boxModifier = layoutScope.constrainAs(ComposeBridges.padding(companion, noPadding), indicatorRef,
                                IndicatorConstraints.INSTANCE);
                        contentComposer.startReplaceableGroup(733328855);
                        // The box centres its content, the indicator.
                        MeasurePolicy boxMeasurePolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, contentComposer);
                        contentComposer.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals and written onto the node below.
                        Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer
                                .consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        // The constructor and materializer are prepared before the node starts:
                        // the first creates a new layout node, and the second applies boxModifier
                        // to it.
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializer = LayoutKt.materializerOf(boxModifier);
                        // Emitting a node needs a UI applier; with any other applier, composition
                        // ends with an error here.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        // While inserting, a fresh node is created; on recomposition the existing
                        // node is reused and only its properties are written.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        // Writes the measure policy, density and layout direction onto the node,
                        // in the same order on every run.
                        ComposeBridges.set(contentComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridges.set(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeBridges.set(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        SkippableUpdater skippableUpdate = r.i_2.a(contentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(),
                                contentComposer);
                        Integer zero = 0;
                        ((ComposableLambdaImpl) (Object) materializer).invoke(skippableUpdate, contentComposer, zero);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-2137368960);
                        // The indicator shows the enabled argument, and clicking it selects this
                        // row's level.
                        boolean indicatorState = enabled;
                        contentComposer.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed() calls run every time, which
                        // keeps the remembered slots in step. The lambda is rebuilt when either
                        // the callback or the level differs.
                        boolean indicatorClickChanged = contentComposer.changed(onSelected)
                                | contentComposer.changed(activityLevel);
                        Object rememberedIndicatorClick = contentComposer.rememberedValue();
                        if (indicatorClickChanged || rememberedIndicatorClick == emptyValue) {
                            rememberedIndicatorClick = new SelectFromIndicator(onSelected, activityLevel);
                            contentComposer.updateRememberedValue(rememberedIndicatorClick);
                        }
                        contentComposer.endReplaceableGroup();
                        // finalDirty & 0x70 forwards only enabled's change bits, the slot of a
                        // second argument, which is where indicatorState is passed.
                        app.button.ClickableKt.Clickable(null, indicatorState,
                                (kotlin.jvm.functions.Function0) rememberedIndicatorClick, contentComposer, finalDirty & 0x70, 1);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // Closes the box node; the group ends around it must mirror the starts
                        // above in reverse order.
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // The title string comes from a resource id that ScaleUserDataMapper picks
                        // for the activity level.
                        String title = ComposeCalls.stringResource(ScaleUserDataMapper.getLevelTitleRes(activityLevel), contentComposer);
                        ProvidableCompositionLocal localTypography = LocalCustomTextStyleKt.LocalCustomTextStyle;
                        // The title uses the bold dark style of the custom typography local; the
                        // description later takes the regular dark style from the same local.
                        TextStyle titleStyle = ((CustomTextStyle) contentComposer.consume(localTypography)).pBoldDark;
                        Modifier titlePadding = ComposeBridges.padding(companion, noPadding, 0.0F, 0.0F, 0.0F, 14);
                        contentComposer.startReplaceableGroup(511388516);
                        // Same pattern as the indicator: both changed() calls run, and the title's
                        // own click lambda is rebuilt when either value differs.
                        boolean titleClickChanged = contentComposer.changed(onSelected) | contentComposer.changed(activityLevel);
                        Object rememberedTitleClick = contentComposer.rememberedValue();
                        if (titleClickChanged || rememberedTitleClick == emptyValue) {
                            rememberedTitleClick = new SelectFromTitle(onSelected, activityLevel);
                            contentComposer.updateRememberedValue(rememberedTitleClick);
                        }
                        contentComposer.endReplaceableGroup();
                        // Tapping the title selects the row just as the indicator does.
                        Modifier titleClickable = ComposeCalls.clickable(titlePadding, (kotlin.jvm.functions.Function0) rememberedTitleClick,
                                contentComposer);
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean titleRefChanged = contentComposer.changed(indicatorRef);
                        Object rememberedTitleConstraints = contentComposer.rememberedValue();
                        // The title's constraints depend only on the indicator reference, so they
                        // are rebuilt only if that reference differs.
                        if (titleRefChanged || rememberedTitleConstraints == emptyValue) {
                            rememberedTitleConstraints = new TitleConstraints(indicatorRef);
                            contentComposer.updateRememberedValue(rememberedTitleConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        ComposeBridges.Text(title, layoutScope.constrainAs(titleClickable, titleRef, (kotlin.jvm.functions.Function1) rememberedTitleConstraints),
                                0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(5), 0L, 0, false, 0, null, titleStyle,
                                contentComposer, 0, 0, 32252);
                        // The chevron's content description follows the expanded state
                        int chevronDescriptionRes = ((Boolean) expanded.getValue()).booleanValue() ? 2131820587
                                : 2131820588;
                        // Spacing values come from the spacing composition local, so the row
                        // follows the theme's spacing tokens.
                        ProvidableCompositionLocal localDimensions = LocalSpacingKt.LocalSpacing;
                        Modifier chevronPadding = ComposeBridges.padding(companion, 0.0F, 0.0F,
                                ((Spacing) contentComposer.consume(localDimensions)).gapXxmedium, 0.0F, 11);
                        // The chevron is a fixed 24 by 24 square after its gapXxmedium padding.
                        float chevronSize = 24;
                        Modifier chevronSized = ComposeBridges.size(chevronPadding, chevronSize, chevronSize);
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean chevronRefChanged = contentComposer.changed(indicatorRef);
                        Object rememberedChevronConstraints = contentComposer.rememberedValue();
                        // ChevronConstraints ties the chevron to the indicator's top and bottom
                        // and the parent's end, so it shares the indicator's vertical band.
                        if (chevronRefChanged || rememberedChevronConstraints == emptyValue) {
                            rememberedChevronConstraints = new ChevronConstraints(indicatorRef);
                            contentComposer.updateRememberedValue(rememberedChevronConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier chevronConstrained = layoutScope.constrainAs(chevronSized, chevronRef,
                                (kotlin.jvm.functions.Function1) rememberedChevronConstraints);
                        contentComposer.startReplaceableGroup(-492369756);
                        Object rememberedInteractionSource = contentComposer.rememberedValue();
                        // A remembered interaction source is passed to clickable, so the chevron's
                        // clicks keep one source across recompositions.
                        if (rememberedInteractionSource == emptyValue) {
                            rememberedInteractionSource = InteractionSourceKt.MutableInteractionSource();
                            contentComposer.updateRememberedValue(rememberedInteractionSource);
                        }
                        contentComposer.endReplaceableGroup();
                        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteractionSource;
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean expandedChanged = contentComposer.changed(expanded);
                        Object rememberedToggle = contentComposer.rememberedValue();
                        // ToggleExpanded captures the expanded state object; since that object is
                        // remembered, the lambda is created once.
                        if (expandedChanged || rememberedToggle == emptyValue) {
                            rememberedToggle = new ToggleExpanded(expanded);
                            contentComposer.updateRememberedValue(rememberedToggle);
                        }
                        contentComposer.endReplaceableGroup();
                        // clickable is applied before rotate, and the angle comes from the
                        // animated state. Reading that state here recomposes the content on each
                        // animation frame.
                        Modifier chevronModifier = RotateKt.rotate(
                                ComposeBridges.clickable(chevronConstrained, interactionSource, null, false, null,
                                        (kotlin.jvm.functions.Function0) rememberedToggle, 28),
                                ((Number) ((State) rotationState).getValue()).floatValue());
                        // The chevron image is scaled to fill its height inside the 24 by 24
                        // bounds and is labelled with the description resource chosen from
                        // expanded.
                        ImageKt.Image(ComposeCalls.painterResource(2131231291, contentComposer),
                                ComposeCalls.stringResource(chevronDescriptionRes, contentComposer), chevronModifier, null,
                                ContentScale.Companion.getFillHeight(), 0.0F, null, contentComposer, 24584, 104);
                        // The description is composed only while expanded. When collapsed, its
                        // reference is created but gets no constraints and no child.
                        if ((Boolean) expanded.getValue()) {
                            String description = ComposeCalls.stringResource(ScaleUserDataMapper.getLevelDescriptionRes(activityLevel),
                                    contentComposer);
                            TextStyle descriptionStyle = ((CustomTextStyle) contentComposer
                                    .consume(localTypography)).pRegularDark;
                            // The description's padding uses the gapXxsmall and gapXxmedium
                            // tokens.
                            Modifier descriptionPadding = ComposeBridges.padding(companion, 0.0F,
                                    ((Spacing) contentComposer.consume(localDimensions)).gapXxsmall,
                                    ((Spacing) contentComposer.consume(localDimensions)).gapXxmedium,
                                    ((Spacing) contentComposer.consume(localDimensions)).gapXxmedium, 1);
                            contentComposer.startReplaceableGroup(511388516);
                            // Rebuilt when either the indicator or the title reference differs;
                            // both changed() calls always run.
                            boolean descriptionRefsChanged = contentComposer.changed(indicatorRef)
                                    | contentComposer.changed(titleRef);
                            Object rememberedDescriptionConstraints = contentComposer.rememberedValue();
                            if (descriptionRefsChanged || rememberedDescriptionConstraints == emptyValue) {
                                rememberedDescriptionConstraints = new DescriptionConstraints(indicatorRef, titleRef);
                                contentComposer.updateRememberedValue(rememberedDescriptionConstraints);
                            }
                            contentComposer.endReplaceableGroup();
                            ComposeBridges.Text(description,
                                    layoutScope.constrainAs(descriptionPadding, descriptionRef,
                                            (kotlin.jvm.functions.Function1) rememberedDescriptionConstraints),
                                    0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(5), 0L, 0, false, 0, null,
                                    descriptionStyle, contentComposer, 0, 0, 32252);
                        }
                        // Helpers changed during this composition: request a new measurement
                        if (scope.getHelpersHashCode() != previousHelpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            // MultiMeasureLayout runs the content lambda and measures its children with the
            // constraint measure policy. The content is a tracked composable lambda, so a change
            // to expanded or to the rotation recomposes it without re-running the outer function.
            LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(restartComposer, -819893854, true, new LayoutContent()),
                    measurePolicy, restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
        }
        // A non-null scope means this call can be restarted later.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = currentModifier;
            final class RestartGroup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart re-enters with the same arguments and changed | 1; bit 0 defeats
                    // the skip check, so the body runs again.
                    ActivityLevelPickerKt.ActivityLevelPicker(restartModifier, enabled, activityLevel, onSelected,
                            nextComposer, changed | 1, defaultsChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartGroup() {
                    super(2);
                }
            }
            // Registers the restart lambda with the composer; without it the row would not redraw
            // when only its own scope is invalidated.
            scopeUpdate.updateScope(new RestartGroup());
        }
    }
}
