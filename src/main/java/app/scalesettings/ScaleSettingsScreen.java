/*
 * Composes a full-size ConstraintLayout by hand. It remembers a Measurer, a ConstraintLayoutScope
 * and a mutable flag that starts false, obtains a measure policy and a helper-change callback from
 * them, and runs a MultiMeasureLayout whose content is ScaleSettingsContent. The same scope and
 * callback are handed to that content, which resets the scope on each pass and calls back when its
 * helpers change. SemanticsLambda also exposes the Measurer on the layout's semantics.
 */
package app.scalesettings;

import app.util.ComposeBridges;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.runtime.Composer;
import app.util.ComposeCalls;
import androidx.compose.runtime.MutableState;

import app.util.ScaleComposeCalls;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import app.device.sync2.DevicePairingBottomInfoData;

import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class ScaleSettingsScreen extends Lambda implements Function2 {
   public final DevicePairingBottomInfoData $navigator;
   public final Function0<Unit> $onBack;
   public final int $$dirty;
   public final ScaleDeviceSettingsSharedViewModel $viewModel;

   public ScaleSettingsScreen(DevicePairingBottomInfoData navigator, Function0<Unit> onBack, int dirty, ScaleDeviceSettingsSharedViewModel viewModel) {
      super(2);
      this.$navigator = navigator;
      this.$onBack = onBack;
      this.$$dirty = dirty;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips the whole body only when (flags & 0xb) equals 2 and the composer allows skipping;
      // for example flags 2 skip, flags 6 also give 2 and skip, and flags 3 recompose.
      if((((Number)changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = ComposeBridges.fillMaxSize(Modifier.Companion);
         DevicePairingBottomInfoData navigator = this.$navigator;
         Function0<Unit> onBack = this.$onBack;
         int dirty = this.$$dirty;
         ScaleDeviceSettingsSharedViewModel viewModel = this.$viewModel;
         Object rememberedState = ScaleComposeCalls.startGroupsAndGetRemembered(composer, -270267499, -3687241);
         Object empty = Composer.Companion.getEmpty();
         // Each remembered value is created only when its slot holds the empty marker, which
         // happens on first composition, and is reused afterwards, so the Measurer, scope and flag
         // keep their identity across recompositions.
         if(rememberedState == empty) {
            rememberedState = ComposeCalls.measurer(composer);
            composer.updateRememberedValue(rememberedState);
         }

         composer.endReplaceableGroup();
         Measurer state = (Measurer)rememberedState;
         composer.startReplaceableGroup(-3687241);
         Object rememberedScope = composer.rememberedValue();
         if(rememberedScope == empty) {
            rememberedScope = new ConstraintLayoutScope();
            composer.updateRememberedValue(rememberedScope);
         }

         composer.endReplaceableGroup();
         ConstraintLayoutScope scope = (ConstraintLayoutScope)rememberedScope;
         composer.startReplaceableGroup(-3687241);
         Object rememberedFlag = composer.rememberedValue();
         if(rememberedFlag == empty) {
            // With structuralEqualityPolicy, writing an equal Boolean is not treated as a change.
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedFlag);
         }

         composer.endReplaceableGroup();
         // The pair's first element measures the layout; the second is passed to
         // ScaleSettingsContent as its onDismiss parameter, which that content invokes when the
         // scope's helpers hash changes.
         Pair measureResult = ComposeCalls.rememberConstraintLayoutMeasurePolicy(scope, (MutableState)rememberedFlag, state, composer);
         MeasurePolicy measurePolicy = (MeasurePolicy)measureResult.getFirst();
         Function0 onHelpersChanged = (Function0)measureResult.getSecond();
         // The content lambda is wrapped with group key -819893854 and marked tracked, and the
         // semantics block is attached to the full-size modifier.
         LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new SemanticsLambda(state)),
               (Function2)ComposableLambdaKt.composableLambda(composer, -819893854, true, new ScaleSettingsContent(scope, onHelpersChanged, navigator, onBack, dirty, viewModel)), measurePolicy, composer, 48, 0);
         // Closes the last group still open from this block; each start above must keep its
         // matching end, in reverse order.
         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }
}
