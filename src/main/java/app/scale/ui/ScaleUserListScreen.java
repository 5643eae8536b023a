/*
 * Composable screen built around the shared view model's user list, inside a scaffold with a
 * banner. It remembers a composition-scoped coroutine scope and two states, dialogVisible and
 * selectedUsers, and passes them with the list to DeviceIntegrationContent. Back presses and the
 * banner action each launch an effect on the view model in that scope. An info dialog is drawn
 * whenever dialogVisible is true. When the restart group yields a scope, the function re-runs
 * itself on recomposition.
 */
package app.scale.ui;

import app.banner.BannerKt;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import app.bloodpressure4.DeviceConnectionState;
import common.ScreenContainerKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.device.model.DeviceType;
import app.device.sync2.InfoDialog;
import app.device.sync2.ItemListState;
import syncerror.ErrorDataFactory;
import app.compose.util.ViewExtensionsKt;
import app.util.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;
import androidx.compose.foundation.layout.PaddingKt;
import logging.AppLog;
import app.mapper.GlUtil;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleUserListScreen {

    public static final void UserListScreen(ScaleDeviceIntegrationSharedViewModel sharedViewModel, Composer parentComposer, int changedFlags) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Composer interactionBlocker = parentComposer.startRestartGroup(1807914414);
        interactionBlocker.startReplaceableGroup(773894976);
        interactionBlocker.startReplaceableGroup(-492369756);
        Object interactionBlockerValue = interactionBlocker.rememberedValue();
        Object interactionBlockerHost = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty marks a slot with nothing remembered, so the scope is built
        // only on first composition.
        if (interactionBlockerValue == interactionBlockerHost) {
            interactionBlockerValue = ComposeCalls.remembered(ComposeCalls.compositionCoroutineScope(interactionBlocker), interactionBlocker);
        }
        interactionBlocker.endReplaceableGroup();
        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) interactionBlockerValue).getCoroutineScope();
        interactionBlocker.endReplaceableGroup();
        final List users = sharedViewModel.userList;
        AppLog.Logger appLogSink = AppLog.logger;
        // Logs on every composition, not only when the list changes.
        appLogSink.log("UserList " + users);
        interactionBlocker.startReplaceableGroup(-492369756);
        Object dialogVisibleValue = interactionBlocker.rememberedValue();
        if (dialogVisibleValue == interactionBlockerHost) {
            dialogVisibleValue = AppUtils.createState(Boolean.FALSE);
            interactionBlocker.updateRememberedValue(dialogVisibleValue);
        }
        interactionBlocker.endReplaceableGroup();
        final MutableState dialogVisible = (MutableState) dialogVisibleValue;
        int size = sharedViewModel.userList.size();
        DeviceType deviceType = sharedViewModel.getDeviceType();
        final int maxUsers;
        // A null device type makes this enum switch throw NullPointerException.
        switch (deviceType) {
            case BF105:
            case BF1000:
                maxUsers = 10;
                break;
            default:
                maxUsers = 8;
                break;
        }
        // Example: a BF1000 with 10 users, or any other type with 8, reaches the limit; a non-BF
        // type with 7 users does not.
        final boolean isMaxUserReached = size == maxUsers;
        appLogSink.log("isMaxUserReached: " + isMaxUserReached);
        interactionBlocker.startReplaceableGroup(-492369756);
        Object selectedUsersValue = interactionBlocker.rememberedValue();
        if (selectedUsersValue == interactionBlockerHost) {
            // The initial selection is 0 when the limit is reached and -1 otherwise. Being
            // remembered, it is not reset on later compositions when the count changes.
            selectedUsersValue = AppUtils.createState(Integer.valueOf(isMaxUserReached ? 0 : -1));
            interactionBlocker.updateRememberedValue(selectedUsersValue);
        }
        interactionBlocker.endReplaceableGroup();
        final MutableState selectedUsers = (MutableState) selectedUsersValue;
        BackHandlerKt.BackHandler(true, new Function0() {
            @Override
            public Object invoke() {
                // The back press is fully handled here, since the handler is always enabled.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackPressedEffect(sharedViewModel, null));
                return Unit.INSTANCE;
            }
        }, interactionBlocker, 6, 0);
        ComposableLambda banner = AppUtils.rememberComposableLambda(interactionBlocker, 884911881, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    BannerKt.Banner(ViewExtensionsKt.getStringRes(2131822116, $composer), null, ViewExtensionsKt.getStringRes(2131820707, $composer),
                            new ScaleDeviceSharedAction2(scope, sharedViewModel), false, $composer, 48, 16);
                }
                return Unit.INSTANCE;
            }
        });
        ComposableLambda content = AppUtils.rememberComposableLambda(interactionBlocker, -1150378576, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                PaddingValues it = (PaddingValues) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(it, "paddingValues");
                // When the padding's changed bits are unknown, changed(it) adds 4 or 2. Example:
                // incoming flags 16 with unchanged padding give 18, and 18 & 91 = 18 skips the
                // body while the composer is skipping.
                if ((((($dirty & 0xe) == 0 ? $dirty | ($composer.changed(it) ? 4 : 2) : $dirty)) & 91) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(Modifier.Companion, it), false, false,
                            (Function2) AppUtils.rememberComposableLambda($composer, 1912269185,
                                    new DeviceIntegrationContent(isMaxUserReached, dialogVisible, selectedUsers, users, sharedViewModel, scope)),
                            $composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }
        });
        ComposeCalls.Scaffold(null, null, (Function2) banner, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) content, interactionBlocker, 384, 12582912, 131067);
        if (((Boolean) dialogVisible.getValue()).booleanValue()) {
            ItemListState infoDialogParameters = new ItemListState(
                    CollectionsKt.listOf(new ErrorDataFactory().getErrorData(sharedViewModel.getDeviceType(), DeviceConnectionState.TRANSFERRING_DATA)),
                    ViewExtensionsKt.getStringRes(2131820707, interactionBlocker));
            interactionBlocker.startReplaceableGroup(1157296644);
            // Keyed on dialogVisible, so the dismiss lambda is rebuilt only when that state object
            // changes.
            boolean invalid$iv = interactionBlocker.changed(dialogVisible);
            Object value$iv = interactionBlocker.rememberedValue();
            if (invalid$iv || value$iv == interactionBlockerHost) {
                value$iv = new Function0() {
                    @Override
                    public Object invoke() {
                        // Both dialog callbacks only hide the dialog by setting dialogVisible to
                        // false.
                        dialogVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                };
                interactionBlocker.updateRememberedValue(value$iv);
            }
            interactionBlocker.endReplaceableGroup();
            Function0 dismiss = (Function0) value$iv;
            interactionBlocker.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = interactionBlocker.changed(dialogVisible);
            Object value$iv2 = interactionBlocker.rememberedValue();
            if (invalid$iv2 || value$iv2 == interactionBlockerHost) {
                value$iv2 = new Function0() {
                    @Override
                    public Object invoke() {
                        dialogVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                };
                interactionBlocker.updateRememberedValue(value$iv2);
            }
            interactionBlocker.endReplaceableGroup();
            Function0 action = null;
            InfoDialog.InfoDialog(infoDialogParameters, dismiss, (Function0) value$iv2, action, interactionBlocker, 8, 8);
        }
        // endRestartGroup returns null when nothing read here can trigger a restart; then there is
        // no scope to register.
        ScopeUpdateScope updateScope = interactionBlocker.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-invokes with the same view model and the flags with their lowest bit set.
                    ScaleUserListScreen.UserListScreen(sharedViewModel, $composer2, changedFlags | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Boxes the flag into the state; TaraStateResetAction uses it to show the dialog.
     */
    public static final void setDialogVisible(MutableState $dialogVisible, boolean value) {
        $dialogVisible.setValue(value);
    }
}
