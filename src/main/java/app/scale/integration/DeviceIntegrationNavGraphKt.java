package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.f0_2;

import g0.w1_2;
import g0.z0_2;

public final class DeviceIntegrationNavGraphKt {
    /**
     * Hosts the scale integration flow, starting at "DevicePairingScreen". Every destination
     * shares the one view model passed in.
     */
    public static final void DeviceIntegrationNavHost(r0.h_2 helper, final v3.u_2 navController, final ScaleDeviceIntegrationSharedViewModel sharedViewModel, g0.g_2 composer, final int changed, final int defaults) {
        r0.h_2 modifier = helper;
        f0_2.j(navController, "navController");
        f0_2.j(sharedViewModel, "sharedViewModel");
        z0_2 composerConstant = g0.o_2.a;
        // The composer returned here is the one the nav host and the restart scope below use.
        g0.g_2 restartComposer = composer.p(-2055780976);
        // Bit 0 of defaults means the caller gave no modifier, so the passed one is replaced by
        // the default.
        if ((defaults & 1) != 0) {
            int modifierFlag = r0.h_2.l;
            modifier = r0.h_2.a_2.p;
        }
        // Registers every integration screen as a destination of the nav host
        final class NavGraphBuilderLambda extends tw.j_2 implements sw.l_2 {
            NavGraphBuilderLambda() {
                super(1);
            }

            @Override
            public final Object h(Object obj) {
                v3.s_2 builder = (v3.s_2) obj;
                f0_2.j(builder, "$this$NavHost");
                // Lambda class names do not match their routes, so go by the route string. The
                // routes are the only names this graph can navigate to.
                ScaleInfoLambda devicePairingLambda = new ScaleInfoLambda(sharedViewModel);
                // Each destination's content gets its own fixed number. Keep these distinct when
                // adding a route.
                n0.b_2 devicePairingContent = new n0.b_2(397474325, true);
                devicePairingContent.f(devicePairingLambda);
                r4.b_2.m(builder, "DevicePairingScreen", devicePairingContent);
                ScaleHistoryLambda userListLambda = new ScaleHistoryLambda(sharedViewModel);
                n0.b_2 userListContent = new n0.b_2(1861286092, true);
                userListContent.f(userListLambda);
                r4.b_2.m(builder, "UserListScreen", userListContent);
                ScaleUserListLambda newUserLambda = new ScaleUserListLambda(sharedViewModel, navController);
                n0.b_2 newUserContent = new n0.b_2(-1208015411, true);
                newUserContent.f(newUserLambda);
                r4.b_2.m(builder, "NewUserScreen", newUserContent);
                ScaleUserSelectLambda sameUserLambda = new ScaleUserSelectLambda(sharedViewModel, navController);
                n0.b_2 sameUserContent = new n0.b_2(17650382, true);
                sameUserContent.f(sameUserLambda);
                r4.b_2.m(builder, "SameUserSelectedScreen", sameUserContent);
                ScaleUserDeleteLambda differentUserLambda = new ScaleUserDeleteLambda(sharedViewModel, navController);
                n0.b_2 differentUserContent = new n0.b_2(1243316175, true);
                differentUserContent.f(differentUserLambda);
                r4.b_2.m(builder, "DifferentUserSelectedScreen", differentUserContent);
                PinTutorialScreenContent pinTutorialLambda = new PinTutorialScreenContent(sharedViewModel, navController);
                n0.b_2 pinTutorialContent = new n0.b_2(-1825985328, true);
                pinTutorialContent.f(pinTutorialLambda);
                r4.b_2.m(builder, "PinTutorialScreen", pinTutorialContent);
                TakeMeasurementScreenContent takeMeasurementLambda = new TakeMeasurementScreenContent(sharedViewModel);
                n0.b_2 takeMeasurementContent = new n0.b_2(-600319535, true);
                takeMeasurementContent.f(takeMeasurementLambda);
                r4.b_2.m(builder, "TakeMeasurementScreen", takeMeasurementContent);
                ExistingUserSyncScreenContent existingUserSyncLambda = new ExistingUserSyncScreenContent(sharedViewModel);
                n0.b_2 existingUserSyncContent = new n0.b_2(625346258, true);
                existingUserSyncContent.f(existingUserSyncLambda);
                r4.b_2.m(builder, "ExistingUserSyncScreen", existingUserSyncContent);
                BabyTaraModeScreenContent babyTaraModeLambda = new BabyTaraModeScreenContent(sharedViewModel);
                n0.b_2 babyTaraModeContent = new n0.b_2(1851012051, true);
                babyTaraModeContent.f(babyTaraModeLambda);
                r4.b_2.m(builder, "BabyTaraModeScreen", babyTaraModeContent);
                ScaleContentLambda pregnancyModeLambda = new ScaleContentLambda(sharedViewModel);
                n0.b_2 pregnancyModeContent = new n0.b_2(-1218289452, true);
                pregnancyModeContent.f(pregnancyModeLambda);
                r4.b_2.m(builder, "PregnancyModeScreen", pregnancyModeContent);
                return gw.o_2.a;
            }
        }
        // The start route must be one registered above. The flags move bits 1–3 of changed to bits
        // 7–9, the slot of modifier as the third argument. For example, changed 6 gives 384, or
        // 392 with the constant 8.
        w3.q_2.a(navController, "DevicePairingScreen", modifier, null, new NavGraphBuilderLambda(), restartComposer, (changed << 6) & 896 | 8, 8);
        // The restart gets the modifier already resolved, not the raw argument.
        final r0.h_2 helper2 = modifier;
        w1_2 scopeUpdate = restartComposer.w();
        // Without a restart scope there is nothing to re-invoke, so nothing is registered.
        if (scopeUpdate == null) {
            return;
        }
        // Re-invokes this composable with the same arguments when its scope is recomposed
        final class RestartLambda extends tw.j_2 implements sw.p_2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public final Object e0(Object obj, Object obj2) {
                g0.g_2 nextComposer = (g0.g_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on every restart. defaults is passed unchanged, so a defaulted
                // modifier is resolved again.
                DeviceIntegrationNavGraphKt.DeviceIntegrationNavHost(helper2, navController, sharedViewModel, nextComposer, changed | 1, defaults);
                return gw.o_2.a;
            }
        }
        scopeUpdate.a(new RestartLambda());
    }
}
