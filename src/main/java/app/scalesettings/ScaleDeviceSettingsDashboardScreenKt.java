/*
 * Builds the scale settings dashboard. The screen composable collects the view model's UI state
 * and connection flows, starts the initial load once, and keeps a remembered flag that shows or
 * hides the delete-user-data dialog. It passes a DashboardContent lambda to ScreenContainer, with
 * a loading overlay while data loads or a delete request runs. While the flag is set, it shows
 * DeleteUserDataDialog; dismissing it only works while deletion is idle, and confirming launches
 * DeleteUserDataAction in a remembered coroutine scope. ScaleDeviceSettingsMenuScreen draws the
 * menu card, decides for each item whether it is enabled and sends clicks back to the caller, and
 * each composable registers a restart lambda that re-invokes it with the same arguments.
 */
package app.scalesettings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import app.device.model.DeviceType;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import common.ScreenContainerKt;

import scale.viewmodel.ScaleDeleteState;
import scale.viewmodel.ScaleDeviceSettingsUIState;

import settingsitems.DeleteUserDataButtonKt;
import app.devices.settings.DeviceSettingsComponents;

import design.theme.Colors;
import design.theme.LocalPaddingsKt;
import design.theme.Spacing;
import design.theme.LocalSpacingKt;
import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;

import app.weight.PregnancyMode;

import device.model.ScaleUser;

import androidx.compose.material.TextKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Static holder for the dashboard composables and two helpers that read the state.
 */
