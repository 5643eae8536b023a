package app.scalesettings;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import app.device.model.DeviceType;

import androidx.compose.foundation.layout.SizeKt;

import g0.k2_2;
import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import loading.LoadingBoxKt;

import scale.viewmodel.ScaleDeleteState;
import scale.viewmodel.ScaleDeviceSettingsUIState;

import settingsitems.DeleteUserDataButtonKt;
import settingsitems.DeviceSettingsItemsKt;

import theme.AppBorders;
import theme.AppColorsKt;
import theme.AppDimensions;
import theme.AppDimensionsKt;
import theme.AppTypography;
import theme.AppTypographyKt;

import usermode.UserMode;

import device.model.ScaleUser;

import androidx.compose.material.TextKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * All composables in this file register a restart lambda that calls the same function again with
 * the same arguments and changed | 1. Their change flags use one three-bit group per parameter,
 * taken in argument order.
 */
public final class ScaleDeviceSettingsDashboardScreenKt {
    /**
     * Reads the view model's state flows, starts the initial load and shows the delete dialog
     * while showSummarySheet is true. The menu is enabled from the live connection flag, not from
     * the device state.
     */
    public static final void ScaleDeviceSettingsDashboardScreen(ScaleDeviceSettingsSharedViewModel sharedViewModel,
            sw.l_2<? super ScaleMenuItem, gw.o_2> onMenuItemSelected, sw.a_2<gw.o_2> onBackClicked,
            g0.g_2 parentComposer, int changed) {
        ex.f0_2.j(sharedViewModel, "sharedViewModel");
        ex.f0_2.j(onMenuItemSelected, "onMenuItemSelected");
        ex.f0_2.j(onBackClicked, "onBackClicked");

        g0.g_2 composer = parentComposer.p(-1781861959);

        composer.e(773894976);
        composer.e(-492369756);
        Object remembered = composer.f();
        g0.g_2.a_2.a empty = g0.g_2.a_2.b;
        Object scopeHolder = remembered == empty
                ? ((t.a0_2) null).a(dh.h0_2.o(composer), composer)
                : remembered;
        composer.K();
        ex.d0_2 coroutineScope = ((g0.w_2) scopeHolder).p;
        composer.K();

        k2_2 uiState = eu.c_2.c(sharedViewModel.uiStateFlow, composer);
        k2_2 isConnected = eu.c_2.c(sharedViewModel.isConnectedFlow, composer);

        // The key is the constant Boolean.TRUE, which never changes between recompositions, so the
        // key never asks for DashboardRefreshEffect to run again.
        dh.h0_2.g(Boolean.TRUE, new DashboardRefreshEffect(sharedViewModel, null), composer);
        composer.e(-492369756);
        // The dialog flag starts false. It is stored once and read back on later passes, so it
        // survives recomposition. It is shared with DashboardContent, which hands it to
        // ShowDeleteDialog.
        Object showDialogState = composer.f();
        if (showDialogState == empty) {
            showDialogState = eu.c_2.o(Boolean.FALSE);
            composer.E(showDialogState);
        }
        composer.K();
        v0_2 showSummarySheet = (v0_2) showDialogState;
        // A delete request is running whenever the delete state is not idle.
        boolean isDeleting = !ex.f0_2.e(uiStateOf(uiState).deleteState, ScaleDeleteState.Idle.INSTANCE);
        // A missing selected user, or one with no mode, falls back to NONE. DashboardContent needs
        // a non-null mode to build the menu list.
        ScaleUser selectedUser = ((ScaleDeviceSettingsUIState) uiState.getValue()).selectedUser;
        UserMode userMode;
        if (selectedUser == null || (userMode = selectedUser.userMode) == null) {
            userMode = UserMode.NONE;
        }
        // These values are copied out of the state on each pass, so the menu sees a snapshot and
        // the data is rebuilt whenever this screen recomposes.
        ScaleDeviceSettingsMenuData menuData = new ScaleDeviceSettingsMenuData(sharedViewModel.getDeviceType(),
                ((ScaleDeviceSettingsUIState) uiState.getValue()).activeScaleMode,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).currentUserMode,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).taraModeAvailable,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).pregnancyModeAvailable,
                ((ScaleDeviceSettingsUIState) uiState.getValue()).unknownMeasurementCount);
        // The loading box covers the content while data loads and for as long as a delete runs, so
        // the menu can't be used during a delete.
        LoadingBoxKt.LoadingBox(null, ((ScaleDeviceSettingsUIState) uiState.getValue()).isLoading || isDeleting,
                isDeleting,
                (sw.p_2) eu.c_2.d(composer, 940945162,
                        new DashboardContent(uiState, onBackClicked, changed, sharedViewModel, isConnected, userMode,
                                menuData, onMenuItemSelected, showSummarySheet, coroutineScope)),
                composer, 3072, 1);

        // The dialog is composed only while the flag is true. Setting it false removes the dialog
        // from the tree.
        if ((Boolean) showSummarySheet.getValue()) {
            composer.e(511388516);
            boolean invalid = composer.N(uiState) | composer.N(showSummarySheet);
            Object onDismiss = composer.f();
            // The dismiss callback is rebuilt only when invalid is set or nothing is cached yet;
            // otherwise the stored instance is reused.
            if (invalid || onDismiss == empty) {
                // The dialog can only be closed while no delete request is running.
                final class DismissIfIdle extends tw.j_2 implements sw.a_2 {
                    @Override
                    public final Object r() {
                        // This reads the state when dismiss is invoked, not the value captured at
                        // composition. A delete that finished after the dialog was drawn therefore
                        // lets it close.
                        if (ex.f0_2.e(ScaleDeviceSettingsDashboardScreenKt.currentUiState(uiState).deleteState,
                                ScaleDeleteState.Idle.INSTANCE)) {
                            showSummarySheet.setValue(Boolean.FALSE);
                        }
                        return gw.o_2.a;
                    }

                    public DismissIfIdle() {
                        super(0);
                    }
                }
                onDismiss = new DismissIfIdle();
                composer.E(onDismiss);
            }
            composer.K();
            // This callback is not cached, so each pass creates a new one. The dialog's boolean is
            // passed unchanged to DeleteUserDataAction, which is launched in coroutineScope.
            final class OnDeleteConfirmed extends tw.j_2 implements sw.l_2 {
                @Override
                public final Object h(Object value) {
                    boolean booleanValue = (Boolean) value;
                    b1.c_2.r(coroutineScope, null, null,
                            new DeleteUserDataAction(sharedViewModel, booleanValue, null), 3);
                    return gw.o_2.a;
                }

                public OnDeleteConfirmed() {
                    super(1);
                }
            }
            DeleteUserDataDialog((sw.a_2) onDismiss, (Boolean) isConnected.getValue(),
                    ((ScaleDeviceSettingsUIState) uiState.getValue()).deleteState, new OnDeleteConfirmed(), composer, 0);
        }

        // No restart scope means nothing can recompose this call alone, and no restart lambda is
        // registered.
        w1_2 restartScope = composer.w();
        if (restartScope != null) {
            final class RestartDashboard extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object restartComposerValue, Object ignoredChanged) {
                    g0.g_2 restartComposer = (g0.g_2) restartComposerValue;
                    ((Number) ignoredChanged).intValue();
                    ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsDashboardScreen(sharedViewModel,
                            onMenuItemSelected, onBackClicked, restartComposer, changed | 1);
                    return gw.o_2.a;
                }

                public RestartDashboard() {
                    super(2);
                }
            }
            restartScope.a(new RestartDashboard());
        }
    }

    /**
     * Each call reads the state's current value, so two calls in one pass can differ if the state
     * changed in between.
     */
    public static final ScaleDeviceSettingsUIState uiStateOf(k2_2<ScaleDeviceSettingsUIState> state) {
        return state.getValue();
    }

    /**
     * When the caller left a parameter's group unset, dirty records 4 if that argument changed and
     * 2 if it did not. The groups are onDismiss 14, isConnected 112, scaleDeleteState 896 and
     * onQuitStateClick 7168.
     */
    public static final void DeleteUserDataDialog(sw.a_2<gw.o_2> onDismiss, boolean isConnected,
            ScaleDeleteState scaleDeleteState, sw.l_2<? super Boolean, gw.o_2> onQuitStateClick,
            g0.g_2 parentComposer, int changed) {
        g0.g_2 composer = parentComposer.p(-1559076662);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.N(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(isConnected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.N(scaleDeleteState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.N(onQuitStateClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the low two bits of each group. 1170 = 2 + 16 + 128 + 1024 means
        // all four arguments are unchanged and bit 0 is clear. Only then, and if composer.s()
        // holds, is the body skipped.
        if ((dirty & 5851) == 1170 && composer.s()) {
            composer.y();
        } else {
            // The bits are copied so DialogContent can pass them on to DeleteDialogContent.
            int contentDirty = dirty;
            final class DialogContent extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object contentComposerValue, Object contentChanged) {
                    g0.g_2 contentComposer = (g0.g_2) contentComposerValue;
                    // The content is skipped only when contentChanged & 11 is exactly 2 and
                    // composer.s() holds.
                    if ((((Number) contentChanged).intValue() & 11) == 2 && contentComposer.s()) {
                        contentComposer.y();
                    } else {
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        fy.f_2.b(PaddingKt.padding(SizeKt.fillMaxWidth(r0.h_2.a_2.p),
                                AppColorsKt.colors(contentComposer).dialogBackground), shape, 0.0F,
                                eu.c_2.d(contentComposer, 143369796, new DeleteDialogContent(isConnected,
                                        scaleDeleteState, onDismiss, onQuitStateClick, contentDirty)),
                                contentComposer, 1572864, 60);
                    }
                    return gw.o_2.a;
                }

                public DialogContent() {
                    super(2);
                }
            }
            // Only onDismiss's group (mask 14) is forwarded, because onDismiss is also the first
            // argument of this call. 384 is added unconditionally.
            f2.b_2.a(onDismiss, new f2.q_2(5), (sw.p_2) eu.c_2.d(composer, -696536735, new DialogContent()),
                    composer, dirty & 14 | 384, 0);
        }

        w1_2 restartScope = composer.w();
        if (restartScope != null) {
            final class RestartDialog extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object restartComposerValue, Object ignoredChanged) {
                    g0.g_2 restartComposer = (g0.g_2) restartComposerValue;
                    ((Number) ignoredChanged).intValue();
                    ScaleDeviceSettingsDashboardScreenKt.DeleteUserDataDialog(onDismiss, isConnected,
                            scaleDeleteState, onQuitStateClick, restartComposer, changed | 1);
                    return gw.o_2.a;
                }

                public RestartDialog() {
                    super(2);
                }
            }
            restartScope.a(new RestartDialog());
        }
    }

    /**
     * A row is enabled only while connected. For BF950, the two mode rows have further rules that
     * depend on the active mode and the current user's mode.
     */
    public static final void ScaleDeviceSettingsMenuScreen(boolean isConnected, ScaleDeviceSettingsMenuData data,
            List menuItems, sw.l_2 onMenuItemSelected, sw.a_2 onDeleteUserData, g0.g_2 parentComposer,
            int changed) {
        g0.g_2 composer = parentComposer.p(-904964952);
        hy.a_2.b_2 timber = hy.a_2.a;
        timber.a(c0.l0_2.b("ScaleDeviceSettingsMenuScreen ", isConnected));
        timber.a("data " + data);
        r0.h_2.a_2 emptyModifier = r0.h_2.a_2.p;
        r0.h_2 menuModifier = BackgroundKt.background$default(i5.b_2.m(PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier),
                AppColorsKt.colors(composer).menuBackground), RoundedCornerShapeKt.RoundedCornerShape(10)), AppBorders.menuBorder);
        g0.e0_2 localDimensions = AppDimensionsKt.LocalAppDimensions;
        r0.h_2 paddedModifier = PaddingKt.padding$default(menuModifier,
                ((AppDimensions) composer.F(localDimensions)).horizontalSpacing, 0.0F, 0.0F, 0.0F, 14);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        composer.e(-483455358);
        k1.x_2 measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, r0.a_2.a_3.h, composer);
        composer.e(-1323940314);
        d2.c_2 density = (d2.c_2) composer.F(p0_2.e_4);
        d2.k_2 layoutDirection = (d2.k_2) composer.F(p0_2.k_3);
        f2_2 viewConfiguration = (f2_2) composer.F(p0_2.o_3);
        Objects.requireNonNull(m1.a_2.f);
        m1.j_2.a nodeConstructor = m1.a_2.a_3.b_4;
        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> columnContent = k1.p_2.b(paddedModifier);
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
        p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
        p2_2.a(composer, density, m1.a_2.a_3.d_4);
        p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
        y1_2 updater = r.i_2.a(composer, viewConfiguration, m1.a_2.a_3.g, composer);
        Integer zero = 0;
        ((n0.b_2) (Object) columnContent).z(updater, composer, zero);
        composer.e(2058660585);
        composer.e(-1163856341);
        SpacerKt.Spacer(SizeKt.height(emptyModifier, 24), composer, 6);
        TextKt.Text(i5.b_2.b0(2131821005, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, ((AppTypography) composer.F(AppTypographyKt.LocalAppTypography)).title, composer, 0, 0, 32766);
        r5.a_2.a(PaddingKt.padding$default(emptyModifier, 0.0F, ((AppDimensions) composer.F(localDimensions)).verticalSpacing, 0.0F,
                0.0F, 13), 0L, 0.0F, 0.0F, composer, 0, 14);

        composer.e(701886822);
        Iterator iterator = menuItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only guards against overflow past Integer.MAX_VALUE items and is not otherwise
            // used.
            if (index < 0) {
                r9.k_2.C();
                throw null;
            }
            ScaleMenuItem item = (ScaleMenuItem) next;
            boolean enabled;
            if (isConnected) {
                DeviceType deviceType = data.deviceType;
                ex.f0_2.j(deviceType, "deviceType");
                enabled = true;
                int supportsModes;
                // Only BF950 gets the mode rules. Every other device type, and every non-mode row,
                // is enabled exactly when connected.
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
                        // For example, if the active mode is TARA and the current user is TARA,
                        // this row stays enabled so the user can leave the mode. If the active
                        // mode is NONE, tara is unavailable and the user's mode is NONE, the row
                        // is disabled.
                        if ((data.activeScaleMode != UserMode.NONE || !data.taraModeAvailable)
                                && data.currentUserMode != UserMode.TARA) {
                            enabled = false;
                        }
                        hy.a_2.a.a(c0.l0_2.b("isTaraModeEnable ", enabled));
                    } else if (item == ScaleMenuItem.PREGNANCY_MODE) {
                        // Same rule as tara. For example, if the active mode is TARA and the
                        // current user is NONE, pregnancy is disabled.
                        if ((data.activeScaleMode != UserMode.NONE || !data.pregnancyModeAvailable)
                                && data.currentUserMode != UserMode.PREGNANCY) {
                            enabled = false;
                        }
                        hy.a_2.a.a(c0.l0_2.b("isPregnancyModeEnable ", enabled));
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
            sw.a_2 onClick;
            int defaults;
            // Only this row carries a badge. A null count shows as 0, and every other row always
            // passes 0.
            if (item == ScaleMenuItem.UNKNOWN_MEASUREMENT) {
                composer.e(-972510243);
                title = i5.b_2.b0(item.getTitleResId(), composer);
                Integer count = data.unknownMeasurementCount;
                badgeCount = count != null ? count.intValue() : 0;
                composer.e(511388516);
                // The click callback is rebuilt only when invalid is set or nothing is cached yet,
                // so rows keep their instances across passes.
                boolean invalid = composer.N(onMenuItemSelected) | composer.N(item);
                Object cachedClick = composer.f();
                if (invalid || cachedClick == g0.g_2.a_2.b) {
                    cachedClick = new SelectUnknownMeasurementItem(onMenuItemSelected, item);
                    composer.E(cachedClick);
                }
                composer.K();
                onClick = (sw.a_2) cachedClick;
                defaults = 0;
            } else {
                composer.e(-972509858);
                title = i5.b_2.b0(item.getTitleResId(), composer);
                composer.e(511388516);
                boolean invalid = composer.N(onMenuItemSelected) | composer.N(item);
                Object cachedClick = composer.f();
                if (invalid || cachedClick == g0.g_2.a_2.b) {
                    cachedClick = new SelectMenuItem(onMenuItemSelected, item);
                    composer.E(cachedClick);
                }
                composer.K();
                onClick = (sw.a_2) cachedClick;
                badgeCount = 0;
                defaults = 4;
            }
            DeviceSettingsItemsKt.MenuItemRow(title, enabled, badgeCount, onClick, composer, 0, defaults);
            composer.K();
            r5.a_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            index = nextIndex;
        }

        composer.K();
        composer.e(1157296644);
        // The delete callback is cached the same way, keyed on onDeleteUserData alone.
        boolean invalid = composer.N(onDeleteUserData);
        Object onDeleteClick = composer.f();
        if (invalid || onDeleteClick == g0.g_2.a_2.b) {
            onDeleteClick = new DeleteUserDataClick(onDeleteUserData);
            composer.E(onDeleteClick);
        }
        composer.K();
        DeleteUserDataButtonKt.DeleteUserDataButton((sw.a_2) onDeleteClick, composer, 0);

        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();

        w1_2 restartScope = composer.w();
        if (restartScope != null) {
            // The restart gets the same list and data instances, not freshly built ones.
            restartScope.a(new MenuScreenRestart(isConnected, data, menuItems, onMenuItemSelected, onDeleteUserData,
                    changed));
        }
    }

    /**
     * This is the untyped twin of uiStateOf. Callbacks use it to read the value at call time
     * instead of capturing it.
     */
    public static final ScaleDeviceSettingsUIState currentUiState(k2_2 state) {
        return (ScaleDeviceSettingsUIState) state.getValue();
    }
}
