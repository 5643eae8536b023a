/*
 * Holds ripple constants: a composition key whose default comes from DefaultRippleShapeAction, and
 * three AlphaLevels presets, each built from four float levels.
 */
package app.ui.indication;

import composition.CompositionKey;

public final class RippleSizes {
    public static final CompositionKey DefaultRippleShape;

    public static final AlphaLevels LargeRippleSize;

    public static final AlphaLevels MediumRippleSize;

    public static final AlphaLevels SmallRippleSize;

    static {
        DefaultRippleShapeAction action = DefaultRippleShapeAction.INSTANCE;
        DefaultRippleShape = new CompositionKey<>(action);
        LargeRippleSize = new AlphaLevels(0.16f, 0.24f, 0.08f, 0.24f);
        SmallRippleSize = new AlphaLevels(0.08f, 0.12f, 0.04f, 0.12f);
        MediumRippleSize = new AlphaLevels(0.08f, 0.12f, 0.04f, 0.1f);
    }
}
