/*
 * Draws one press ripple as a filled circle for ripple nodes whose subclasses add and remove
 * ripples per press. drawRipple reads the shared RippleState: its bounded flag picks the radius
 * rule and clipping, and its animated alpha tints the color.
 */
package app.ui.indication;

import composition.ValueHolder;

import kotlinx.coroutines.CoroutineScope;

import drawing.DrawState;
import drawing.DrawTarget;

import geometry.SizeMath;

import graphics.ColorValue;

import indication.IndicationDrawer;

import androidx.compose.foundation.interaction.PressInteraction;

import java.util.Objects;

import layout.NodeDrawScope;

public abstract class AbstractRippleNode implements IndicationDrawer {
    public final RippleState state;

    public final void drawRipple(DrawTarget drawScope, float radius, long color) {
        RippleState state = this.state;
        Objects.requireNonNull(state);
        float radiusPx;
        // A NaN radius means no fixed radius was given, so RippleMath derives one from the node's
        // size and the bounded flag; any other radius is in dp and is converted to pixels.
        if (Float.isNaN(radius)) {
            radiusPx = RippleMath.radius(drawScope, state.bounded, ((NodeDrawScope) drawScope).getSize());
        } else {
            radiusPx = ((NodeDrawScope) drawScope).toPx(radius);
        }
        float alpha = ((Number) state.alphaAnimation.getValue()).floatValue();
        // The alpha animation starts at 0, so nothing is drawn until it has animated above zero.
        if (alpha > 0.0F) {
            long rippleColor = ColorValue.withAlpha(color, alpha);
            if (state.bounded) {
                // bounded ripples are clipped to the node's size
                NodeDrawScope root = (NodeDrawScope) drawScope;
                float width = SizeMath.width(root.getSize());
                float height = SizeMath.height(root.getSize());
                DrawState drawState = root.canvasScope.drawState;
                // The size is read before clipping and written back after restore, so the draw
                // state leaves this call as it entered it.
                long previousSize = drawState.getSize();
                drawState.getCanvas().save();
                drawState.transform.clipRect(0.0F, 0.0F, width, height, 1);
                DrawTarget.DefaultImpls.drawCircle$default(drawScope, rippleColor, radiusPx, 0L, 0.0F, null, null, 0, 124, null);
                drawState.getCanvas().restore();
                drawState.setSize(previousSize);
            } else {
                DrawTarget.DefaultImpls.drawCircle$default(drawScope, rippleColor, radiusPx, 0L, 0.0F, null, null, 0, 124, null);
            }
        }
    }

    /**
     * Each node owns its own RippleState.
     */
    public AbstractRippleNode(boolean bounded, ValueHolder<AlphaLevels> rippleAlpha) {
        this.state = new RippleState(bounded, rippleAlpha);
    }

    /**
     * Subclasses start a ripple for the press here and may launch work in the given scope;
     * removeRipple is the matching call when that press ends.
     */
    public abstract void addRipple(PressInteraction.Press interaction, CoroutineScope scope);

    public abstract void removeRipple(PressInteraction.Press interaction);
}
