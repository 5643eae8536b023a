package com.obbetia.healthmanager.ui.view.tacho;

/**
 * Holds the full sweep of the gauge scale in degrees, TACHO_ANGLE.
 */
public final class BaseTachoViewKt {
    public static final float INITIAL_ANGLE_OFFSET = -90.0f;
    public static final float TACHO_ANGLE = 260.0f;
}
