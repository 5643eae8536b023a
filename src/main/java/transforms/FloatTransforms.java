package transforms;

import app.units.FloatTransform;

/**
 * Plain float transforms.
 */
public final class FloatTransforms {
    /**
     * Hands the value back unchanged (litres shown as litres).
     */
    public static final FloatTransform IDENTITY = new FloatTransform() {
        @Override
        public float apply(float input) {
            return input;
        }
    };

    private FloatTransforms() {
    }
}
