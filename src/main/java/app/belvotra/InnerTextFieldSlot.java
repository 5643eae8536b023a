/*
 * Receives a text field's inner content as a Function2 and emits a column with a rounded colored
 * background and padding, holding the text "Label" above that content; FormScreen reaches it
 * through ComposableSlots.innerTextFieldSlot. invoke first settles the changed bits for its one
 * parameter, then either skips or emits the column node with the same group and node sequence as
 * FormScreen, closing groups in reverse order.
 */
package app.belvotra;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class InnerTextFieldSlot extends kotlin.jvm.internal.Lambda implements Function3 {
    /**
     * Single shared instance that ComposableSlots wraps.
     */
    public static final InnerTextFieldSlot INSTANCE = new InnerTextFieldSlot();

    public InnerTextFieldSlot() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // A null innerTextField is rejected before any composition work.
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Mask 14 holds this parameter's bits; when the caller left them at zero the composer is
        // asked, so for flags 16 an unchanged field gives 16 | 2 = 18 and a changed one gives 16 |
        // 4 = 20.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(innerTextField) ? 4 : 2;
        }
        // Skipped when the inputs are unchanged and the composer allows skipping
        if ((changedFlags & 91) != 18 || !composer.getSkipping()) {

            Modifier.Companion modifier = Modifier.Companion;
            long color = androidx.compose.ui.graphics.ColorKt.Color(4291611852L);
            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
            // CornerSize with an Int is a percentage, so all four corners are rounded by 30
            // percent; padding comes after the background, so the background spans the padding and
            // the content sits 16 inside it.
            androidx.compose.foundation.shape.CornerSize cornerSize = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(30);
            Modifier padded = app.util.ComposeBridges.padding(app.util.ComposeBridges.background(modifier, color, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), 16);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = app.util.ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content = LayoutKt.materializerOf(padded);
            if (composer.getApplier() instanceof Applier) {
                // As in FormScreen, the node is created on first composition and reused later, and
                // its measure policy, density, layout direction and view configuration are set
                // before the background and padding materializer runs.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                app.util.ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.util.ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                app.util.ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                content.invoke(r.i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // The fixed text is emitted before the field, so it sits above it in the column.
                app.util.ComposeBridges.Text("Label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0,
                        65534);
                // Only this parameter's bits are passed on, for example 18 & 14 = 2 for an
                // unchanged field.
                innerTextField.invoke(composer, changedFlags & 14);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