public final class ScaleDeviceSettingsDashboardScreenKt {
    public static final void ScaleDeviceSettingsDashboardScreen(ScaleDeviceSettingsSharedViewModel sharedViewModel,
            kotlin.jvm.functions.Function1<? super ScaleMenuItem, kotlin.Unit> onMenuItemSelected, kotlin.jvm.functions.Function0<kotlin.Unit> onBackClicked,
            Composer parentComposer, int changed) {
        // Null arguments fail here, before any group is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMenuItemSelected, "onMenuItemSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");

        // The restart group lets this screen recompose on its own; endRestartGroup near the end
        // closes it.
        Composer composer = parentComposer.startRestartGroup(-1781861959);

        // Remembers a composition-bound coroutine scope on first run and returns the same holder
        // afterwards. The scope therefore lives across recompositions and, as a
        // CompositionScopedCoroutineScopeCanceller, is cancelled when it leaves the composition.
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        Object scopeHolder = remembered == empty
                ? app.util.ComposeCalls.remembered(app.util.ComposeCalls.compositionCoroutineScope(composer), composer)
                : remembered;
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();

        // Both flows are collected into State objects; reading getValue during composition
        // recomposes the screen on each new emission.
        State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(sharedViewModel.getUiStateFlow(), null, composer, 8, 1);
        State isConnected = androidx.compose.runtime.SnapshotStateKt.collectAsState(sharedViewModel.isConnectedFlow(), null, composer, 8, 1);

        // Starts the initial-load effect with the constant key TRUE, so recompositions do not
        // restart it.
        app.mapper.GlUtil.rememberCoroutine0(Boolean.TRUE, new DashboardRefreshEffect(sharedViewModel, null), composer);
        composer.startReplaceableGroup(-492369756);
        Object showDialogState = composer.rememberedValue();
        // Dialog visibility starts as false on first composition and is kept afterwards. With
        // structural equality, writing the same value again does not trigger recomposition.
        if (showDialogState == empty) {
            showDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(showDialogState);
        }
        composer.endReplaceableGroup();
        MutableState showSummarySheet = (MutableState) showDialogState;
        // A delete request is running whenever the delete state is not idle.
        boolean isDeleting = !kotlin.jvm.internal.Intrinsics.areEqual(uiStateOf(uiState).scaleDeleteState, ScaleDeleteState.Idle.instance);
        ScaleUser selectedUser = ((ScaleDeviceSettingsUIState) uiState.getValue()).scaleUser;
        PregnancyMode userMode;
        // No selected user, or a user whose mode is null, falls back to PregnancyMode.NONE.
        if (selectedUser == null || (userMode = selectedUser.userMode) == null) {
            userMode = PregnancyMode.NONE;
        }
        // Menu data is rebuilt from the current state on every composition; it feeds the per-item
        // enable rules and the unknown-measurement badge.
        ScaleDeviceSettingsMenuData menuData = new ScaleDeviceSettingsMenuData(sharedViewModel.getDeviceType(),
                ((ScaleDeviceSettingsUIState) uiState.getValue()).deviceUserMode,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).userScaleDataUserMode,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).isCurrentUserBaby,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).isUserCanUsePregnancyMode,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).unknownMeasurementCount);
        // The overlay flag is true while loading or deleting; for example, loading set to false
        // with a non-idle delete state still shows it.
        ScreenContainerKt.ScreenContainer(null, ((ScaleDeviceSettingsUIState) uiState.getValue()).loading || isDeleting,
                isDeleting,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 940945162, true,
                        new DashboardContent(uiState, onBackClicked, changed, sharedViewModel, isConnected, userMode,
                                menuData, onMenuItemSelected, showSummarySheet, coroutineScope)),
                composer, 3072, 1);

        // The dialog exists in the composition only while the flag is true; clearing the flag
        // removes it completely.
        if ((Boolean) showSummarySheet.getValue()) {
            composer.startReplaceableGroup(511388516);
            // The dismiss handler is rebuilt when either the UI state object or the flag object
            // changes; otherwise the remembered instance is reused.
            boolean invalid = composer.changed(uiState) | composer.changed(showSummarySheet);
            Object onDismiss = composer.rememberedValue();
            if (invalid || onDismiss == empty) {
                // The dialog can only be closed while no delete request is running.
                final class DismissIfIdle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        // Reads the state when called, so a dismiss during deletion leaves the
                        // flag true and the dialog stays open.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(ScaleDeviceSettingsDashboardScreenKt.currentUiState(uiState).scaleDeleteState,
                                ScaleDeleteState.Idle.instance)) {
                            showSummarySheet.setValue(Boolean.FALSE);
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public DismissIfIdle() {
                        super(0);
                    }
                }
                onDismiss = new DismissIfIdle();
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            final class OnDeleteConfirmed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object value) {
                    boolean booleanValue = (Boolean) value;
                    // Deletion runs in the remembered scope with the boolean chosen in the dialog,
                    // so it outlives this recomposition but is tied to the composition's scope.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteUserDataAction(sharedViewModel, booleanValue, null));
                    return kotlin.Unit.INSTANCE;
                }

                public OnDeleteConfirmed() {
                    super(1);
                }
            }
            // The dialog gets the live connection flag and the delete state to drive its content.
            DeleteUserDataDialog((kotlin.jvm.functions.Function0) onDismiss, (Boolean) isConnected.getValue(),
                    ((ScaleDeviceSettingsUIState) uiState.getValue()).scaleDeleteState, new OnDeleteConfirmed(), composer, 0);
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-calls the screen with the same captured arguments; setting the lowest bit of the
            // flags is how Compose marks a forced recomposition.
            final class RestartDashboard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object restartComposerValue, Object ignoredChanged) {
                    Composer restartComposer = (Composer) restartComposerValue;
                    ((Number) ignoredChanged).intValue();
                    ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsDashboardScreen(sharedViewModel,
                            onMenuItemSelected, onBackClicked, restartComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartDashboard() {
                    super(2);
                }
            }
            // endRestartGroup returns null when no restart is needed, and then no lambda is
            // registered.
            restartScope.updateScope(new RestartDashboard());
        }
    }

    /**
     * Plain getter, so callers read the value at the moment they run.
     */
    public static final ScaleDeviceSettingsUIState uiStateOf(State<ScaleDeviceSettingsUIState> state) {
        return state.getValue();
    }

    public static final void DeleteUserDataDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, boolean isConnected,
            ScaleDeleteState scaleDeleteState, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onQuitStateClick,
            Composer parentComposer, int changed) {
        // Restart group for the dialog; its flags are rebuilt below from the caller's bits.
        Composer composer = parentComposer.startRestartGroup(-1559076662);
        int dirty;
        // Builds the dirty flags. Each of the four parameters has a 3-bit slot (14, 112, 896,
        // 7168). When the caller left a slot empty, the composer compares the argument and sets
        // either the changed bit (4, 32, 256, 2048) or the unchanged bit (2, 16, 128, 1024).
        if ((changed & 14) == 0) {
            dirty = (composer.changed(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(isConnected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(scaleDeleteState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(onQuitStateClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every slot is unchanged, so the dialog is skipped
        // only when all four arguments are the same and skipping is allowed.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Copied into a final local so the content lambda can forward the flags to
            // DeleteDialogContent.
            int contentDirty = dirty;
            final class DialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object contentComposerValue, Object contentChanged) {
                    Composer contentComposer = (Composer) contentComposerValue;
                    if ((((Number) contentChanged).intValue() & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Card with 10 percent rounded corners that spans the width inside the
                        // screen card padding and hosts DeleteDialogContent.
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        ComposeCalls.Surface(PaddingKt.padding(ComposeBridges.fillMaxWidth(Modifier.Companion),
                                LocalPaddingsKt.currentPaddings(contentComposer).screenCardPaddingValues), shape, 0.0F,
                                ComposableLambdaKt.composableLambda(contentComposer, 143369796, true, new DeleteDialogContent(isConnected,
                                        scaleDeleteState, onDismiss, onQuitStateClick, contentDirty)),
                                contentComposer, 1572864, 60);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public DialogContent() {
                    super(2);
                }
            }
            // Back press dismisses through onDismiss and taps outside do not. The platform default
            // width is off, so the surface's fillMaxWidth sets the width; only onDismiss's slot of
            // the dirty flags is forwarded.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, new androidx.compose.ui.window.DialogProperties(true, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -696536735, true, new DialogContent()),
                    composer, dirty & 14 | 384, 0);
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class RestartDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object restartComposerValue, Object ignoredChanged) {
                    Composer restartComposer = (Composer) restartComposerValue;
                    ((Number) ignoredChanged).intValue();
                    // Re-invokes the dialog with the same arguments and the forced-recomposition
                    // bit set.
                    ScaleDeviceSettingsDashboardScreenKt.DeleteUserDataDialog(onDismiss, isConnected,
                            scaleDeleteState, onQuitStateClick, restartComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartDialog() {
                    super(2);
                }
            }
            restartScope.updateScope(new RestartDialog());
        }
    }

    public static final void ScaleDeviceSettingsMenuScreen(boolean isConnected, ScaleDeviceSettingsMenuData data,
            List menuItems, kotlin.jvm.functions.Function1 onMenuItemSelected, kotlin.jvm.functions.Function0 onDeleteUserData, Composer parentComposer,
            int changed) {
        Composer composer = parentComposer.startRestartGroup(-904964952);
        // Logs the connection flag and the menu data on every composition of the menu.
        timber.log.Timber.Forest forest = timber.log.Timber.Forest;
        forest.d("ScaleDeviceSettingsMenuScreen " + isConnected);
        forest.d("data " + data);
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Modifier order matters: full width, then card padding on the outside, then a clip to 10
        // percent rounded corners and a white background inside that padding, then gapMedium as
        // extra inner padding.
        Modifier menuModifier = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(ComposeBridges.fillMaxWidth(emptyModifier),
                LocalPaddingsKt.currentPaddings(composer).cardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white);
        ProvidableCompositionLocal localDimensions = LocalSpacingKt.LocalSpacing;
        Modifier paddedModifier = ComposeBridges.padding(menuModifier,
                ((Spacing) composer.consume(localDimensions)).gapMedium, 0.0F, 0.0F, 0.0F, 14);
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        composer.startReplaceableGroup(-483455358);
        // Children are spread with SpaceBetween and aligned to the start edge.
        MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.materializerOf(paddedModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        SkippableUpdater updater = r.i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
        Integer zero = 0;
        ((ComposableLambdaImpl) (Object) columnContent).invoke(updater, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        // Header: a spacer of height 24, the title in the h2Dark style, then a divider padded with
        // gapMedium.
        SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 24), composer, 6);
        ComposeBridges.Text(ComposeCalls.stringResource(2131821005, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark, composer, 0, 0, 32766);
        ComposeBridges.Divider(ComposeBridges.padding(emptyModifier, 0.0F, ((Spacing) composer.consume(localDimensions)).gapMedium, 0.0F,
                0.0F, 13), 0L, 0.0F, 0.0F, composer, 0, 14);

        composer.startReplaceableGroup(701886822);
        // Items are emitted in list order, each with its own row and a following divider.
        Iterator iterator = menuItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after an int overflow, which throws; otherwise the index is
            // not used.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ScaleMenuItem item = (ScaleMenuItem) next;
            boolean enabled;
            // Disconnected: every item is disabled. Connected with a device type that has no
            // modes: every item is enabled. Connected with a mode-capable type: only the two mode
            // items follow the rules below, and the rest stay enabled.
            if (isConnected) {
                DeviceType deviceType = data.deviceType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                enabled = true;
                int supportsModes;
                switch (deviceType) {
                    case BF950:
                        supportsModes = 1;
                        break;
                    default:
                        supportsModes = 0;
                        break;
                }
                if (supportsModes != 0) {
                    // A mode can be switched on only while no other mode is active, and switched off by its user.
                    if (item == ScaleMenuItem.TARA_MODE) {
                        // TARA example: device mode NONE with the current user a baby keeps it
                        // enabled; device mode PREGNANCY with this user's own mode TARA also keeps
                        // it enabled; device mode PREGNANCY with user mode NONE disables it.
                        if ((data.deviceUserMode != PregnancyMode.NONE || !data.isCurrentUserIsBaby)
                                && data.userScaleDataUserMode != PregnancyMode.TARA) {
                            enabled = false;
                        }
                        timber.log.Timber.Forest.d("isTaraModeEnable " + enabled);
                    } else if (item == ScaleMenuItem.PREGNANCY_MODE) {
                        // Pregnancy follows the same pattern: it is enabled when no device mode is
                        // active and the user may use it, or when this user's own mode is
                        // PREGNANCY.
                        if ((data.deviceUserMode != PregnancyMode.NONE || !data.isUserCanUsePregnancyMode)
                                && data.userScaleDataUserMode != PregnancyMode.PREGNANCY) {
                            enabled = false;
                        }
                        timber.log.Timber.Forest.d("isPregnancyModeEnable " + enabled);
                    } else {
                        enabled = isConnected;
                    }
                } else {
                    enabled = isConnected;
                }
            } else {
                enabled = isConnected;
            }
            String title;
            int badgeCount;
            kotlin.jvm.functions.Function0 onClick;
            int defaults;
            // The unknown-measurement row shows a badge from unknownMeasurementCount, or 0 when
            // that is null. The two branches use different group keys, so the composer never
            // reuses one branch's slots for the other.
            if (item == ScaleMenuItem.UNKNOWN_MEASUREMENT) {
                composer.startReplaceableGroup(-972510243);
                title = ComposeCalls.stringResource(item.getTitleResId(), composer);
                Integer count = data.unknownMeasurementCount;
                badgeCount = count != null ? count.intValue() : 0;
                composer.startReplaceableGroup(511388516);
                boolean invalid = composer.changed(onMenuItemSelected) | composer.changed(item);
                // The click handler is remembered per item and rebuilt only when the callback or
                // the item changes.
                Object cachedClick = composer.rememberedValue();
                if (invalid || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = new SelectUnknownMeasurementItem(onMenuItemSelected, item);
                    composer.updateRememberedValue(cachedClick);
                }
                composer.endReplaceableGroup();
                onClick = (kotlin.jvm.functions.Function0) cachedClick;
                defaults = 0;
            } else {
                composer.startReplaceableGroup(-972509858);
                title = ComposeCalls.stringResource(item.getTitleResId(), composer);
                composer.startReplaceableGroup(511388516);
                boolean invalid = composer.changed(onMenuItemSelected) | composer.changed(item);
                Object cachedClick = composer.rememberedValue();
                if (invalid || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = new SelectMenuItem(onMenuItemSelected, item);
                    composer.updateRememberedValue(cachedClick);
                }
                composer.endReplaceableGroup();
                onClick = (kotlin.jvm.functions.Function0) cachedClick;
                badgeCount = 0;
                // Defaults mask 4 is bit 2, so settingsMenuItem uses its own default for the third
                // argument, badgeCount, instead of the 0 set here.
                defaults = 4;
            }
            DeviceSettingsComponents.settingsMenuItem(title, enabled, badgeCount, onClick, composer, 0, defaults);
            composer.endReplaceableGroup();
            // A divider follows every row, including the last one before the delete button.
            ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            index = nextIndex;
        }

        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1157296644);
        // The delete button's handler is remembered and rebuilt only when onDeleteUserData
        // changes.
        boolean invalid = composer.changed(onDeleteUserData);
        Object onDeleteClick = composer.rememberedValue();
        if (invalid || onDeleteClick == Composer.Companion.getEmpty()) {
            onDeleteClick = new DeleteUserDataClick(onDeleteUserData);
            composer.updateRememberedValue(onDeleteClick);
        }
        composer.endReplaceableGroup();
        DeleteUserDataButtonKt.DeleteUserDataButton((kotlin.jvm.functions.Function0) onDeleteClick, composer, 0);

        // Closes the content groups, the column node and the column groups in reverse order of
        // opening; the restart group is closed after them.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes the menu with the same arguments and the original
            // flags.
            restartScope.updateScope(new MenuScreenRestart(isConnected, data, menuItems, onMenuItemSelected, onDeleteUserData,
                    changed));
        }
    }

    /**
     * Unchecked read of the state value; it works like uiStateOf but for a raw State.
     */
    public static final ScaleDeviceSettingsUIState currentUiState(State state) {
        return (ScaleDeviceSettingsUIState) state.getValue();
    }
}
