/*
 * Composes the body of a ConstraintLayout screen with three slots. A full-width header Box holds a
 * Banner with a back action, a scrolling Column between header and bottom shows a DeviceInfoCard
 * for the view model's device, and a LoadingIndicator is anchored at the bottom.
 * ScaleSettingsScreen supplies the remembered scope and the helper-change callback. Each pass
 * resets that scope, rebuilds every constraint and fires the callback if the helpers hash changed.
 * Nodes are emitted by hand with paired start and end calls, so their order must be kept.
 */
package app.scalesettings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import e0.a1_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import java.util.Objects;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import design.theme.Colors;
import design.theme.Spacing;
import design.theme.LocalSpacingKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.device.sync2.DeviceInfoCard;
import app.device.sync2.LoadingIndicatorKt;
import app.device.sync2.DevicePairingBottomInfoData;

import app.banner.BannerKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.util.ComposeBridges;
import app.util.ComposeCalls;
import app.scale2.ScaleViewModel;
import app.scale2.ScaleScreenStep;
import app.scale2.ConnectionScreenInfo;
import app.util.ComposeCalls;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import r.i_2;

public final class ScaleSettingsContent extends Lambda implements Function2 {
   public final ConstraintLayoutScope $scope;
   public final Function0 $onDismiss;
   public final DevicePairingBottomInfoData $navigator;
   public final Function0 $onBack;
   /**
    * The caller's changed-flag word; only bits 4 to 6 (mask 0x70) are forwarded, to the Banner.
    */
   public final int $$dirty;
   public final ScaleDeviceSettingsSharedViewModel $viewModel;

