/*
 * Renders a device information card as a Compose column: a centered device image in a full-width
 * box, then the title, a separator, one HTML text and separator per description entry, an optional
 * hint row with an icon, and a closing spacer. Every string and the image come from resource ids
 * in the ConnectionScreenInfo. The DeviceResources provider supplies the icon only when the info
 * carries none. Layout nodes are emitted by hand through the Composer, so every start group, start
 * node and end call must stay paired in the order shown. After the body, the restart scope gets a
 * lambda that calls the same method again with the same arguments.
 */
package app.device.sync2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.scale2.ConnectionScreenInfo;
import app.device.model.DeviceType;
import app.ui.text2.HtmlTextKt;
import app.resourcemap.DeviceResources;
import app.separator.SeparatorKt;

import design.theme.CustomTextStyle;
import design.theme.LocalSpacingKt;
import design.theme.HMPaddings;
import design.theme.Spacing;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalPaddingsKt;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Iterator;
import java.util.Objects;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holder for the single static composable; it declares no fields and keeps no state of its own.
 */
public final class DeviceInfoCard {
    /**
     * Composable entry point. changed carries the caller's change flags, and defaults is a bit
     * mask of arguments the caller left out. Only its lowest bit, for the modifier, is read here.
     * Every step talks to the given Composer, so the method only works while a composition is
     * running.
     */
    public static final void DeviceInfoCard(Modifier modifier, DeviceType deviceType, ConnectionScreenInfo deviceInfo,
            DeviceResources deviceTypeResourceProvider, Composer composer, int changed, int defaults) {
        // The three required arguments are checked before the restart group is opened, so a null
        // throws before any group has been started.
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(deviceTypeResourceProvider, "deviceTypeResourceProvider");
        // Opens the restart group that endRestartGroup closes at the end; the returned Composer is
        // used for every later call.
        Composer restartComposer = composer.startRestartGroup(1964326061);
        Modifier columnModifier;
        // Bit 1 of defaults set means the caller omitted the modifier, so the column falls back to
        // the empty Modifier.Companion. For example, defaults = 1 ignores whatever the modifier
        // argument holds.
        if ((defaults & 1) != 0) {
            columnModifier = Modifier.Companion;
        } else {
            columnModifier = modifier;
        }
        // Keeps only the change bits under mask 0xe, which the flag values derived below are built
        // from.
        int modifierChanged = changed & 0xe;
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Column measuring: children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        // The three composition-local handles are kept in variables because the box node further
        // down consumes them again.
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        Density density = (Density) restartComposer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Builds the materializer that applies the column modifier to the node once the node's
        // properties are set.
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializer = LayoutKt.materializerOf(columnModifier);
        // Derived change flags for the column content; they are shifted again for the materializer
        // call and tested in the skip check below.
        int columnChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // The resolved modifier, captured by the restart lambda at the end of the method.
        Modifier recomposeModifier = columnModifier;
        // A node is only emitted when the composer's applier is an Applier; otherwise
        // invalidApplier is called and no node is created.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        // Starts the column node. A fresh node is created while the composer is inserting; during
        // recomposition the existing node is reused instead.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        // Measure policy, density and layout direction are pushed into the node through
        // ComposeBridges.set, each paired with its ComposeUiNode setter. The view configuration
        // goes through r.i_2.a, which also returns the updater handed to the materializer.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridges.set(restartComposer, measurePolicy, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
        ComposeBridges.set(restartComposer, density, setDensity);
        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        ComposeBridges.set(restartComposer, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        SkippableUpdater updater = r.i_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer);
        // Materializer flags are taken from columnChanged; the materializer then applies the
        // column modifier through the updater.
        Integer materializerChanged = columnChanged >> 3 & 0x70;
        ((ComposableLambdaImpl) (Object) materializer).invoke(updater, restartComposer, materializerChanged);
        // These two content groups are closed in reverse order after the else branch, followed by
        // the node and the two groups opened before it.
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1163856341);
        // Content is skipped only while the composer reports skipping and one of the derived flag
        // tests matches; skipToGroupEnd then keeps the children from the last pass. Otherwise the
        // whole card body is composed again.
        if ((columnChanged >> 9 & 0xe & 0xb) == 2 && restartComposer.getSkipping()
                || ((modifierChanged >> 6 & 0x70 | 6) & 0x51) == 16 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Full-width box whose only child is the device image.
            Modifier boxModifier = ComposeBridges.fillMaxWidth(companion);
            restartComposer.startReplaceableGroup(733328855);
            // Box measuring with center alignment; the node steps that follow repeat the column's
            // pattern for a new node inside the column.
            MeasurePolicy boxMeasurePolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) restartComposer.consume(localDensity);
            LayoutDirection boxLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // a1_2.b receives the box's measure policy, density, layout direction and view
            // configuration, each paired with its setter, and returns the updater for the box
            // materializer.
            SkippableUpdater boxUpdater = a1_2.b(restartComposer, restartComposer, boxMeasurePolicy, setMeasurePolicy, restartComposer,
                    boxDensity, setDensity, restartComposer, boxLayoutDirection, setLayoutDirection, restartComposer,
                    boxViewConfiguration, setViewConfiguration, restartComposer);
            Integer boxChanged = 0;
            ((ComposableLambdaImpl) (Object) boxMaterializer).invoke(boxUpdater, restartComposer, boxChanged);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-2137368960);
            // Image choice: a non-null connectionImageRes wins. When it is null, the provider's
            // icon for deviceType is used, so an info without its own image still shows the device
            // type's icon.
            Integer icon = deviceInfo.connectionImageRes;
            Painter painter = ComposeCalls.painterResource(icon != null ? icon.intValue() : deviceTypeResourceProvider.getDeviceIconRes(deviceType),
                    restartComposer);
            ProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
            // The image gets the theme's card padding first, then gapLarge from the spacing theme
            // as the second value passed to ComposeBridges.padding.
            Modifier paddedModifier = PaddingKt.padding(companion, ((HMPaddings) restartComposer.consume(localPaddings)).cardPaddingValues);
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            Modifier imageModifier = ComposeBridges.padding(paddedModifier, 0.0F, ((Spacing) restartComposer.consume(localSpacing)).gapLarge,
                    0.0F, 0.0F, 13);
            Alignment center = Alignment.Companion.getCenter();
            Intrinsics.checkNotNullParameter(imageModifier, "<this>");
            // The image has no content description (null second argument) and is centered in the
            // box through BoxScopeInstance.align.
            ImageKt.Image(painter, null, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(imageModifier, center), null, null, 0.0F, null, restartComposer, 56,
                    120);
            // Closes the box: its two content groups, the box node, then the two groups opened
            // before the node.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Title from the deviceInfo.title string resource, full width, styled with the theme's
            // h2Dark text style. gapMedium is passed for three of the padding values and gapSmall
            // for the third.
            ComposeBridges.Text(ComposeCalls.stringResource(deviceInfo.title, restartComposer),
                    ComposeBridges.padding(ComposeBridges.fillMaxWidth(companion), ((Spacing) restartComposer.consume(localSpacing)).gapMedium,
                    ((Spacing) restartComposer.consume(localSpacing)).gapMedium, ((Spacing) restartComposer.consume(localSpacing)).gapSmall,
                    ((Spacing) restartComposer.consume(localSpacing)).gapMedium), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, ((CustomTextStyle) restartComposer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark,
                    restartComposer, 0, 0, 32764);
            // Separator between the title and the description entries, padded with the theme's
            // small vertical padding.
            SeparatorKt.Separator(PaddingKt.padding(companion, ((HMPaddings) restartComposer.consume(localPaddings)).verticalSmallPaddingValues), restartComposer, 0,
                    0);
            // The loop gets its own replaceable group, which keeps its varying number of calls
            // apart from the hint group that follows.
            restartComposer.startReplaceableGroup(552867138);
            // Each descriptionList entry is a string resource id. An empty list emits nothing
            // here, so the title separator sits directly above the hint row or the spacer.
            Iterator<Integer> iterator = deviceInfo.descriptionList.iterator();
            while (iterator.hasNext()) {
                String instruction = ComposeCalls.stringResource(((Number) iterator.next()).intValue(), restartComposer);
                Modifier.Companion itemCompanion = Modifier.Companion;
                Modifier itemModifier = ComposeBridges.fillMaxWidth(itemCompanion);
                ProvidableCompositionLocal itemPaddings = LocalPaddingsKt.LocalPaddings;
                // Each entry is rendered as HTML text at full width, with the horizontal medium
                // padding and then the small text padding applied on top of it.
                HtmlTextKt.HtmlText(PaddingKt.padding(PaddingKt.padding(itemModifier, ((HMPaddings) restartComposer.consume(itemPaddings)).horizontalMediumPaddingValues),
                        ((HMPaddings) restartComposer.consume(itemPaddings)).textSmallPaddingValues), instruction, null, null, restartComposer, 0,
                        12);
                // A separator follows every entry, including the last one, so a non-empty list
                // always ends with a separator.
                SeparatorKt.Separator(PaddingKt.padding(itemCompanion, ((HMPaddings) restartComposer.consume(itemPaddings)).verticalSmallPaddingValues),
                        restartComposer, 0, 0);
            }
            restartComposer.endReplaceableGroup();
            // bottomInfoText may be null; in that case no hint row is composed.
            Number hint = deviceInfo.bottomInfoText;
            // This group is opened whether or not a hint exists, so the composition keeps a group
            // at this position in both cases.
            restartComposer.startReplaceableGroup(552867687);
            if (hint != null) {
                int hintRes = hint.intValue();
                Modifier.Companion rowCompanion = Modifier.Companion;
                // Hint row at full width, holding an icon and then the hint text side by side,
                // packed from the start edge and aligned to the top.
                Modifier rowBase = ComposeBridges.fillMaxWidth(rowCompanion);
                ProvidableCompositionLocal rowSpacing = LocalSpacingKt.LocalSpacing;
                Modifier rowModifier = ComposeBridges.padding(rowBase, ((Spacing) restartComposer.consume(rowSpacing)).gapMedium,
                        ((Spacing) restartComposer.consume(rowSpacing)).gapSmall, ((Spacing) restartComposer.consume(rowSpacing)).gapSmall,
                        0.0F, 8);
                restartComposer.startReplaceableGroup(693286680);
                Arrangement rowArrangement = Arrangement.INSTANCE;
                MeasurePolicy rowMeasurePolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer);
                restartComposer.startReplaceableGroup(-1323940314);
                Density rowDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection rowLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                ComposeBridges.set(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridges.set(restartComposer, rowDensity, ComposeUiNode.Companion.getSetDensity());
                ComposeBridges.set(restartComposer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                SkippableUpdater rowUpdater = r.i_2.a(restartComposer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer);
                Integer rowChanged = 0;
                ((ComposableLambdaImpl) (Object) rowMaterializer).invoke(rowUpdater, restartComposer, rowChanged);
                restartComposer.startReplaceableGroup(2058660585);
                restartComposer.startReplaceableGroup(-678309503);
                Modifier iconModifier = ComposeBridges.padding(rowCompanion, 0.0F, 3);
                // The hint icon is a fixed drawable resource id written into this call rather than
                // taken from deviceInfo, so every hint shows the same icon.
                ImageKt.Image(ComposeCalls.painterResource(2131231414, restartComposer), null, iconModifier, null, null, 0.0F, null, restartComposer,
                        440, 120);
                // Hint text from the hintRes string resource, offset from the icon by gapSmall and
                // styled with pMicroRegularDark.
                ComposeBridges.Text(ComposeCalls.stringResource(hintRes, restartComposer),
                        ComposeBridges.padding(rowCompanion, ((Spacing) restartComposer.consume(rowSpacing)).gapSmall, 0.0F, 0.0F, 0.0F, 14), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        ((CustomTextStyle) restartComposer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pMicroRegularDark, restartComposer, 0, 0,
                        32764);
                // Closes the row's content groups, the row node and its two outer groups. This is
                // reached only when a hint exists, matching the start calls inside the same if.
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            // Closes the hint group opened before the null test.
            restartComposer.endReplaceableGroup();
            // A full-width spacer of height 32, as passed to ComposeBridges.height, ends the card
            // body.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(Modifier.Companion), 32), restartComposer, 6);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // endRestartGroup returns null when nothing in this pass can trigger a redraw; only a
        // non-null scope gets the restart lambda.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restart lambda. It reruns DeviceInfoCard with the resolved modifier and the original
            // defaults, so an omitted modifier still falls back to Modifier.Companion.
            final class DeviceInfoCardRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object o6, Object o7) {
                    Composer recomposer = (Composer) o6;
                    ((Number) o7).intValue();
                    // The incoming int is unboxed but not used. changed | 1 sets the lowest flag
                    // bit on each restart and passes the other bits through; for example, 6
                    // becomes 7.
                    DeviceInfoCard.DeviceInfoCard(recomposeModifier, deviceType, deviceInfo, deviceTypeResourceProvider,
                            recomposer, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public DeviceInfoCardRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new DeviceInfoCardRecompose());
        }
    }
}
