/*
 * Composable body of the nested stats ConstraintLayout that DistanceGoalCard builds. It lays out a
 * background image, an icon, the value text and the unit text on the scope it is given. Each pass
 * resets the scope, creates four references and two guidelines, then emits each child with a
 * constrainAs modifier. Every constraint block that captures a reference or guideline is
 * remembered and rebuilt only when that key changes. The value text is centred by FillConstraints,
 * the icon hangs above it and the unit text sits below it. At the end the scope's helpers hash is
 * compared so the shared remeasure callback can be fired.
 */
package app.goal3;

import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * In DistanceGoalCard, scope and remeasure come from the same
 * rememberConstraintLayoutMeasurePolicy call, so remeasure acts on the layout that owns this
 * scope.
 */
public final class ContentSlot extends Lambda implements kotlin.jvm.functions.Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 remeasure;
    /**
     * Drawn as the centred value text; DistanceGoalCard passes the formatted weight value here.
     */
    public final String titleText;
    /**
     * Drawn under the value text; DistanceGoalCard passes the unit label here.
     */
    public final String bodyText;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer slotComposer = (Composer)p0;
        // AND binds before XOR, so this tests (flags & 0xb) == 2: bit 1 set, bits 0 and 3 clear.
        // For example, flags 2 gives 2 ^ 2 = 0 and may skip, while flags 3 gives 3 ^ 2 = 1 and
        // recomposes.
        if ((((Number)p1).intValue() & 0xb ^ 2) == 0 && slotComposer.getSkipping()) {
            slotComposer.skipToGroupEnd();
        }
        else {
            // The hash is read before reset so it can be compared with the hash once every child
            // has been constrained.
            final int previousHelpersHash = scope.getHelpersHashCode();
            // Clearing the scope lets this pass rebuild its references and guidelines from scratch
            // instead of adding to the previous pass's.
            scope.reset();
            // Destructured in order: background, icon, value, unit.
            final ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            final ConstrainedLayoutReference backgroundRef = refs.component1();
            final ConstrainedLayoutReference iconRef = refs.component2();
            final ConstrainedLayoutReference valueRef = refs.component3();
            final ConstrainedLayoutReference unitRef = refs.component4();
            // Both guidelines are created from the start edge at fraction 0.5 of the layout width.
            final ConstraintLayoutBaseScope.VerticalAnchor startGuide = scope.createGuidelineFromStart(0.5f);
            final ConstraintLayoutBaseScope.VerticalAnchor endGuide = scope.createGuidelineFromStart(0.5f);
            final Modifier.Companion base = Modifier.Companion;
            // Remember pattern: rememberedValue returns Composer.Empty on the first pass. The
            // block is rebuilt when either guideline compares as changed; otherwise the stored
            // GuideConstraints is reused, so constrainAs sees the same lambda.
            slotComposer.startReplaceableGroup(511388516);
            // Bitwise OR, not ||, so changed runs for both guides and each key is recorded in the
            // slot table on every pass.
            final boolean guidesChanged = slotComposer.changed(startGuide) | slotComposer.changed(endGuide);
            Object guideConstraints = slotComposer.rememberedValue();
            if (guidesChanged || guideConstraints == Composer.Companion.getEmpty()) {
                guideConstraints = new GuideConstraints(startGuide, endGuide);
                slotComposer.updateRememberedValue(guideConstraints);
            }
            slotComposer.endReplaceableGroup();
            final Modifier backgroundModifier = scope.constrainAs(base, backgroundRef, (kotlin.jvm.functions.Function1)guideConstraints);
            slotComposer.startReplaceableGroup(733328855);
            // The background is emitted as a Box whose measure policy centres its content.
            final MeasurePolicy boxPolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, slotComposer);
            slotComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the box node below, so the node follows changes to them.
            final Density density = (Density)slotComposer.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = (LayoutDirection)slotComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = (ViewConfiguration)slotComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxContent = LayoutKt.materializerOf(backgroundModifier);
            // Nodes can only be emitted under an Applier. The throw null is reached only if
            // invalidApplier returns.
            if (!(slotComposer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            slotComposer.startReusableNode();
            // A new node is built from the ComposeUiNode constructor only while inserting. On
            // later passes the existing node is reused in place.
            if (slotComposer.getInserting()) {
                slotComposer.createNode(nodeFactory);
            }
            else {
                slotComposer.useNode();
            }
            slotComposer.disableReusing();
            ComposeBridges.set(slotComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(slotComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(slotComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            final SkippableUpdater boxUpdater = r.i_2.a(slotComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), slotComposer);
            // The modifier materializer for the box runs with a changed mask of 0 before the box's
            // own child is emitted.
            final Integer noChanges = 0;
            ((ComposableLambdaImpl)(Object)boxContent).invoke(boxUpdater, slotComposer, noChanges);
            slotComposer.startReplaceableGroup(2058660585);
            slotComposer.startReplaceableGroup(-2137368960);
            // The box's only child: an image from a drawable resource with no content description.
            ImageKt.Image(ComposeCalls.painterResource(2131231092, slotComposer), null, null, null, null, 0.0f, null, slotComposer, 56, 124);
            slotComposer.endReplaceableGroup();
            slotComposer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode. The group ends around it must
            // mirror the starts above, in reverse order.
            slotComposer.endNode();
            slotComposer.endReplaceableGroup();
            slotComposer.endReplaceableGroup();
            final Painter iconPainter = ComposeCalls.painterResource(2131231548, slotComposer);
            // Keyed on valueRef, because TopConstraints captures it to place the icon above the
            // value.
            slotComposer.startReplaceableGroup(1157296644);
            final boolean valueChanged = slotComposer.changed(valueRef);
            Object iconConstraints = slotComposer.rememberedValue();
            if (valueChanged || iconConstraints == Composer.Companion.getEmpty()) {
                iconConstraints = new TopConstraints(valueRef);
                slotComposer.updateRememberedValue(iconConstraints);
            }
            slotComposer.endReplaceableGroup();
            ImageKt.Image(iconPainter, null, scope.constrainAs(base, iconRef, (kotlin.jvm.functions.Function1)iconConstraints), null, null, 0.0f, null, slotComposer, 56, 120);
            final ProvidableCompositionLocal localTypography = LocalCustomTextStyleKt.LocalCustomTextStyle;
            // The value text uses the numbersDark style from the custom typography local.
            final TextStyle valueStyle = ((CustomTextStyle) slotComposer.consume(localTypography)).numbersDark;
            // FillConstraints is a shared singleton that captures nothing, so it needs no keyed
            // remember.
            final Modifier valueModifier = scope.constrainAs(base, valueRef, FillConstraints.INSTANCE);
            ComposeBridges.Text(titleText, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, slotComposer, 0, 0, 32764);
            final TextStyle unitStyle = ((CustomTextStyle) slotComposer.consume(localTypography)).pBoldDark;
            // Same keyed-remember pattern as the icon, this time with BottomConstraints placing
            // the unit under the value.
            slotComposer.startReplaceableGroup(1157296644);
            final boolean valueRefChanged = slotComposer.changed(valueRef);
            Object unitConstraints = slotComposer.rememberedValue();
            if (valueRefChanged || unitConstraints == Composer.Companion.getEmpty()) {
                unitConstraints = new BottomConstraints(valueRef);
                slotComposer.updateRememberedValue(unitConstraints);
            }
            slotComposer.endReplaceableGroup();
            final Modifier unitModifier = scope.constrainAs(base, unitRef, (kotlin.jvm.functions.Function1)unitConstraints);
            ComposeBridges.Text(bodyText, unitModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, unitStyle, slotComposer, 0, 0, 32764);
            // A changed helpers hash means the constraints differ from the last measure, so
            // remeasure is asked for. An unchanged hash avoids the extra measure.
            if (scope.getHelpersHashCode() != previousHelpersHash) {
                remeasure.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContentSlot(ConstraintLayoutScope scope, Function0 remeasure, String titleText, String bodyText) {
        super(2);
        this.scope = scope;
        this.remeasure = remeasure;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
