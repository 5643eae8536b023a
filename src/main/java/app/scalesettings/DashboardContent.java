package app.scalesettings;

import android.content.Context;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import composehelpers.StringGroups;

import app.device.model.DeviceType;
import device.ScaleDevice;

import devicedata.DeviceStatus;
import devicedata.TimeFormat;

import formatting.TimeFormatter;

import g0.k2_2;
import g0.l2_2;
import g0.p2_2;
import g0.v0_2;
import g0.y1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import menuitems.MenuItemRules;

import scale.viewmodel.ScaleDeviceSettingsUIState;

import settingsitems.DeviceSettingsItemsKt;

import androidx.compose.foundation.ScrollKt;

import topbar.TopBarKt;

import usermode.UserMode;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Builds the dashboard body: the top bar, then a scroll area holding the device header, the menu
 * rows and a bottom spacer. The menu list follows the device type and the selected user's mode.
 */
public final class DashboardContent extends tw.j_2 implements sw.p_2 {
    public final k2_2<Boolean> $isConnected;
    public final ScaleDeviceSettingsMenuData $menuData;
    public final sw.l_2<ScaleMenuItem, gw.o_2> $onMenuItemSelected;
    public final sw.a_2<gw.o_2> $onBackClicked;
    public final k2_2<ScaleDeviceSettingsUIState> $uiState;
    public final UserMode $userMode;
    public final ScaleDeviceSettingsSharedViewModel $sharedViewModel;
    public final int $changed;
    public final ex.d0_2 $coroutineScope;
    public final v0_2<Boolean> $showSummarySheet;

