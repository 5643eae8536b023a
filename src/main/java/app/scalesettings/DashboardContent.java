/*
 * Renders the body of the scale settings dashboard as a Compose lambda, which the dashboard screen
 * hands to ScreenContainer. On each run it reads the latest UI state to get a battery level and
 * two formatted times. It then emits an outer column holding the top bar and a weighted,
 * vertically scrolling inner column. The inner column shows device details, then a menu whose
 * entries depend on the device type and the selected user's mode, then a trailing spacer. Every
 * input arrives through the constructor as a capture from the screen, so the UI state, the
 * connection flag and the dialog flag are shared with the screen, and reading them here recomposes
 * this body when they change.
 */
package app.scalesettings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import android.content.Context;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import app.util.ComposeCalls;

import app.device.model.DeviceType;
import app.device.model.DeviceMeasurement;

import app.settings.DeviceInformation;
import app.settings.DateTimeFormatSettings;

import app.ble.BleHelper;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import menuitems.MenuItemRules;

import scale.viewmodel.ScaleDeviceSettingsUIState;

import app.devices.settings.DeviceSettingsComponents;

import androidx.compose.foundation.ScrollKt;

import app.ui.topbar.TopBarKt;

import app.weight.PregnancyMode;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument lambda that takes the composer and the change flags and returns Unit; it keeps no
 * state beyond the captured values below.
 */
