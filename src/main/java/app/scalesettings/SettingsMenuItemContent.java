/*
 * Emits the body of a settings detail page as a Compose lambda of arity two: a full-width
 * vertically scrolling column holds a full-size column, which holds a padded, rounded white card
 * column. The card shows the item's icon, its info text, a spacer, the caller's content and a
 * final spacer. Each of the three layouts follows one sequence: open two replaceable groups, read
 * density, layout direction and view configuration, create or reuse a node, set those values on
 * it, materialize the modifier, then open two more groups for the children; the calls at the
 * bottom close all of them in reverse.
 */
package app.scalesettings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.Spacing;

import androidx.compose.material.TextKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class SettingsMenuItemContent extends Lambda implements Function2 {
    /**
     * Changed flags of the enclosing call; only bits 10 to 12 (counting from 0) reach the content,
     * through dirty >> 9 & 0xe.
     */
    public final int $$changed;
    public final Function2<Composer, Integer, Unit> content;
    /**
     * Supplies iconRedId for the top image and infoResId for the text below it.
     */
    public final SettingsRadioSelectionData $item;

    public SettingsMenuItemContent(SettingsRadioSelectionData $item,
                                   Function2<? super Composer, ? super Integer, Unit> $content, int $$changed) {
        super(2);
        this.$item = $item;
        this.content = (Function2<Composer, Integer, Unit>) $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips the whole body when the flags masked with 0xb equal 2 and the composer is
        // skipping: flags 2 or 6 skip, 3 does not; skipToGroupEnd keeps the previous output.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column fills the width and scrolls vertically with the ScrollState from
            // ComposeCalls.rememberScrollState, so content taller than the viewport can be
            // scrolled.
            Modifier scrollModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxWidth(modifier), ComposeCalls.rememberScrollState(composer));
            SettingsRadioSelectionData item = this.$item;
            Function2<Composer, Integer, Unit> content = this.content;
            int dirty = this.$$changed;

            // Outer scrollable column
            composer.startReplaceableGroup(-483455358);
            // Top arrangement and start alignment are shared by the outer and inner columns; only
            // the card switches to centred horizontal alignment.
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(vertical, horizontal, composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            // Density, layout direction and view configuration come from composition locals and
            // are pushed onto the node below; the two nested layouts read them again instead of
            // reusing these values.
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection =
                    CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration =
                    CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf =
                    LayoutKt.materializerOf(scrollModifier);
            // A layout node may only be emitted into a Composer whose applier is an Applier;
            // otherwise invalidApplier is called and, if it returns, throw null raises a
            // NullPointerException, so this branch never falls through.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node is built from the shared constructor; on recomposition
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, density and layout direction are applied through ComposeBridges.set;
            // the view configuration goes to the call on the next lines, whose result is the
            // updater handed to materializerOf.
            ComposeBridges.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection =
                    ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration =
                    ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater updater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer changedFlags = 0;
            // Materializes the scroll modifier onto the node with changed flags 0, after the
            // node's properties are set and before the child groups open.
            materializerOf.invoke(updater, composer, changedFlags);
            // These two groups wrap the column's children and are closed near the end together
            // with this node.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // Inner column
            Modifier modifier2 = ComposeBridges.fillMaxSize(modifier);
            composer.startReplaceableGroup(-483455358);
            // The inner column reuses the outer arrangement and alignment but fills all available
            // space with fillMaxSize.
            MeasurePolicy columnMeasurePolicy2 = ComposeCalls.columnMeasurePolicy(vertical, horizontal, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) composer.consume(localDensity);
            LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 =
                    LayoutKt.materializerOf(modifier2);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SkippableUpdater updater2 = e0.a1_2.b(composer, composer, columnMeasurePolicy2, setMeasurePolicy, composer,
                    density2, setDensity, composer, layoutDirection2, setLayoutDirection, composer, viewConfiguration2,
                    setViewConfiguration, composer);
            Integer changedFlags2 = 0;
            materializerOf2.invoke(updater2, composer, changedFlags2);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // Rounded card column
            Modifier modifier3 = ComposeBridges.fillMaxWidth(modifier);
            // The card modifier applies the horizontal medium padding first, then clips to
            // RoundedCornerShape(10), then draws the white background, so the fill follows the
            // rounded outline and the padding stays outside the card.
            ProvidableCompositionLocal<HMPaddings> paddingsLocal = LocalPaddingsKt.LocalPaddings;
            // The card chains contentPadding from LocalPaddings, then b0.g_2.a(10), then
            // the white card colour, in that order.
            Modifier cardModifier = ComposeBridges.background(
                    androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(modifier3, ((HMPaddings) composer.consume(paddingsLocal)).horizontalMediumPaddingValues),
                            RoundedCornerShapeKt.RoundedCornerShape(10)),
                    Colors.white);
            // Centres the icon, the text and the caller's content horizontally inside the card.
            Alignment.Horizontal horizontal2 = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy3 = ComposeCalls.columnMeasurePolicy(vertical, horizontal2, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density3 = (Density) composer.consume(localDensity);
            LayoutDirection layoutDirection3 = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 =
                    LayoutKt.materializerOf(cardModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SkippableUpdater updater3 = e0.a1_2.b(composer, composer, columnMeasurePolicy3, setMeasurePolicy, composer,
                    density3, setDensity, composer, layoutDirection3, setLayoutDirection, composer, viewConfiguration3,
                    setViewConfiguration, composer);
            Integer changedFlags3 = 0;
            materializerOf3.invoke(updater3, composer, changedFlags3);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(item.iconRedId, composer, 0);
            ProvidableCompositionLocal<Spacing> spacingLocal = LocalSpacingKt.LocalSpacing;
            // Only the second of the four padding values is non-zero: the image gets gapXxmedium
            // of spacing taken from LocalSpacing.
            Modifier modifier4 = ComposeBridges.padding(modifier, 0.0F, ((Spacing) composer.consume(spacingLocal)).gapXxmedium,
                    0.0F, 0.0F, 13);
            // Used for both width and height, so the icon is a 115 by 115 square.
            float imageSize = 115;
            // A null content description leaves the image without a spoken label for
            // accessibility.
            ImageKt.Image(painter, null, ComposeBridges.size(modifier4, imageSize, imageSize), null, null, 0.0F, null, composer,
                    56, 120);
            // The info text fills the width inside textMediumPaddingValues and uses the
            // pRegularDark style.
            String infoText = ComposeCalls.stringResource(item.infoResId, composer);
            TextStyle bodyStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pRegularDark;
            ComposeBridges.Text(infoText,
                    ComposeBridges.fillMaxWidth(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).textMediumPaddingValues)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composer, 0, 0,
                    32764);
            // Spacing around the caller's content: gapXxmedium before it and gapLarge after it,
            // both full width.
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(spacingLocal)).gapXxmedium), composer,
                    0);
            // The caller's content gets the stored flags shifted right by 9 and masked with 0xe;
            // for example 1536 >> 9 = 3 and 3 & 0xe = 2.
            content.invoke(composer, dirty >> 9 & 0xe);
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(spacingLocal)).gapLarge), composer,
                    0);
            // Closes everything in strict reverse of opening, from the card out to the scroll
            // column: per layout two groups, the node, then two more groups. Twelve
            // endReplaceableGroup and three endNode calls match the twelve starts and three nodes;
            // dropping or reordering one leaves the composer's group stack unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
