/*
 * Composes a remembered ripple indication from a bit mask of defaults. The color goes into an
 * updated-state holder, and the RippleIndication is rebuilt only when the bounded flag or the
 * radius changes.
 */
package app.ui.indication;

import animation.LinearEasing;
import animation.Tween;

import composition.GroupComposer;
import composition.ValueHolder;

import graphics.ColorValue;

import indication.IndicationEffect;

import remember.StateRemember;

import unit.DpValue;

public final class RippleDefaults {
    /**
     * Shared linear tween for fading ripples.
     */
    public static final Tween<Float> RippleFadeSpec = new Tween<>(15, LinearEasing.INSTANCE, 2);

    public static final IndicationEffect rememberRipple(float radius, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(1635163520);
        boolean bounded;
        // Bit 1 gives bounded true, and without it bounded is false. Bit 2 replaces radius with
        // NaN, which drawRipple turns into a size-derived radius. Bit 4 picks the unspecified
        // color, and without it the color is 0. For example, defaults 7 gives bounded, NaN radius
        // and unspecified color.
        if ((defaults & 1) != 0) {
            bounded = true;
        } else {
            bounded = false;
        }
        if ((defaults & 2) != 0) {
            radius = Float.NaN;
        }
        long color;
        if ((defaults & 4) != 0) {
            ColorValue.Companion companion = ColorValue.Companion;
            color = ColorValue.UNSPECIFIED;
        } else {
            color = 0L;
        }
        // The color is held in updated state, so a color change reaches the existing indication
        // without recreating it.
        ValueHolder colorState = StateRemember.rememberUpdated(new ColorValue(color), composer);
        Boolean boundedKey = bounded;
        DpValue radiusKey = new DpValue(radius);
        composer.startGroup(-3686552);
        // Both keys are always checked, because the non-short-circuit | evaluates each changed
        // call.
        boolean keysChanged = composer.changed(boundedKey) | composer.changed(radiusKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == GroupComposer.Companion.EMPTY) {
            remembered = new RippleIndication(bounded, radius, colorState, null);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        RippleIndication ripple = (RippleIndication) remembered;
        composer.endGroup();
        return ripple;
    }
}
