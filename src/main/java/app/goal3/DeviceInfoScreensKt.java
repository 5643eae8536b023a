/*
 * Composes the device details sheet. showDeviceInfo turns a DeviceMeasurement into an ordered list
 * of ScaleInfoItem rows, then emits a column with a header row holding a close button. When the
 * list is non-empty, the column also gets dividers, one showInfoRow per item and a trailing
 * spacer. showInfoRow emits one fixed-height row with a localized label and its value. Both
 * functions drive the Compose runtime by hand: groups and nodes open and close in strictly nested
 * order, and each registers a restart lambda that calls it again with the same arguments.
 */
package app.goal3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import r.i_2;

import app.compose.util.CloseButtonKt;

import e0.a1_2;


import androidx.compose.runtime.internal.ComposableLambda;

import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.DividerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;

import app.model8.DeviceInfoType;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;


import androidx.compose.material.TextKt;

import design.theme.LocalSpacingKt;

import design.theme.Spacing;


import androidx.compose.ui.Alignment;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import util.Extensions;
import kotlin.collections.EmptyList;

/**
 * Shows the revisions and details of the connected scale
 */
public final class DeviceInfoScreensKt {


    /**
     * Emits one full-width row 48 high, with the label from type's string resource in the regular
     * dark style and value in the bold dark style. Bits of i say whether the caller already knows
     * that type and value changed; for any it leaves open, the method asks the composer.
     */
    public static final void showInfoRow(final DeviceInfoType type,final String value,  Composer composer,final int i) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        Composer composerImpl = composer.startRestartGroup(1781230408);
        int changed = i;

        // Bits 1–3 describe type. When the caller left them at 0, the composer compares type with
        // its last value and records 4 for changed or 2 for same, keeping the caller's other bits.
        if ((i & 14) == 0) {
            changed = (composerImpl.changed(type) ? 4 : 2) | i;
        }

        // Bits 4–6 do the same for value, with 32 for changed and 16 for same.
        if ((i & 112) == 0) {
            changed |= (composerImpl.changed(value) ? 32 : 16);
        }