public final class DashboardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Connection flag from the screen; reading it during composition ties the menu's enabled
     * states to later changes.
     */
    public final State<Boolean> $isConnected;
    public final ScaleDeviceSettingsMenuData $menuData;
    public final kotlin.jvm.functions.Function1<ScaleMenuItem, kotlin.Unit> $onMenuItemSelected;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onBackClicked;
    /**
     * Observed UI state; every read goes through currentUiState, so each use sees the value at the
     * moment it is read.
     */
    public final State<ScaleDeviceSettingsUIState> $uiState;
    public final PregnancyMode $userMode;
    public final ScaleDeviceSettingsSharedViewModel $sharedViewModel;
    /**
     * Change flags of the enclosing screen call, shifted into the matching parameter slots when
     * forwarded to the top bar and the menu.
     */
    public final int $changed;
    /**
     * Scope that the screen remembers across recompositions, handed to the device-details launch
     * action.
     */
    public final CoroutineScope $coroutineScope;
    /**
     * Dialog visibility flag owned by the screen; the remembered delete handler built further down
     * captures it.
     */
    public final MutableState<Boolean> $showSummarySheet;

    public DashboardContent(State<ScaleDeviceSettingsUIState> uiState, kotlin.jvm.functions.Function0<kotlin.Unit> onBackClicked, int changed,
            ScaleDeviceSettingsSharedViewModel sharedViewModel, State<Boolean> isConnected, PregnancyMode userMode,
            ScaleDeviceSettingsMenuData menuData, kotlin.jvm.functions.Function1<? super ScaleMenuItem, kotlin.Unit> onMenuItemSelected,
            MutableState<Boolean> showSummarySheet, CoroutineScope coroutineScope) {
        super(2);
        this.$uiState = uiState;
        this.$onBackClicked = onBackClicked;
        this.$changed = changed;
        this.$sharedViewModel = sharedViewModel;
        this.$isConnected = isConnected;
        this.$userMode = userMode;
        this.$menuData = menuData;
        // Unchecked cast from the wildcard type; the callback is later passed unchanged to the
        // menu screen.
        this.$onMenuItemSelected = (kotlin.jvm.functions.Function1<ScaleMenuItem, kotlin.Unit>) onMenuItemSelected;
        this.$showSummarySheet = showSummarySheet;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // When the caller reports no changed inputs and the composer allows skipping, the whole
        // body is skipped and the UI emitted earlier is kept.
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BleHelper formatter = BleHelper.SECONDS_CONVERTER;
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            DateTimeFormatSettings onTimeFormat = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).formatSettings;
            DeviceMeasurement onDevice = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).device;
            DeviceInformation onStatus;
            long powerOnTime;
            // Power-on time is the installDate of the device's scan record; with no device or no
            // scan record it falls back to 0L, so device == null leads to
            // formatRelativeTime(context, format, 0L, false).
            if (onDevice != null && (onStatus = onDevice.scanRecord) != null) {
                powerOnTime = onStatus.installDate;
            } else {
                powerOnTime = 0L;
            }
            String powerOnToken = formatter.formatRelativeTime(context, onTimeFormat, powerOnTime, false);
            Context offContext = (Context) composer.consume(localContext);
            DateTimeFormatSettings offTimeFormat = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).formatSettings;
            DeviceMeasurement offDevice = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).device;
            DeviceInformation offStatus;
            long powerOffTime;
            // Same fallback for the last connection time: a missing device or scan record formats
            // 0L.
            if (offDevice != null && (offStatus = offDevice.scanRecord) != null) {
                powerOffTime = offStatus.lastConnectedDate;
            } else {
                powerOffTime = 0L;
            }
            String powerOffToken = formatter.formatRelativeTime(offContext, offTimeFormat, powerOffTime, false);
            DeviceMeasurement levelDevice = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).device;
            DeviceInformation levelStatus;
            Integer level;
            int intValue;
            // Battery level becomes 0 when the device, its scan record or the battery value is
            // null, so deviceDetails always gets a plain int; a reading of 57 passes through as
            // 57.
            if (levelDevice != null && (levelStatus = levelDevice.scanRecord) != null
                    && (level = levelStatus.battery) != null) {
                intValue = level;
            } else {
                intValue = 0;
            }

            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillMaxSize = ComposeBridges.fillMaxSize(emptyModifier);
            // The outer column spreads its children with SpaceBetween, so the top bar sits at the
            // top and the weighted scroll area fills what is left.
            Arrangement.HorizontalOrVertical topArrangement = Arrangement.INSTANCE.getSpaceBetween();
            // Opens the inline column layout. Every group and node opened from here is closed at
            // the end of this method in reverse order, and a missing or reordered end call would
            // desynchronize the composer's slot table.
            composer.startReplaceableGroup(-483455358);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(topArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.materializerOf(fillMaxSize);
            // The layout node can only be emitted under a UI applier; any other applier aborts
            // composition here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are written again.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the measure policy, density, layout direction and view configuration read
            // above onto the column node.
            ComposeBridges.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater updater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(updater, composer, zero);
            // Top bar gets the back callback, with the caller's change bits for that callback
            // shifted into the slot TopBar expects. The trailing 60 is 4 + 8 + 16 + 32, which
            // marks the four arguments after the callback (null, null, false, null) as using their
            // defaults.
            TopBarKt.TopBar(
                    ComposeCalls.startGroupsAndGetString(composer, 2058660585, -1163856341, 2131821005, composer),
                    this.$onBackClicked, null, null, false, null, composer, this.$changed >> 3 & 112, 60);

            // Scrollable area that takes the remaining height below the top bar.
            Modifier scrollModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxWidth(emptyModifier), ComposeCalls.rememberScrollState(composer));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1.0 with fill set to true gives the scrolling column all the height the outer
            // column has left after the top bar; the guard just above only throws for a weight of
            // zero or less.
            Modifier weightedModifier = scrollModifier.then(new LayoutWeightElement(1.0F, true));
            composer.startReplaceableGroup(-483455358);
            // The inner column stacks its children from the top instead of spreading them out.
            MeasurePolicy innerMeasurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) composer.consume(localDensity);
            LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> innerContent = LayoutKt.materializerOf(weightedModifier);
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
            // Same node emission as for the outer column, with the four node properties pushed in
            // a single call.
            SkippableUpdater innerUpdater = e0.a1_2.b(composer, composer, innerMeasurePolicy, setMeasurePolicy, composer,
                    innerDensity, setDensity, composer, innerLayoutDirection, setLayoutDirection, composer,
                    innerViewConfiguration, setViewConfiguration, composer);
            Integer innerZero = 0;
            ((ComposableLambdaImpl) (Object) innerContent).invoke(innerUpdater, composer, innerZero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Device details receive the battery level and the two time strings computed at the
            // start, plus an action built on the remembered coroutine scope and the view model.
            DeviceSettingsComponents.deviceDetails(this.$sharedViewModel.getDeviceType(), this.$sharedViewModel.deviceTypeResourceProvider,
                    intValue, powerOnToken, powerOffToken,
                    new LaunchAction(this.$coroutineScope, this.$sharedViewModel), null, composer, 64, 64);
            // The flag is read here so that a connection change recomposes the menu with items
            // enabled or disabled.
            boolean connected = this.$isConnected.getValue().booleanValue();
            ScaleMenuItem.Companion companion = ScaleMenuItem.Companion;
            DeviceType deviceType = this.$sharedViewModel.getDeviceType();
            Objects.requireNonNull(companion);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$userMode, "userMode");
            // Menu entries depend on the device type and the selected user's mode.
            ArrayList list = new ArrayList<>();
            // The user settings entry always comes first.
            list.add(ScaleMenuItem.USER_SETTINGS);
            int[] deviceTypeMapping = MenuItemRules.WhenMappings.$SwitchMap$device$DeviceType;
            int supportsModes;
            // Only device types that map to case 6 of the switch table get the pregnancy and TARA
            // mode entries.
            switch (deviceTypeMapping[deviceType.ordinal()]) {
                case 6:
                    supportsModes = 1;
                    break;
                default:
                    supportsModes = 0;
                    break;
            }
            if (supportsModes != 0) {
                list.add(ScaleMenuItem.PREGNANCY_MODE);
                list.add(ScaleMenuItem.TARA_MODE);
            }
            // Users in TARA mode get no TAKE_MEASUREMENT entry. For a case-6 device and mode NONE,
            // the list so far is USER_SETTINGS, PREGNANCY_MODE, TARA_MODE, TAKE_MEASUREMENT.
            if (this.$userMode != PregnancyMode.TARA) {
                list.add(ScaleMenuItem.TAKE_MEASUREMENT);
            }
            list.add(ScaleMenuItem.USER_ASSIGNMENT_LIMIT);
            int hasUnknownMeasurements;
            // Device types mapped to case 1 or 2 also get UNKNOWN_MEASUREMENT, placed between
            // USER_ASSIGNMENT_LIMIT and UPDATE_UNIT, which is always last.
            switch (deviceTypeMapping[deviceType.ordinal()]) {
                case 1:
                case 2:
                    hasUnknownMeasurements = 1;
                    break;
                default:
                    hasUnknownMeasurements = 0;
                    break;
            }
            if (hasUnknownMeasurements != 0) {
                list.add(ScaleMenuItem.UNKNOWN_MEASUREMENT);
            }
            list.add(ScaleMenuItem.UPDATE_UNIT);
            // Copies the entries into a read-only list for the menu screen.
            List menuItems = kotlin.collections.CollectionsKt.toList(list);
            composer.startReplaceableGroup(1157296644);
            // The delete handler is remembered and rebuilt only when the dialog flag's state
            // object changes, so ordinary recompositions keep passing the same handler instance.
            boolean invalid = composer.changed(this.$showSummarySheet);
            Object onDeleteUserData = composer.rememberedValue();
            if (invalid || onDeleteUserData == Composer.Companion.getEmpty()) {
                onDeleteUserData = new ShowDeleteDialog(this.$showSummarySheet);
                composer.updateRememberedValue(onDeleteUserData);
            }
            composer.endReplaceableGroup();
            // The menu gets the current connection flag, the screen's menu data, the chosen
            // entries, the item callback and the remembered delete handler.
            ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsMenuScreen(connected, this.$menuData, menuItems,
                    this.$onMenuItemSelected, (kotlin.jvm.functions.Function0) onDeleteUserData, composer, this.$changed << 6 & 7168 | 512);
            // Trailing space of height 64 below the menu, inside the scrolling column.
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(emptyModifier), 64), composer, 6);
            // Closes, in reverse order of opening: the inner content groups, the inner node, the
            // inner column groups, the two groups whose keys were passed along with the top bar
            // title, the outer node and the outer column groups.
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
        // Returns Unit to satisfy the Function2 contract.
        return kotlin.Unit.INSTANCE;
    }
}