    public DashboardContent(k2_2<ScaleDeviceSettingsUIState> uiState, sw.a_2<gw.o_2> onBackClicked, int changed,
            ScaleDeviceSettingsSharedViewModel sharedViewModel, k2_2<Boolean> isConnected, UserMode userMode,
            ScaleDeviceSettingsMenuData menuData, sw.l_2<? super ScaleMenuItem, gw.o_2> onMenuItemSelected,
            v0_2<Boolean> showSummarySheet, ex.d0_2 coroutineScope) {
        super(2);
        this.$uiState = uiState;
        this.$onBackClicked = onBackClicked;
        this.$changed = changed;
        this.$sharedViewModel = sharedViewModel;
        this.$isConnected = isConnected;
        this.$userMode = userMode;
        this.$menuData = menuData;
        this.$onMenuItemSelected = (sw.l_2<ScaleMenuItem, gw.o_2>) onMenuItemSelected;
        this.$showSummarySheet = showSummarySheet;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public final Object e0(Object composerValue, Object changedValue) {
        g0.g_2 composer = (g0.g_2) composerValue;
        // The body is skipped only when changedValue & 11 is exactly 2 and composer.s() holds.
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.s()) {
            composer.y();
        } else {
            TimeFormatter formatter = TimeFormatter.INSTANCE;
            l2_2 localContext = androidx.compose.ui.platform.y_2.b_4;
            Context context = (Context) composer.F(localContext);
            TimeFormat onTimeFormat = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).timeFormat;
            ScaleDevice onDevice = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).device;
            DeviceStatus onStatus;
            long powerOnTime;
            // A missing device or status still formats a time, using 0 as the power-on value.
            if (onDevice != null && (onStatus = onDevice.status) != null) {
                powerOnTime = onStatus.powerOnTime;
            } else {
                powerOnTime = 0L;
            }
            String powerOnToken = formatter.format(context, onTimeFormat, powerOnTime, false);
            Context offContext = (Context) composer.F(localContext);
            TimeFormat offTimeFormat = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).timeFormat;
            ScaleDevice offDevice = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).device;
            DeviceStatus offStatus;
            long powerOffTime;
            // Same fallback as the power-on time: a missing device or status formats 0.
            if (offDevice != null && (offStatus = offDevice.status) != null) {
                powerOffTime = offStatus.powerOffTime;
            } else {
                powerOffTime = 0L;
            }
            String powerOffToken = formatter.format(offContext, offTimeFormat, powerOffTime, false);
            ScaleDevice levelDevice = ScaleDeviceSettingsDashboardScreenKt.currentUiState(this.$uiState).device;
            DeviceStatus levelStatus;
            Integer level;
            int intValue;
            // A missing device, status or level shows battery 0 instead of hiding the header
            // value.
            if (levelDevice != null && (levelStatus = levelDevice.status) != null
                    && (level = levelStatus.batteryLevel) != null) {
                intValue = level;
            } else {
                intValue = 0;
            }

            r0.h_2.a_2 emptyModifier = r0.h_2.a_2.p;
            r0.h_2 fillMaxSize = SizeKt.fillMaxSize(emptyModifier);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical topArrangement = Arrangement.INSTANCE.getSpaceBetween();
            composer.e(-483455358);
            r0.b_2.a_2 startAlignment = r0.a_2.a_3.h;
            k1.x_2 measurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer);
            composer.e(-1323940314);
            l2_2 localDensity = p0_2.e_4;
            d2.c_2 density = (d2.c_2) composer.F(localDensity);
            l2_2 localLayoutDirection = p0_2.k_3;
            d2.k_2 layoutDirection = (d2.k_2) composer.F(localLayoutDirection);
            l2_2 localViewConfiguration = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            m1.j_2.a nodeConstructor = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> columnContent = k1.p_2.b(fillMaxSize);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeConstructor);
            } else {
                composer.D();
            }
            composer.t();
            m1.a_2.a_3.c setMeasurePolicy = m1.a_2.a_3.e_4;
            p2_2.a(composer, measurePolicy, setMeasurePolicy);
            m1.a_2.a_3.a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(composer, density, setDensity);
            m1.a_2.a_3.b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(composer, layoutDirection, setLayoutDirection);
            m1.a_2.a_3.e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 updater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((n0.b_2) (Object) columnContent).z(updater, composer, zero);
            // onBackClicked sits in bits 7–9 of changed. Shifting right by 3 and masking with 112
            // moves them into the second argument's group, for example 896 >> 3 & 112 = 112.
            TopBarKt.BackTopBar(
                    StringGroups.startGroupsAndGetString(composer, 2058660585, -1163856341, 2131821005, composer),
                    this.$onBackClicked, null, null, false, composer, this.$changed >> 3 & 112, 28);

            // Scrollable area that takes the remaining height below the top bar.
            r0.h_2 scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(emptyModifier), ScrollKt.rememberScrollState(composer));
            ex.f0_2.j(scrollModifier, "<this>");
            // The weight is the constant 1.0, so this check never throws.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            r0.h_2 weightedModifier = scrollModifier.m(new LayoutWeightElement(1.0F, true));
            composer.e(-483455358);
            k1.x_2 innerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer);
            composer.e(-1323940314);
            d2.c_2 innerDensity = (d2.c_2) composer.F(localDensity);
            d2.k_2 innerLayoutDirection = (d2.k_2) composer.F(localLayoutDirection);
            f2_2 innerViewConfiguration = (f2_2) composer.F(localViewConfiguration);
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> innerContent = k1.p_2.b(weightedModifier);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeConstructor);
            } else {
                composer.D();
            }
            y1_2 innerUpdater = e0.a1_2.b(composer, composer, innerMeasurePolicy, setMeasurePolicy, composer,
                    innerDensity, setDensity, composer, innerLayoutDirection, setLayoutDirection, composer,
                    innerViewConfiguration, setViewConfiguration, composer);
            Integer innerZero = 0;
            ((n0.b_2) (Object) innerContent).z(innerUpdater, composer, innerZero);
            composer.e(2058660585);
            composer.e(-1163856341);
            DeviceSettingsItemsKt.DeviceHeader(this.$sharedViewModel.getDeviceType(), this.$sharedViewModel.scaleInfo,
                    intValue, powerOnToken, powerOffToken,
                    new LaunchAction(this.$coroutineScope, this.$sharedViewModel), null, composer, 64, 64);
            // The connection state is read once per pass and passed down as a plain boolean.
            boolean connected = this.$isConnected.getValue().booleanValue();
            ScaleMenuItem.Companion companion = ScaleMenuItem.Companion;
            DeviceType deviceType = this.$sharedViewModel.getDeviceType();
            Objects.requireNonNull(companion);
            ex.f0_2.j(this.$userMode, "userMode");
            // Menu entries depend on the device type and the selected user's mode.
            ArrayList list = new ArrayList<>();
            list.add(ScaleMenuItem.USER_SETTINGS);
            int[] deviceTypeMapping = MenuItemRules.WhenMappings.$SwitchMap$device$DeviceType;
            int supportsModes;
            // The mapping is indexed by ordinal. The enable rules in ScaleDeviceSettingsMenuScreen
            // test BF950 directly, so a type that maps to 6 but is not BF950 shows its mode rows
            // enabled whenever connected.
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
            // A TARA user never gets a TAKE_MEASUREMENT row.
            if (this.$userMode != UserMode.TARA) {
                list.add(ScaleMenuItem.TAKE_MEASUREMENT);
            }
            list.add(ScaleMenuItem.USER_ASSIGNMENT_LIMIT);
            int hasUnknownMeasurements;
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
            List menuItems = hw.s_2.z0(list);
            composer.e(1157296644);
            boolean invalid = composer.N(this.$showSummarySheet);
            Object onDeleteUserData = composer.f();
            // The callback that opens the dialog is rebuilt only when invalid is set or nothing is
            // cached yet.
            if (invalid || onDeleteUserData == g0.g_2.a_2.b) {
                onDeleteUserData = new ShowDeleteDialog(this.$showSummarySheet);
                composer.E(onDeleteUserData);
            }
            composer.K();
            // onMenuItemSelected sits in bits 4–6 of changed. Shifting left by 6 puts them in the
            // fourth argument's group (112 << 6 = 7168), which is onMenuItemSelected here. 512 is
            // added unconditionally.
            ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsMenuScreen(connected, this.$menuData, menuItems,
                    this.$onMenuItemSelected, (sw.a_2) onDeleteUserData, composer, this.$changed << 6 & 7168 | 512);
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(emptyModifier), 64), composer, 6);
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
        }
        return gw.o_2.a;
    }
}
