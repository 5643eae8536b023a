package app.goal3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import bridge.UpdaterHelpers;

import buttons.CloseButtonKt;

import checks.ComposeErrors;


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

import io.realm.t0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.Layouts;
import androidx.compose.ui.layout.MeasurePolicy;

import material.LayoutHelper;
import androidx.compose.foundation.layout.SpacerKt;

import app.model8.DeviceInfoType;

import androidx.compose.ui.node.LayoutNode;
import node.LayoutNodeCompanion;

import resources.StringResources;

import androidx.compose.runtime.Applier;
import runtime.ComposeContext;
import runtime.LocalKey;
import runtime.NodeState;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.StaticLocalKey;

import androidx.compose.material.TextKt;

import design.theme.LocalSpacingKt;
import theme.LocalTypographyKt;
import design.theme.Spacing;
import theme.Typography;

import androidx.compose.ui.Alignment;
import session.ModifierChain;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import util.Extensions;
import kotlin.collections.EmptyList;

/**
 * Shows the revisions and details of the connected scale
 */
public final class DeviceInfoScreensKt {


    /**
     * Draws one full-width row, 48 high and vertically centred, with the string resource for type
     * followed by value, packed at the start.
     */
    public static final void showInfoRow(final DeviceInfoType type,final String value,  ComposeContext composer,final int i) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        ComposeContext composerImpl = composer.startRestart(1781230408);
        int changed = i;

        // Bits 1-3 of i carry type's change state. When they are 0, the composer is asked, and the
        // result is recorded as 4 for changed or 2 for unchanged.
        if ((i & 14) == 0) {
            changed = (composerImpl.changed(type) ? 4 : 2) | i;
        }

        // Bits 4-6 carry value's state in the same way, with 32 for changed and 16 for unchanged.
        if ((i & 112) == 0) {
            changed |= (composerImpl.changed(value) ? 32 : 16);
        }