        // Mask 91 keeps both parameters' bits plus bit 0. The result is 18 only when both
        // parameters are known unchanged and bit 0 is clear, the one case where the body may be
        // skipped while the composer is skipping. Example: 2 | 16 = 18 skips, while 2 | 32 = 34
        // masks to 2 and recomposes.
        if ((changed & 91) != 18 || !composerImpl.getSkipping()) {
            // Full width, fixed height 48, with padding read from the current theme's gapXxmedium.
            Modifier ordinaryModifier = ComposeBridges.padding(
                    ComposeBridges.fillMaxWidth(ComposeBridges.height(Modifier.Companion, 48)), 0.0f, 0.0f,
                    LocalSpacingKt.getLocalSpacing( composerImpl).gapXxmedium, 0.0f, 11);
            Alignment.Vertical ordinaryDirection = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;

            // Row holding the label and the value
            Arrangement.Horizontal sectionType = Arrangement.INSTANCE.getStart();
            composerImpl.startReplaceableGroup(693286680);
            // Children are packed from the start and centered vertically, so the label and the
            // value sit side by side.
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(sectionType, ordinaryDirection, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read here and written onto the
            // row's node below.
            Density translateState = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection translateStateScale = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration scalableState = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> constructorKey = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(ordinaryModifier);
            // A node can only be emitted with an Applier; otherwise control leaves through
            // invalidApplier or the following throw, before any node is started.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorKey);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            ComposeBridges.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(composerImpl, translateState, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(composerImpl, translateStateScale, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater nodeState = i_2.a(composerImpl, scalableState,
                    ComposeUiNode.Companion.getSetViewConfiguration(), composerImpl);
            Integer integer = 0;
            ((ComposableLambda) (Object) content).invoke(nodeState, composerImpl, integer);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-678309503);
            String label = ComposeCalls.stringResource(type.getTextResId(), composerImpl);
            ProvidableCompositionLocal typographyKey = LocalCustomTextStyleKt.LocalCustomTextStyle;
            ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((CustomTextStyle) composerImpl.consume(typographyKey)).pRegularDark, composerImpl, 0, 0, 32766);
            // changed >> 3 & 0xe moves value's bits 4–6 into bits 1–3, Text's first-parameter
            // slot, so Text can skip an unchanged value. For example, 32 >> 3 gives 4.
            ComposeBridges.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((CustomTextStyle) composerImpl.consume(typographyKey)).pBoldDark, composerImpl, changed >> 3 & 0xe, 0, 32766);
            ComposeCalls.endLayout(composerImpl);
        } else {
            // Nothing changed, so the group's previous output is kept.
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope lets Compose rerun just this call later.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class InfoRowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    Composer restartComposer = (Composer) o3;
                    ((Number) o4).intValue();
                    // The rerun reuses the captured type and value and sets bit 0. That makes the
                    // masked check above differ from 18, so a restart always runs the body.
                    showInfoRow(type, value, restartComposer, i | 1);
                    return Unit.INSTANCE;
                }

                public InfoRowRestart() {
                    super(2);
                }
            }
            scope.updateScope(new InfoRowRestart());
        }
    }

    /**
     * Builds the rows for device and emits the sheet; a null device gives an empty list, so only
     * the header with its close button appears. Unlike showInfoRow, this has no skip check, so
     * every call rebuilds the list and re-emits the whole column. The changed flags go only to
     * CloseButton and the restart.
     */
    public static final void showDeviceInfo(final DeviceMeasurement device, final int numberOfUsers,
                                            final Function0<Unit> onCloseClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Composer composerImpl = composer.startRestartGroup(1765130214);
        // collection is what the layout iterates: the filled list, or EmptyList when device is
        // null.
        ArrayList list = new ArrayList<>();
        Collection collection = list;
        Integer integer = 0;
        if (device == null) {
            collection = EmptyList.INSTANCE;
        } else {
            // Rows appear in the order they are added: number of users, then firmware, software
            // and hardware revisions, then the Wi-Fi MAC address. The user-count row depends on
            // the device type, not on numberOfUsers, so a count of 0 is still shown as "0".
            if (device.deviceType.supportsNumberOfUsersSettings()) {
                list.add(new ScaleInfoItem(DeviceInfoType.NUMBER_OF_USERS, String.valueOf(numberOfUsers)));
            }
            // Each revision row is added only when revisionOrNull returns a non-null string for
            // it.
            String firmware = Extensions.revisionOrNull(device.scanRecord.firmwareRevision);
            if (firmware != null) {
                list.add(new ScaleInfoItem(DeviceInfoType.FIRMWARE_REVISION, firmware));
            }
            String software = Extensions.revisionOrNull(device.scanRecord.softwareRevision);
            if (software != null) {
                list.add(new ScaleInfoItem(DeviceInfoType.SOFTWARE_REVISION, software));
            }
            String hardware = Extensions.revisionOrNull(device.scanRecord.hardwareRevision);
            if (hardware != null) {
                list.add(new ScaleInfoItem(DeviceInfoType.HARDWARE_REVISION, hardware));
            }
            DeviceType deviceType = device.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            // Only the BF980 type gets an address row, using device.comment when non-null and
            // macAddress otherwise. If both are null, the ScaleInfoItem constructor's null check
            // throws.
            if ((deviceType == DeviceType.BF980 ? 1 : 0) != 0) {
                String wifiMac = device.comment;
                String mac = wifiMac == null ? device.macAddress : wifiMac;
                list.add(new ScaleInfoItem(DeviceInfoType.WIFI_MAC_ADDRESS, mac));
            }
        }
        Modifier.Companion companion = Modifier.Companion;
        // The column fills the width, takes padding from gapXxmedium, and stacks its children from
        // the top, aligned to the start.
        Modifier columnModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(companion),
                LocalSpacingKt.getLocalSpacing(composerImpl).gapXxmedium, 0.0F, 0.0F, 0.0F, 14);
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // These local keys, the node constructor and the setter functions below are reused for the
        // nested header row.
        CompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
        Density density = (Density) composerImpl.consume(densityKey);
        CompositionLocal layoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
        CompositionLocal viewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationKey);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> constructorKey = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(columnModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorKey);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridges.set(composerImpl, columnPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        ComposeBridges.set(composerImpl, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        ComposeBridges.set(composerImpl, layoutDirection, setLayoutDirection);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        SkippableUpdater nodeState = i_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl);
        ((ComposableLambda) (Object) content).invoke(nodeState, composerImpl, integer);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-1163856341);

        // Header row with the close button
        Modifier headerBase = ComposeBridges.fillMaxWidth(companion);
        // The header row fills the width, with three of its four padding values taken from
        // gapXxmedium.
        ProvidableCompositionLocal spacingKey = LocalSpacingKt.LocalSpacing;
        Modifier headerModifier = ComposeBridges.padding(headerBase, 0.0F, ((Spacing) composerImpl.consume(spacingKey)).gapXxmedium,
                ((Spacing) composerImpl.consume(spacingKey)).gapXxmedium, ((Spacing) composerImpl.consume(spacingKey)).gapXxmedium, 1);
        // Space-between with top alignment; the close button is the row's only child.
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density rowDensity = (Density) composerImpl.consume(densityKey);
        LayoutDirection rowLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationKey);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(headerModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorKey);
        } else {
            composerImpl.useNode();
        }
        SkippableUpdater rowState = a1_2.b(composerImpl, composerImpl, rowPolicy, setMeasurePolicy, composerImpl,
                rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl,
                rowViewConfiguration, setViewConfiguration, composerImpl);
        ((ComposableLambda) (Object) rowContent).invoke(rowState, composerImpl, integer);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);
        // changed >> 3 & 0x70 moves onCloseClick's bits 7–9 (the third parameter) into bits 4–6,
        // CloseButton's second-parameter slot. For example, 0x100 >> 3 gives 0x20.
        CloseButtonKt.CloseButton(null, onCloseClick, composerImpl, changed >> 3 & 0x70, 1);
        // Closing runs in reverse order of opening: the two inner groups, the row's node, then the
        // row's two outer groups.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // An empty list emits no divider, row or spacer. Otherwise a divider comes before the
        // first row and after each row, so three items give four dividers, followed by a spacer
        // gapXxlarge2 high.
        if (!collection.isEmpty()) {
            ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            composerImpl.startReplaceableGroup(1414056109);
            for (ScaleInfoItem item : (Collection<ScaleInfoItem>) collection) {
                // Flags of 0 make each row ask the composer itself whether its type and value
                // changed.
                showInfoRow(item.type, item.value, composerImpl, 0);
                ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            }
            composerImpl.endReplaceableGroup();
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(Modifier.Companion),
                    ((Spacing) composerImpl.consume(LocalSpacingKt.LocalSpacing)).gapXxlarge2), composerImpl, 0);
        }
        // The column closes the same way: its two inner groups, its node, then its two outer
        // groups.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class DeviceInfoRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o4, Object o5) {
                    Composer restartComposer = (Composer) o4;
                    ((Number) o5).intValue();
                    // The rerun passes the same captured arguments, with bit 0 of changed set.
                    showDeviceInfo(device, numberOfUsers, onCloseClick, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public DeviceInfoRestart() {
                    super(2);
                }
            }
            scope.updateScope(new DeviceInfoRestart());
        }
    }
}
