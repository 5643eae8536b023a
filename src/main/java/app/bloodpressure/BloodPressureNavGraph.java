/*
 * Builds the navigation host for the blood-pressure integration flow, with a memory-selection
 * destination that starts the flow and a pairing destination reached from it. A nav controller
 * remembered across recompositions is shared by both destination lambdas, along with the shared
 * view model, so confirming a selection can navigate to the pairing route by its string name. When
 * the composer requests a restart, the function calls itself again with the same arguments.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import app.animation2.CommonUtilsKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.navigation.compose.NavHostKt;

public final class BloodPressureNavGraph {

    public static final void showNavGraph(
            Modifier modifier,
            BloodPressureDeviceIntegrationSharedViewModel sharedViewModel,
            Composer $composer,
            int $changed,
            int $default
    ) {
        Intrinsics.checkNotNullParameter(sharedViewModel,"sharedViewModel");
        Composer $composer2 = $composer.startRestartGroup(-568625325);
        // Bit 0 of $default means the caller left out modifier, so the empty Modifier.Companion is
        // used.
        if ((($default & 1) != 0)) {
            modifier = Modifier.Companion;
        }
        final NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer2, 8);
        // NavHost runs this with the NavGraphBuilder as its receiver; it captures sharedViewModel
        // and navController, so both destinations act on the same instances.
        final class NavHostAction extends Lambda implements Function1 {

            @Override
            public Object invoke(Object p1) {
                NavGraphBuilder $this$NavHost = (NavGraphBuilder) p1;
                Intrinsics.checkNotNullParameter($this$NavHost,"$this$NavHost");
                MemorySelectionContent commonMemorySelectionScreen = new MemorySelectionContent(sharedViewModel,navController);
                ComposableLambdaImpl contentFun = new ComposableLambdaImpl(-443217512,true, null);
                contentFun.update(commonMemorySelectionScreen);
                // This route must stay identical to the start destination string passed to NavHost
                // below.
                String destination$iv = "MemorySelectionScreen";
                CommonUtilsKt.addComposeDestination($this$NavHost, destination$iv, contentFun);
                BloodPressurePairingRoute bloodPressurePairing = new BloodPressurePairingRoute(sharedViewModel,navController);
                ComposableLambdaImpl bloodPressurePairingFun = new ComposableLambdaImpl(-756330609,true, null);
                bloodPressurePairingFun.update(bloodPressurePairing);
                // ConfirmSelectionAction navigates to this exact string, so renaming it here means
                // renaming it there too.
                CommonUtilsKt.addComposeDestination($this$NavHost,"BloodPressurePairingScreen", bloodPressurePairingFun);
                return Unit.INSTANCE;
            }
            NavHostAction() {
                super(1);
            }
        }
        // Moves modifier's bits 1–3 into bits 7–9, the slot of NavHost's third argument. The last
        // 0x3F8 marks its fourth to tenth arguments (alignment, route, transitions), all null, as defaulted.
        NavHostKt.NavHost(navController,"MemorySelectionScreen",modifier,null,null,null,null,null,null,null,new NavHostAction(),$composer2,$changed << 6 & 0x380 | 8, 0, 0x3F8);
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means nothing read during this call can trigger a restart, so no restart
        // lambda is registered.
        if (endRestartGroup == null) {
            return;
        }
        // modifier may be reassigned above, so Java cannot capture it in the anonymous class; this
        // effectively final copy is captured instead.
        Modifier modifierCopy = modifier;
        endRestartGroup.updateScope(
                new Function2() {
                    @Override
                    public Object invoke(Object o, Object p2) {
                        Composer composer = (Composer) o;
                        ((Number) p2).intValue();
                        // Re-runs with identical arguments and with bit 0 of $changed set.
                        showNavGraph(modifierCopy,sharedViewModel,composer,$changed | 1, $default);
                        return Unit.INSTANCE;
                    }
                });
    }
}
