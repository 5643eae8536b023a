/*
 * Per-node ripple state shared with AbstractRippleNode.drawRipple: the bounded flag, the alpha
 * configuration and an alpha animation starting at 0.
 */
package app.ui.indication;

import animation.AnimatedValue;
import animation.FloatVector;

import composition.ValueHolder;

import androidx.compose.foundation.interaction.Interaction;

import java.util.ArrayList;

import motion.Animatables;

public final class RippleState {
    public final boolean bounded;
    public final ValueHolder<AlphaLevels> configState;
    /**
     * Mutable and left null by the constructor.
     */
    public Interaction currentInteraction;
    public final AnimatedValue<Float, FloatVector> alphaAnimation;
    /**
     * Starts empty; the constructor adds no ripples.
     */
    public final ArrayList ripples;

    public RippleState(boolean bounded, ValueHolder<AlphaLevels> configState) {
        this.bounded = bounded;
        this.configState = configState;
        this.alphaAnimation = Animatables.create(0.0F);
        this.ripples = new ArrayList<>();
    }
}
