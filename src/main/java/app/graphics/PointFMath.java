/*
 * Small numeric and point helpers: adding points into a new PointF, clamping floats and 0–255
 * colour values, a floored integer modulo used by trimPath, and matching lottie key paths.
 */
package app.graphics;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

public final class PointFMath {
    public static final PointF ZERO_POINT = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static float clampFloat(float value, float min, float upper) {
        return Math.max(min, Math.min(upper, value));
    }

    public static int clampColor(int intensity) {
        return Math.max(0, Math.min(255, intensity));
    }

    /**
     * Both arguments are cut to int first and the result takes the sign of b; for example, -3.5
     * mod 10 gives -3 % 10 = -3, then -3 - 10 × (0 - 1) = 7, and a b below 1 in size throws
     * ArithmeticException.
     */
    public static int floorModulo(float a, float b) {
        int modulus = (int) a % (int) b;
        boolean sameSign = ((int) a ^ (int) b) >= 0;
        int truncated = (int) a;
        int imod = (int) a / (int) b;
        return truncated - ((int) b * (!sameSign && modulus != 0 ? imod - 1 : imod));
    }

    public static void collectIfMatches(KeyPath animators, int depth, List<KeyPath> result, KeyPath currentPath, KeyPathElementContent request) {
        if (animators.matches(request.getName(), depth)) {
            result.add(currentPath.addKey(request.getName()).resolve(request));
        }
    }
}