   public ScaleSettingsContent(ConstraintLayoutScope scope, Function0 onDismiss, DevicePairingBottomInfoData navigator, Function0 onBack, int dirty, ScaleDeviceSettingsSharedViewModel viewModel) {
      super(2);
      this.$scope = scope;
      this.$onDismiss = onDismiss;
      this.$navigator = navigator;
      this.$onBack = onBack;
      this.$$dirty = dirty;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Java's & binds tighter than ^, so this is (flags & 0xb) == 2, the same test
      // ScaleSettingsScreen uses: flags 2 give 0 and skip when the composer allows it, while flags
      // 3 give 1 and recompose.
      if((((Number)changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ConstraintLayoutScope scope = this.$scope;
         // The helpers hash is read before reset so it can be compared once all constraints are
         // rebuilt; the scope is the same remembered instance on every pass, which is what makes
         // that comparison meaningful.
         int previousHelpersHashCode = scope.getHelpersHashCode();
         scope.reset();
         ConstraintLayoutScope layoutScope = this.$scope;
         // The result is destructured into exactly three references, in the order header, content
         // and bottom, which the constrainAs calls below rely on.
         ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
         ConstrainedLayoutReference headerRef = refs.component1();
         ConstrainedLayoutReference contentRef = refs.component2();
         ConstrainedLayoutReference bottomRef = refs.component3();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier headerModifier = layoutScope.constrainAs(ComposeBridges.fillMaxWidth(modifierCompanion), headerRef, ConstrainFirstBlock.INSTANCE);
         composer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
         composer.startReplaceableGroup(-1323940314);
         ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
         Density density = (Density)composer.consume(localDensity);
         ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(localLayoutDirection);
         ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
         ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(localViewConfiguration);
         Objects.requireNonNull(ComposeUiNode.Companion);
         kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
         // If the applier has another type, the branch ends in an exception, so no node is created
         // with a mismatched applier.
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

         composer.disableReusing();
         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Measure policy, density, layout direction and view configuration are written onto the
         // header node; the setter functions fetched here are reused for the content Column below.
         app.util.ComposeBridges.set(composer, boxPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
         app.util.ComposeBridges.set(composer, density, setDensity);
         kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
         app.util.ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
         kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
         SkippableUpdater headerUpdater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
         Integer headerChanged = 0;
         ((ComposableLambdaImpl)(Object)headerContent).invoke(headerUpdater, composer, headerChanged);
         // The Banner's title is the string returned by the helper, which is also handed two group
         // keys; onBack is the back action, and the 0x70 mask forwards its changed bits, e.g.
         // dirty 0x3F yields 0x30.
         BannerKt.Banner(ComposeCalls.startGroupsAndGetString(composer, 2058660585, -2137368960, 2131821099, composer), this.$onBack, null, null, false, composer, this.$$dirty & 0x70, 28);
         // These four group ends and the endNode close, innermost first, what was opened for the
         // header; reordering or dropping one leaves the composer's group stack unbalanced.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         Modifier contentBase = ComposeBridges.fillMaxWidth(modifierCompanion);
         composer.startReplaceableGroup(511388516);
         // The content constraints are remembered and rebuilt only when the header or bottom
         // reference differs from the last pass, or on first composition when the slot is empty;
         // the non-short-circuit | makes both changed calls always run and record their values.
         boolean refsChanged = composer.changed(headerRef) | composer.changed(bottomRef);
         Object contentConstraints = composer.rememberedValue();
         if(refsChanged || contentConstraints == Composer.Companion.getEmpty()) {
            contentConstraints = new ConstrainWithAnchors(headerRef, bottomRef);
            composer.updateRememberedValue(contentConstraints);
         }

         composer.endReplaceableGroup();
         // The Column is constrained between header and bottom by ConstrainWithAnchors, then made
         // vertically scrollable with a remembered scroll state, so the scroll position survives
         // recomposition.
         Modifier contentModifier = ComposeBridges.verticalScroll(layoutScope.constrainAs(contentBase, contentRef, (Function1)contentConstraints), ComposeCalls.rememberScrollState(composer));
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer);
         composer.startReplaceableGroup(-1323940314);
         Density columnDensity = (Density)composer.consume(localDensity);
         LayoutDirection columnLayoutDirection = (LayoutDirection)composer.consume(localLayoutDirection);
         ViewConfiguration columnViewConfiguration = (ViewConfiguration)composer.consume(localViewConfiguration);
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(contentModifier);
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

         SkippableUpdater columnUpdater = a1_2.b(composer, composer, columnPolicy, setMeasurePolicy, composer, columnDensity, setDensity, composer, columnLayoutDirection, setLayoutDirection, composer, columnViewConfiguration, setViewConfiguration, composer);
         Integer columnChanged = 0;
         ((ComposableLambdaImpl)(Object)columnContent).invoke(columnUpdater, composer, columnChanged);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         // A fresh ScaleViewModel is built on each pass through this block for the
         // ESTABLISH_CONNECTION step, using the shared view model's device type and resource
         // provider; only its content value is kept and handed to the card.
         ConnectionScreenInfo connectionState = new ScaleViewModel(this.$viewModel.getDeviceType(), false, true, ScaleScreenStep.ESTABLISH_CONNECTION, this.$viewModel.deviceTypeResourceProvider).content.get();
         // The card is full width, padded by the theme's gapMedium, clipped to corners of 10
         // percent and filled white; because the clip comes before the background, the fill stays
         // inside the rounded shape.
         DeviceInfoCard.DeviceInfoCard(ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifierCompanion), ((Spacing)composer.consume(LocalSpacingKt.LocalSpacing)).gapMedium), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white),
               this.$viewModel.getDeviceType(), connectionState, this.$viewModel.deviceTypeResourceProvider, composer, 4608, 0);
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // ConstrainEndBlock pins the LoadingIndicator to the bottom reference, which also bounds
         // the scrolling content above.
         LoadingIndicatorKt.LoadingIndicator(layoutScope.constrainAs(modifierCompanion, bottomRef, ConstrainEndBlock.INSTANCE), this.$navigator, composer, 0, 0);
         // The function passed in as onDismiss is the second element of the measure-policy pair
         // from ScaleSettingsScreen; it runs only when this pass left the helpers hash different
         // from the one read at the start.
         if(this.$scope.getHelpersHashCode() != previousHelpersHashCode) {
            this.$onDismiss.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
