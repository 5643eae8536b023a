/*
 * Draws one selectable tile and keeps it in step with Compose recomposition. SelectionButton first
 * works out which arguments changed since the last composition, and skips its body when none did.
 * Otherwise it builds a clickable rounded surface whose content depends on selected. Two objects
 * survive across recompositions: the interaction source, created once, and the click handler,
 * rebuilt only when its inputs change. After the body, the method registers a lambda that calls it
 * again with the same arguments when the composer restarts this scope.
 */
package app.button;

import app.util.AppUtils;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ComposeCalls;

import androidx.compose.material.MaterialTheme;





import androidx.compose.runtime.internal.ComposableLambdaImpl;


public final class ScaleSelectionKt {
    /**
     * Selectable tile. It shows an image when selected and a plain box when not, then a column
     * holding the label. `changed` carries change bits for each parameter: a three-bit slot above a
     * lowest force bit. `defaults` carries one default bit per parameter. The skip check below depends
     * on both layouts.
     */
    public static final void SelectionButton(
            final boolean selected,
            final Function1<? super Boolean, Unit> onSelectionChanged,
            final String buttonText,
            Modifier modifier,
            Composer composer,
            final int changed,
            final int defaults) {
        // dirty starts as the caller's bits. Each block below fills one parameter's slot only when
        // the caller left it at zero, asking the composer whether the argument differs from the
        // last composition: the higher value (4, 32, 256, 2048) means changed, the lower (2, 16,
        // 128, 1024) means same.
        int dirty = changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onSelectionChanged, "onSelectionChanged");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Composer composerStartRestartGroup = composer.startRestartGroup(-908379212);
        // A defaulted parameter gets both low bits of its slot, 6 for the first slot, so it passes
        // the skip test as unchanged without a composer lookup.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(onSelectionChanged) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(buttonText) ? 256 : 128;
        }
        // The modifier is copied in both branches here; the default is only put in place inside
        // the body, after the skip test.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 7168) == 0) {
                dirty |= composerStartRestartGroup.changed(modifier2) ? 2048 : 1024;
            }
        }
        // 5851 keeps the force bit plus the low and high bits of each slot; 1170 is 2 + 16 + 128 +
        // 1024, every slot reading same. Example: all four arguments unchanged gives 1170, so the
        // body is skipped if the composer allows it. A changed buttonText instead puts 256 in its
        // slot, giving 1298, which masks to 1042, so the body runs.
        if ((dirty & 5851) != 1170 || !composerStartRestartGroup.getSkipping()) {
            if ((defaults & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            // The interaction source is created only when the slot still holds the empty marker,
            // which happens on first composition. Later compositions get the same instance back,
            // so the clickable keeps its interaction state.
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Object emptyValueC = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyValueC) {
                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) objRememberedValue;
            Modifier modifierA = ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier2), 68);
            Object buttonState = ComposeBridges.role(0);
            Boolean selectedBoxed = selected;
            // The click handler is rebuilt whenever selected or onSelectionChanged changes, so a
            // click never reports a value toggled from an older selected. The single | makes both
            // changed() calls run every time, so each keeps its own slot.
            composerStartRestartGroup.startReplaceableGroup(511388516);
            boolean changedCallback = composerStartRestartGroup.changed(onSelectionChanged);
            boolean changedAny = composerStartRestartGroup.changed(selectedBoxed) | changedCallback;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (changedAny || objRememberedValue2 == emptyValueC) {
                class ButtonClick extends Lambda implements Function0 {
                    ButtonClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Passes the toggled value of selected.
                        onSelectionChanged.invoke(!selected);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue2 = new ButtonClick();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierC = ComposeBridges.clickable(modifierA, mutableInteractionSource2, null, false, buttonState, (Function0) objRememberedValue2, 12);
            // A final copy of dirty is taken because the content class below can only capture
            // effectively final locals, and dirty is reassigned above.
            final int capturedDirty = dirty;
            class ButtonContent extends Lambda implements Function2 {
                ButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    // 11 keeps the force bit and the low and high bits of the first slot. The
                    // value 2 means not forced and unchanged, so the content is skipped when the
                    // composer allows it.
                    int lambdaChanged = iIntValue & 11;
                    if (lambdaChanged == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Each branch opens a group with its own key, so flipping selected
                        // replaces the other branch's content instead of reusing its slots. The
                        // single end call after the if closes whichever group was opened.
                        if (selected) {
                            composer2.startReplaceableGroup(-230988458);
                            // drawable resource
                            Painter painterL = ComposeCalls.painterResource(2131231427, composer2);
                            Alignment center = Alignment.Companion.getCenter();
                            ContentScale contentScale = ContentScale.Companion.getFillBounds();
                            // FillBounds stretches the drawable to the tile's size without keeping
                            // its aspect ratio; the null is the image's content description.
                            ImageKt.Image(painterL, null, ComposeBridges.fillMaxSize(Modifier.Companion), center, contentScale, 0.0f, null, composer2, 28088, 96);
                        } else {
                            composer2.startReplaceableGroup(-230988141);
                            Modifier boxModifier = ComposeBridges.fillMaxSize(Modifier.Companion);
                            Color.Companion companion2 = Color.Companion;
                            BoxKt.Box(ComposeBridges.background(boxModifier, ComposeBridges.white), composer2, 0);
                        }
                        composer2.endReplaceableGroup();
                        Modifier $this$Column$iv = ComposeBridges.fillMaxSize(Modifier.Companion);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.getCenter();
                        Alignment.Horizontal center2 = Alignment.Companion.getCenterHorizontally();
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicyColumnMeasurePolicy = ComposeCalls.columnMeasurePolicy(vertical, center2, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals here, then written into the column's node further
                        // down.
                        Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf($this$Column$iv);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        // On first composition (inserting) a new layout node is made from the
                        // constructor. Later compositions reuse the existing node, and the setters
                        // below update it.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        ComposeBridges.set(composer2, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridges.set(composer2, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeBridges.set(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        SkippableUpdater nodeScope = ((r.i_2) null).a(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer2);
                        Integer integer = 0;
                        ((ComposableLambdaImpl) (Object) materializerOf).invoke(nodeScope, composer2, integer);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-1163856341);
                        Color.Companion companion3 = Color.Companion;
                        // Black text keeps the label visible on the white box shown when
                        // unselected; white is used over the image shown when selected.
                        long textColor = selected ? ComposeBridges.white : ComposeBridges.black;
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getButton();
                        // (capturedDirty >> 6) & 14 moves buttonText's change bits from the 896 slot down to
                        // the first-parameter slot; e.g. 256 >> 6 = 4, meaning "changed".
                        ComposeBridges.Text(buttonText, null, textColor, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, null, textStyle, composer2, (capturedDirty >> 6) & 14, 0, 32250);
                        // These ends close the two inner groups, then the node, then the two
                        // groups opened before it, mirroring the start order. Changing one side
                        // without the other breaks the composer's group structure.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The surface receives the clickable modifier, a rounded shape of 10 and the content
            // class above, which reads selected, buttonText and capturedDirty from this call.
            ComposeCalls.Surface(modifierC, RoundedCornerShapeKt.RoundedCornerShape(10), 4, app.util.AppUtils.rememberComposableLambda(composerStartRestartGroup, -1864323599, new ButtonContent()), composerStartRestartGroup, 1769472, 28);
        } else {
            // Nothing changed and the composer allows skipping, so the output of the previous
            // composition is kept unchanged.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the composer can rerun this call on its own; the lambda
        // registered below is what it runs.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // modifier2 already holds Modifier.Companion if the modifier was defaulted and the
            // body ran.
            final Modifier modifier3 = modifier2;
            class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets the force bit, which lies inside 5851, so the restarted call
                    // never takes the skip path. Passing the original defaults makes a defaulted
                    // modifier default again.
                    ScaleSelectionKt.SelectionButton(selected, onSelectionChanged, buttonText, modifier3, composer2, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateEndRestartGroup.updateScope(new Recompose());
        }
    }
}
