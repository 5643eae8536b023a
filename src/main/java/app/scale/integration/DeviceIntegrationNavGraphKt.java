/*
 * Builds the scale integration navigation host as a restartable composable.
 * DeviceIntegrationNavHost resolves a default modifier, then hands NavHost a builder lambda that
 * registers nine routes. Each route is backed by a ComposableLambdaImpl wrapping one content class
 * that captures the shared view model, and four of those classes also capture the nav controller.
 * NavHost starts at "DevicePairingScreen". After the group ends, a restart lambda is attached so
 * that recomposition calls the method again with the same arguments.
 */
package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class DeviceIntegrationNavGraphKt {
    /**
     * Bit 1 of defaults means the caller omitted the modifier; navController and sharedViewModel
     * must be non-null, or the Kotlin checks throw before any composition starts.
     */
    public static final void DeviceIntegrationNavHost(Modifier helper, final androidx.navigation.NavHostController navController, final ScaleDeviceIntegrationSharedViewModel sharedViewModel, Composer composer, final int changed, final int defaults) {
        Modifier modifier = helper;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Object composerConstant = ComposerKt.getInvocation();
        // This start call is paired with endRestartGroup below under the same key, and no return
        // happens between them.
        Composer restartComposer = composer.startRestartGroup(-2055780976);
        // Example: defaults = 1 replaces whatever modifier was passed, even a non-null one, with
        // Modifier.Companion, the empty modifier.
        if ((defaults & 1) != 0) {
            int modifierFlag = 0;
            modifier = Modifier.Companion;
        }
        // Registers every integration screen as a destination of the nav host
        final class NavGraphBuilderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            NavGraphBuilderLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                // Each route follows the same steps: create the content class, wrap it in a
                // ComposableLambdaImpl with its own fixed key, install it with update, then
                // register it under the route string.
                ScaleInfoLambda devicePairingLambda = new ScaleInfoLambda(sharedViewModel);
                ComposableLambdaImpl devicePairingContent = new ComposableLambdaImpl(397474325, true, null);
                devicePairingContent.update(devicePairingLambda);
                // The route string is the name by which this destination is found, and the start
                // destination passed to NavHost below must equal one of the nine strings
                // registered here.
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "DevicePairingScreen", devicePairingContent);
                ScaleHistoryLambda userListLambda = new ScaleHistoryLambda(sharedViewModel);
                ComposableLambdaImpl userListContent = new ComposableLambdaImpl(1861286092, true, null);
                userListContent.update(userListLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "UserListScreen", userListContent);
                // ScaleUserListLambda, ScaleUserSelectLambda, ScaleUserDeleteLambda and
                // PinTutorialScreenContent capture navController as well; the other content
                // classes get only the view model.
                ScaleUserListLambda newUserLambda = new ScaleUserListLambda(sharedViewModel, navController);
                ComposableLambdaImpl newUserContent = new ComposableLambdaImpl(-1208015411, true, null);
                newUserContent.update(newUserLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "NewUserScreen", newUserContent);
                ScaleUserSelectLambda sameUserLambda = new ScaleUserSelectLambda(sharedViewModel, navController);
                ComposableLambdaImpl sameUserContent = new ComposableLambdaImpl(17650382, true, null);
                sameUserContent.update(sameUserLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "SameUserSelectedScreen", sameUserContent);
                ScaleUserDeleteLambda differentUserLambda = new ScaleUserDeleteLambda(sharedViewModel, navController);
                ComposableLambdaImpl differentUserContent = new ComposableLambdaImpl(1243316175, true, null);
                differentUserContent.update(differentUserLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "DifferentUserSelectedScreen", differentUserContent);
                PinTutorialScreenContent pinTutorialLambda = new PinTutorialScreenContent(sharedViewModel, navController);
                ComposableLambdaImpl pinTutorialContent = new ComposableLambdaImpl(-1825985328, true, null);
                pinTutorialContent.update(pinTutorialLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "PinTutorialScreen", pinTutorialContent);
                TakeMeasurementScreenContent takeMeasurementLambda = new TakeMeasurementScreenContent(sharedViewModel);
                ComposableLambdaImpl takeMeasurementContent = new ComposableLambdaImpl(-600319535, true, null);
                takeMeasurementContent.update(takeMeasurementLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "TakeMeasurementScreen", takeMeasurementContent);
                ExistingUserSyncScreenContent existingUserSyncLambda = new ExistingUserSyncScreenContent(sharedViewModel);
                ComposableLambdaImpl existingUserSyncContent = new ComposableLambdaImpl(625346258, true, null);
                existingUserSyncContent.update(existingUserSyncLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "ExistingUserSyncScreen", existingUserSyncContent);
                BabyTaraModeScreenContent babyTaraModeLambda = new BabyTaraModeScreenContent(sharedViewModel);
                ComposableLambdaImpl babyTaraModeContent = new ComposableLambdaImpl(1851012051, true, null);
                babyTaraModeContent.update(babyTaraModeLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "BabyTaraModeScreen", babyTaraModeContent);
                ScaleContentLambda pregnancyModeLambda = new ScaleContentLambda(sharedViewModel);
                ComposableLambdaImpl pregnancyModeContent = new ComposableLambdaImpl(-1218289452, true, null);
                pregnancyModeContent.update(pregnancyModeLambda);
                app.animation2.CommonUtilsKt.addComposeDestination(builder, "PregnancyModeScreen", pregnancyModeContent);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Flag example: changed = 14 shifts to 896, survives the 896 mask, and ORs with 8 to give
        // 904, so only bits 1 to 3 of changed reach NavHost.
        app.util.ComposeCalls.NavHost(navController, "DevicePairingScreen", modifier, null, new NavGraphBuilderLambda(), restartComposer, (changed << 6) & 896 | 8, 8);
        // A final copy is needed because modifier is reassigned above, and the local RestartLambda
        // class can only capture effectively final variables; it holds the already resolved
        // modifier.
        final Modifier helper2 = modifier;
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // With a null scope there is nothing to attach a restart lambda to, so the method ends
        // here.
        if (scopeUpdate == null) {
            return;
        }
        // Re-invokes this composable with the same arguments when its scope is recomposed
        final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer nextComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // The rerun passes changed | 1, which sets the lowest flag bit, and passes
                // defaults on unchanged. If bit 1 of defaults is set, the default branch resolves
                // to Modifier.Companion again, which is the same value helper2 already holds.
                DeviceIntegrationNavGraphKt.DeviceIntegrationNavHost(helper2, navController, sharedViewModel, nextComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
        scopeUpdate.updateScope(new RestartLambda());
    }
}