        // The body is skipped only when both arguments are reported unchanged, bit 0 is clear, and
        // the composer allows skipping.
        if ((changed & 91) != 18 || !composerImpl.isSkipping()) {
            // Only the third padding value is non-zero, and it comes from rowPadding.
            ModifierChain ordinaryModifier = Extensions.padding(
                    ComposeBridges.fillMaxWidth(ComposeBridges.height(ModifierChain.Companion.INSTANCE, 48)), 0.0f, 0.0f,
                    LocalSpacingKt.getLocalSpacing( composerImpl).rowPadding, 0.0f, 11);
            Alignment.Vertical ordinaryDirection = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;

            // Row holding the label and the value
            Arrangement.Horizontal sectionType = Arrangement.INSTANCE.getStart();
            composerImpl.beginGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(sectionType, ordinaryDirection, composerImpl);
            composerImpl.beginGroup(-1323940314);
            Density translateState = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection translateStateScale = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration scalableState = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(LayoutNodeCompanion.companion);
            LayoutNode.Factory constructorKey = LayoutNodeCompanion.Setters.constructorKey;
            Function3<NodeState<LayoutNodeCompanion>, ComposeContext, Integer, Unit> content = Layouts.materializerOf(ordinaryModifier);
            // Layout nodes can only be emitted through an Applier; anything else fails here.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A node is created on first composition and reused on recomposition.
            if (composerImpl.inserting()) {
                composerImpl.createNode(constructorKey);
            } else {
                composerImpl.useNode();
            }
            composerImpl.endNode();
            NodeUpdater.set(composerImpl, rowPolicy, LayoutNodeCompanion.Setters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, translateState, LayoutNodeCompanion.Setters.setDensity);
            NodeUpdater.set(composerImpl, translateStateScale, LayoutNodeCompanion.Setters.setLayoutDirection);
            NodeState nodeState = ((UpdaterHelpers) null).apply(composerImpl, scalableState,
                    LayoutNodeCompanion.Setters.setViewConfiguration, composerImpl);
            Integer integer = 0;
            ((ComposableLambda) (Object) content).invoke(nodeState, composerImpl, integer);
            composerImpl.beginGroup(2058660585);
            composerImpl.beginGroup(-678309503);
            String label = StringResources.stringResource(type.getTextResId(), composerImpl);
            StaticLocalKey typographyKey = LocalTypographyKt.LocalTypography;
            ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((Typography) composerImpl.consume(typographyKey)).labelStyle, composerImpl, 0, 0, 32766);
            ComposeBridges.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((Typography) composerImpl.consume(typographyKey)).valueStyle, composerImpl, changed >> 3 & 0xe, 0, 32766);
            t0_2.d(composerImpl);
        } else {
            // The skipped group keeps its previous output.
            composerImpl.skipToGroupEnd();
        }

        RestartScope scope = composerImpl.endRestart();
        if (scope != null) {
            final class InfoRowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    ComposeContext restartComposer = (ComposeContext) o3;
                    ((Number) o4).intValue();
                    // i | 1 sets bit 0, which the skip check masks in, so a restart always redraws
                    // the row.
                    showInfoRow(type, value, restartComposer, i | 1);
                    return Unit.INSTANCE;
                }

                public InfoRowRestart() {
                    super(2);
                }
            }
            scope.update(new InfoRowRestart());
        }
    }

    /**
     * Builds the info rows from device, then draws a column with a header holding the close
     * button, then the rows between dividers, then a footer spacer. A null device yields no rows,
     * so only the header is drawn.
     */
    public static final void showDeviceInfo(final DeviceMeasurement device, final int numberOfUsers,
                                            final Function0<Unit> onCloseClick, ComposeContext composer, final int changed) {
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        ComposeContext composerImpl = composer.startRestart(1765130214);
        ArrayList list = new ArrayList<>();
        Collection collection = list;
        Integer integer = 0;
        if (device == null) {
            collection = EmptyList.INSTANCE;
        } else {
            // The user count row appears only for device types that support the setting.
            if (device.deviceType.supportsNumberOfUsersSettings()) {
                list.add(new ScaleInfoItem(DeviceInfoType.NUMBER_OF_USERS, String.valueOf(numberOfUsers)));
            }
            // A revision row is added only when revisionOrNull returns non-null. Rows keep
            // insertion order: users, firmware, software, hardware, MAC.
            String firmware = Extensions.revisionOrNull(device.info.firmwareRevision);
            if (firmware != null) {
                list.add(new ScaleInfoItem(DeviceInfoType.FIRMWARE_REVISION, firmware));
            }
            String software = Extensions.revisionOrNull(device.info.softwareRevision);
            if (software != null) {
                list.add(new ScaleInfoItem(DeviceInfoType.SOFTWARE_REVISION, software));
            }
            String hardware = Extensions.revisionOrNull(device.info.hardwareRevision);
            if (hardware != null) {
                list.add(new ScaleInfoItem(DeviceInfoType.HARDWARE_REVISION, hardware));
            }
            DeviceType deviceType = device.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            // Only BF980 gets the MAC row. The wifi MAC is preferred, falling back to macAddress.
            if ((deviceType == DeviceType.BF980 ? 1 : 0) != 0) {
                String wifiMac = device.wifiMacAddress;
                String mac = wifiMac == null ? device.macAddress : wifiMac;
                list.add(new ScaleInfoItem(DeviceInfoType.WIFI_MAC_ADDRESS, mac));
            }
        }
        ModifierChain.Companion companion = ModifierChain.Companion.INSTANCE;
        // Only the first padding value is set, from contentPadding.
        ModifierChain columnModifier = Extensions.padding(ComposeBridges.fillMaxWidth(companion),
                LocalSpacingKt.getLocalSpacing(composerImpl).contentPadding, 0.0F, 0.0F, 0.0F, 14);
        composerImpl.beginGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl);
        composerImpl.beginGroup(-1323940314);
        LocalKey densityKey = CompositionLocalsKt.getLocalDensity();
        Density density = (Density) composerImpl.consume(densityKey);
        LocalKey layoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
        LocalKey viewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationKey);
        Objects.requireNonNull(LayoutNodeCompanion.companion);
        LayoutNode.Factory constructorKey = LayoutNodeCompanion.Setters.constructorKey;
        Function3<NodeState<LayoutNodeCompanion>, ComposeContext, Integer, Unit> content = Layouts.materializerOf(columnModifier);
        // The same Applier requirement applies to the column node.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting()) {
            composerImpl.createNode(constructorKey);
        } else {
            composerImpl.useNode();
        }
        composerImpl.endNode();
        LayoutNodeCompanion.Setters.MeasurePolicySetter setMeasurePolicy = LayoutNodeCompanion.Setters.setMeasurePolicy;
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
        LayoutNodeCompanion.Setters.DensitySetter setDensity = LayoutNodeCompanion.Setters.setDensity;
        NodeUpdater.set(composerImpl, density, setDensity);
        LayoutNodeCompanion.Setters.LayoutDirectionSetter setLayoutDirection = LayoutNodeCompanion.Setters.setLayoutDirection;
        NodeUpdater.set(composerImpl, layoutDirection, setLayoutDirection);
        LayoutNodeCompanion.Setters.ViewConfigurationSetter setViewConfiguration = LayoutNodeCompanion.Setters.setViewConfiguration;
        NodeState nodeState = ((UpdaterHelpers) null).apply(composerImpl, viewConfiguration, setViewConfiguration, composerImpl);
        ((ComposableLambda) (Object) content).invoke(nodeState, composerImpl, integer);
        composerImpl.beginGroup(2058660585);
        composerImpl.beginGroup(-1163856341);

        // Header row with the close button
        ModifierChain headerBase = ComposeBridges.fillMaxWidth(companion);
        StaticLocalKey spacingKey = LocalSpacingKt.LocalSpacing;
        // The first padding value is 0, and the rest come from rowPadding and contentPadding.
        ModifierChain headerModifier = Extensions.padding(headerBase, 0.0F, ((Spacing) composerImpl.consume(spacingKey)).rowPadding,
                ((Spacing) composerImpl.consume(spacingKey)).rowPadding, ((Spacing) composerImpl.consume(spacingKey)).contentPadding, 1);
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        composerImpl.beginGroup(693286680);
        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composerImpl);
        composerImpl.beginGroup(-1323940314);
        Density rowDensity = (Density) composerImpl.consume(densityKey);
        LayoutDirection rowLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationKey);
        Function3<NodeState<LayoutNodeCompanion>, ComposeContext, Integer, Unit> rowContent = Layouts.materializerOf(headerModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting()) {
            composerImpl.createNode(constructorKey);
        } else {
            composerImpl.useNode();
        }
        NodeState rowState = LayoutHelper.applyUpdaters(composerImpl, composerImpl, rowPolicy, setMeasurePolicy, composerImpl,
                rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl,
                rowViewConfiguration, setViewConfiguration, composerImpl);
        ((ComposableLambda) (Object) rowContent).invoke(rowState, composerImpl, integer);
        composerImpl.beginGroup(2058660585);
        composerImpl.beginGroup(-678309503);
        // Shifting by 3 and masking with 0x70 passes onCloseClick's change bits (7-9 of changed)
        // into closeButton's second-argument slot.
        CloseButtonKt.closeButton(null, onCloseClick, composerImpl, changed >> 3 & 0x70, 1);
        // These close the row's groups and node in reverse order of opening; begins and ends must
        // stay balanced.
        composerImpl.endGroup();
        composerImpl.endGroup();
        composerImpl.finishNode();
        composerImpl.endGroup();
        composerImpl.endGroup();
        // The dividers and footer appear only when there is at least one row. Each row is followed
        // by its own divider, so 3 rows draw 4 dividers.
        if (!collection.isEmpty()) {
            DividerKt.Divider(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            composerImpl.beginGroup(1414056109);
            for (ScaleInfoItem item : (Collection<ScaleInfoItem>) collection) {
                // Passing 0 makes each row work out its own change state.
                showInfoRow(item.type, item.value, composerImpl, 0);
                DividerKt.Divider(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            }
            composerImpl.endGroup();
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(ModifierChain.Companion.INSTANCE),
                    ((Spacing) composerImpl.consume(LocalSpacingKt.LocalSpacing)).footerHeight), composerImpl, 0);
        }
        // These close the column's groups and node opened above, innermost first.
        composerImpl.endGroup();
        composerImpl.endGroup();
        composerImpl.finishNode();
        composerImpl.endGroup();
        composerImpl.endGroup();

        RestartScope scope = composerImpl.endRestart();
        if (scope != null) {
            final class DeviceInfoRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o4, Object o5) {
                    ComposeContext restartComposer = (ComposeContext) o4;
                    ((Number) o5).intValue();
                    // changed | 1 sets bit 0 so the rerun redraws instead of skipping.
                    showDeviceInfo(device, numberOfUsers, onCloseClick, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public DeviceInfoRestart() {
                    super(2);
                }
            }
            scope.update(new DeviceInfoRestart());
        }
    }
}
