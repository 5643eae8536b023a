/*
 * Draws one full-width, 48-unit-tall clickable row for picking a scale user: a selection control,
 * the user's label, a weighted spacer, a "height | birth date" text and a gender icon. The display
 * strings are built from ScaleUserSelectItemInfo before any node is emitted: the height is
 * formatted with distanceFormat, the birth date with dateTimeFormatSettings, and the label comes
 * from DeviceStrings.labelOrDefault. A tap on the row and a tap on the selection control both
 * invoke the same onSelected callback. Composer groups are opened and closed in strict nesting
 * order, and a restart lambda re-runs the function with the same arguments when its scope
 * recomposes.
 */
package app.goal3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;
import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import design.theme.CustomTextStyle;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.Spacing;

import device.model.ScaleUser;

import app.device.model.DeviceType;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import mm.DateFormatter;
import mm.HealthValueFormatter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import app.profile.model.Gender;



import obbetia.device.DeviceStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Holds the composable as a static function, so callers pass the Composer and the change and
 * default bit masks explicitly.
 */
public final class ScaleUserSelectItemKt {
    /**
     * In changed, the caller's change bits for onSelected sit at 0x380, the slot of the third
     * parameter; in defaults, bit 0 marks modifier as left at its default.
     */
    public static final void showScaleUserSelectItem(Modifier modifier, ScaleUserSelectItemInfo data, Function0<Unit> onSelected, Composer parentComposer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // Opens the restart group that endRestartGroup closes at the end; every group and node
        // started in between must be closed in reverse order.
        Composer composer = parentComposer.startRestartGroup(-744116822);
        Modifier itemModifier;
        // With bit 0 of defaults set, the passed modifier is ignored and Modifier.Companion, the
        // empty modifier, is used instead.
        if ((defaults & 1) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        // Formats the user's stored height with the current Context and the chosen distance
        // format.
        String formatDistance = HealthValueFormatter.instance.formatDistance((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                data.scaleUser.height, data.distanceFormat);
        String birthDate = DateFormatter.INSTANCE.format(data.dateTimeFormatSettings, data.scaleUser.toBirthCalendar());
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        DeviceType deviceType = data.deviceType;
        ScaleUser scaleUser = data.scaleUser;
        // The label is derived from the device type together with the user's initials and uuid.
        String labelOrDefault = DeviceStrings.labelOrDefault(context, deviceType, scaleUser.initials, scaleUser.uuid);
        Gender gender = data.scaleUser.gender;
        Intrinsics.checkNotNullParameter(gender, "gender");
        int iconRes;
        // Only MALE and FEMALE map to an icon; any other Gender value throws
        // NoWhenBranchMatchedException before anything is emitted.
        switch (gender) {
            case MALE:
                iconRes = R.drawable.ic_male_scale_user;
                break;
            case FEMALE:
                iconRes = R.drawable.ic_female_scale_user;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Modifier rowModifier = ComposeBridges.fillMaxWidth(ComposeBridges.height(itemModifier, 48));
        composer.startReplaceableGroup(1157296644);
        // changed(onSelected) compares against the value stored at this slot in the previous
        // composition. On the first composition rememberedValue returns the empty marker, so a
        // handler is created; later calls with the same callback instance reuse it.
        boolean callbackChanged = composer.changed(onSelected);
        Object clickHandler = composer.rememberedValue();
        // The click handler is remembered and only rebuilt when the callback changes.
        if (callbackChanged || clickHandler == Composer.Companion.getEmpty()) {
            final class OnClickLambda extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onSelected.invoke();
                    return Unit.INSTANCE;
                }

                public OnClickLambda() {
                    super(0);
                }
            }
            clickHandler = new OnClickLambda();
            composer.updateRememberedValue(clickHandler);
        }
        composer.endReplaceableGroup();
        // The whole row becomes clickable with the remembered handler, which forwards to
        // onSelected.
        Modifier clickableModifier = ComposeBridges.clickable(rowModifier, (Function0) clickHandler);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // Children are spread with SpaceEvenly and centred vertically, although the weighted
        // spacer below takes up the free width.
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceEvenly();
        // Opens the row's outer group; it is closed by the last endReplaceableGroup before
        // endRestartGroup.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(horizontalArrangement, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals here
        // and written into the row node below.
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickableModifier);
        // A node can only be emitted under an Applier; otherwise ComposeCalls.invalidApplier() is
        // called, and if it returns, throw null raises a NullPointerException.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new node is created with the ComposeUiNode constructor; on
        // recomposition the node already at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // Applies the row measure policy, density and layout direction to the node through the
        // ComposeUiNode setters.
        ComposeBridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        SkippableUpdater updater = ((r.i_2) null).a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
        Integer noChanges = 0;
        ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, noChanges);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        Modifier companion = Modifier.Companion;
        ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
        // Only the start padding is given; the trailing 14 sets bits 1 to 3, the positions of the
        // three 0.0F arguments. changed & 0x380 forwards onSelected's change bits unshifted, since
        // onSelected is also the third argument here.
        app.button.ClickableKt.Clickable(ComposeBridges.padding(companion, ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 0.0F, 0.0F, 14),
                data.selected, onSelected, composer, changed & 0x380, 0);
        ProvidableCompositionLocal localTextStyle = LocalCustomTextStyleKt.LocalCustomTextStyle;
        // Every argument except the text and its h3Dark style is left at its default.
        ComposeBridges.Text(labelOrDefault, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                ((CustomTextStyle) composer.consume(localTextStyle)).h3Dark, composer, 0, 0, 32766);
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        // Weighted spacer pushes the following text and icon to the end of the row.
        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
        companion.then(weight);
        SpacerKt.Spacer(weight, composer, 0);
        // Height and birth date share one text, joined by " | ", with the formatted height first.
        ComposeBridges.Text(formatDistance + " | " + birthDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                ((CustomTextStyle) composer.consume(localTextStyle)).pRegularDark, composer, 0, 0, 32766);
        // The icon gets gapMedium at the start and gapXxxmedium at the end; the trailing 10 sets
        // bits 1 and 3, matching the two 0.0F arguments.
        Modifier iconPadding = ComposeBridges.padding(companion, ((Spacing) composer.consume(localSpacing)).gapMedium, 0.0F,
                ((Spacing) composer.consume(localSpacing)).gapXxxmedium, 0.0F, 10);
        // The icon is drawn in a 24 by 24 box.
        float iconSize = 24;
        Modifier iconModifier = ComposeBridges.size(iconPadding, iconSize, iconSize);
        ImageKt.Image(ComposeCalls.painterResource(iconRes, composer), null, iconModifier, null, ContentScale.Companion.getFillHeight(), 0.0F, null, composer, 24632, 104);
        // Closes, in reverse order of opening, the two content groups, the row node, the
        // -1323940314 group and the 693286680 group.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // lambda registered on it becomes the restart entry point.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The already resolved modifier is captured, so a restart draws the same row.
            Modifier restartModifier = itemModifier;
            final class ScaleUserSelectItemLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // changed | 1 sets bit 0 for the restarted call, and defaults is passed
                    // unchanged, so a defaulted modifier is replaced by Modifier.Companion again.
                    ScaleUserSelectItemKt.showScaleUserSelectItem(restartModifier, data, onSelected, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ScaleUserSelectItemLambda() {
                    super(2);
                }
            }
            scope.updateScope(new ScaleUserSelectItemLambda());
        }
    }
}
