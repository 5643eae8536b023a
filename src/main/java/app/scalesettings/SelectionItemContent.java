/*
 * Composes a scrolling selection page around a card. An outer full-width Column with vertical
 * scroll holds a full-size Column, which holds a padded, rounded card Column that centres its
 * children. Inside the card it shows the icon and info text taken from a
 * ScaleSettingsCheckSelectionData, a spacer, the caller's content slot and a final spacer. Every
 * node is emitted by hand, so each start group and reusable node is paired with an end, in reverse
 * order, at the bottom of the method.
 */
package app.scalesettings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e0.a1_2;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;

import java.util.Objects;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;
import design.theme.LocalPaddingsKt;
import design.theme.LocalCustomTextStyleKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.util.ComposeCalls;
import app.util.ComposeCalls;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.TextKt;
import app.util.ComposeCalls;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import r.i_2;

public final class SelectionItemContent extends Lambda implements Function2 {
   public final ScaleSettingsCheckSelectionData $data;
   public final Function2<Composer, Integer, Unit> $content;
   /**
    * The caller's changed flags; bits 10 to 12 are shifted down and passed on to the content slot.
    */
   public final int $$dirty;

   public SelectionItemContent(ScaleSettingsCheckSelectionData data, Function2<? super Composer, ? super Integer, Unit> content, int dirty) {
      super(2);
      this.$data = data;
      this.$content = (Function2<Composer, Integer, Unit>)content;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips when (flags & 0xb) equals 2 and the composer can skip: flags 2 or 6 may skip, while
      // flags 3 or 10 always recompose.
      if((((Number)changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The outer Column scrolls vertically with a scroll state remembered in this composition,
         // so the scroll position survives recomposition.
         Modifier outerModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxWidth(modifierCompanion), ComposeCalls.rememberScrollState(composer));
         ScaleSettingsCheckSelectionData data = this.$data;
         Function2<Composer, Integer, Unit> content = this.$content;
         int dirty = this.$$dirty;
         composer.startReplaceableGroup(-483455358);
         // The same top arrangement and start alignment serve the outer and inner Columns; the
         // card uses centred horizontal alignment instead.
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy outerPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer);
         composer.startReplaceableGroup(-1323940314);
         // The composition-local keys fetched here are reused for the inner and card Columns,
         // which consume them again, so each node receives current values.
         ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
         Density density = (Density)composer.consume(localDensity);
         ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(localLayoutDirection);
         ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
         ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(localViewConfiguration);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.materializerOf(outerModifier);
         // If the applier has another type, the branch ends in an exception before any node is
         // created.
         if(!(composer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // A new node is created on first composition and the existing one is reused when
         // recomposing; the same constructor serves all three Columns.
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // The four property setters fetched here are written to the outer node and are also
         // passed, with fresh local values, to a1_2.b for the inner and card nodes.
         ComposeBridges.set(composer, outerPolicy, setMeasurePolicy);
         Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
         ComposeBridges.set(composer, density, setDensity);
         Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
         ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
         Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
         SkippableUpdater outerUpdater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
         Integer outerChanged = 0;
         ((ComposableLambdaImpl)(Object)outerContent).invoke(outerUpdater, composer, outerChanged);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         // The inner Column fills the available size and adds no padding or background of its own.
         Modifier innerModifier = ComposeBridges.fillMaxSize(modifierCompanion);
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy innerPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer);
         composer.startReplaceableGroup(-1323940314);
         Density innerDensity = (Density)composer.consume(localDensity);
         LayoutDirection innerLayoutDirection = (LayoutDirection)composer.consume(localLayoutDirection);
         ViewConfiguration innerViewConfiguration = (ViewConfiguration)composer.consume(localViewConfiguration);
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.materializerOf(innerModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         SkippableUpdater innerUpdater = a1_2.b(composer, composer, innerPolicy, setMeasurePolicy, composer, innerDensity, setDensity, composer, innerLayoutDirection, setLayoutDirection, composer, innerViewConfiguration, setViewConfiguration, composer);
         Integer innerChanged = 0;
         ((ComposableLambdaImpl)(Object)innerContent).invoke(innerUpdater, composer, innerChanged);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         Modifier cardBase = ComposeBridges.fillMaxWidth(modifierCompanion);
         // localSpacing refers to LocalPaddings, while localDimens below refers to LocalSpacing;
         // this one supplies the card padding here and the text padding further down.
         ProvidableCompositionLocal localSpacing = LocalPaddingsKt.LocalPaddings;
         // Modifier order matters: padding applies first, then the 10 percent rounded clip, then
         // the cardBackground fill, so the fill stays inside the clipped shape.
         Modifier cardModifier = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(cardBase, ((HMPaddings)composer.consume(localSpacing)).cardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.cardBackground);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy cardPolicy = ComposeCalls.columnMeasurePolicy(top, centerHorizontally, composer);
         composer.startReplaceableGroup(-1323940314);
         Density cardDensity = (Density)composer.consume(localDensity);
         LayoutDirection cardLayoutDirection = (LayoutDirection)composer.consume(localLayoutDirection);
         ViewConfiguration cardViewConfiguration = (ViewConfiguration)composer.consume(localViewConfiguration);
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.materializerOf(cardModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         SkippableUpdater cardUpdater = a1_2.b(composer, composer, cardPolicy, setMeasurePolicy, composer, cardDensity, setDensity, composer, cardLayoutDirection, setLayoutDirection, composer, cardViewConfiguration, setViewConfiguration, composer);
         Integer cardChanged = 0;
         ((ComposableLambdaImpl)(Object)cardContent).invoke(cardUpdater, composer, cardChanged);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         // The icon and info text come from data.iconResId and data.infoResId; the icon is drawn
         // at 115 by 115 with no content description.
         Painter icon = ComposeCalls.painterResource(data.iconResId, composer);
         ProvidableCompositionLocal localDimens = LocalSpacingKt.LocalSpacing;
         // Of the four padding values, only the second, gapXlarge, is non-zero.
         Modifier iconModifier = ComposeBridges.padding(modifierCompanion, 0.0F, ((Spacing)composer.consume(localDimens)).gapXlarge, 0.0F, 0.0F, 13);
         float iconSize = 115;
         ImageKt.Image(icon, null, ComposeBridges.size(iconModifier, iconSize, iconSize), null, null, 0.0F, null, composer, 56, 120);
         String info = ComposeCalls.stringResource(data.infoResId, composer);
         TextStyle bodyStyle = ((CustomTextStyle)composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pRegularDark;
         // The info text fills the card width inside textSmallPaddingValues and uses the theme's
         // pRegularDark style; the remaining style arguments are zero, null or false.
         ComposeBridges.Text(info, ComposeBridges.fillMaxWidth(PaddingKt.padding(modifierCompanion, ((HMPaddings)composer.consume(localSpacing)).textSmallPaddingValues)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, 0, null, bodyStyle, composer, 0, 0, 32764);
         SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifierCompanion), ((Spacing)composer.consume(localDimens)).gapXxmedium), composer, 0);
         // The caller's slot sits between the two spacers; its flags are dirty >> 9 & 0xe, so
         // dirty 0x1C00 gives 0xE and dirty 0x0400 gives 0x2.
         content.invoke(composer, dirty >> 9 & 0xe);
         SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifierCompanion), ((Spacing)composer.consume(localDimens)).gapLarge), composer, 0);
         // These twelve group ends and three endNode calls close, innermost first, the card, inner
         // and outer Columns; each Column closes two content groups, then its node, then its two
         // layout groups.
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
