/*
 * Drawing helpers for trimming paths, measuring matrix scale, resizing bitmaps, saving layers and
 * closing streams. Scratch PathMeasure, Path and float-array objects are kept per thread in
 * ThreadLocals and reused by each call on that thread. trimPath shortens a path in place to the
 * span between two fractions of its length, shifted by an offset and wrapped around the path's
 * end.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

import com.airbnb.lottie.L;

public final class PathUtils {
    public static final ThreadLocal measureLocal;
    public static final ThreadLocal pathLocal;
    public static final ThreadLocal segmentLocal;
    public static final ThreadLocal<float[]> matrixValuesLocal;
    public static final float HALF_SQRT2;

    public static void trimPath(Path input, float start, float end, float offsetFraction) {
        PathMeasure measure = (PathMeasure) measureLocal.get();
        Path segment = (Path) pathLocal.get();
        Path tempSegment = (Path) segmentLocal.get();

        measure.setPath(input, false);
        float pathLength = measure.getLength();

        // Both early exits leave input untouched; the second covers paths shorter than 1 and trims
        // that span the full length within 0.01.
        if (start == 1f && end == 0f) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }

        if (
                pathLength < 1 || Math.abs(end - start - 1.0f) < 0.01
        ) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }

        float offset = pathLength * offsetFraction;
        float trimmedStart = Math.min(start * pathLength, end * pathLength) + offset;
        float trimmedEnd = Math.max(start * pathLength, end * pathLength) + offset;

        // Wraps only when both ends are past the length; for example, length 100, start 0.2, end
        // 0.5 and offset 0.9 give 110 and 140, which wrap to 10 and 40.
        if (trimmedStart >= pathLength && trimmedEnd >= pathLength) {
            trimmedStart = PointFMath.floorModulo(trimmedStart, pathLength);
            trimmedEnd = PointFMath.floorModulo(trimmedEnd, pathLength);
        }

        // A negative start wraps forward; with length 100, start 0.2, end 0.6 and offset -0.5, the
        // start goes from -30 to 70 while the end stays at 10.
        if (trimmedStart < 0) {
            trimmedStart = PointFMath.floorModulo(trimmedStart, pathLength);
        }

        if (trimmedEnd < 0) {
            trimmedEnd = PointFMath.floorModulo(trimmedEnd, pathLength);
        }

        if (
                trimmedStart == trimmedEnd
        ) {
                input.reset();
                L.endSection("applyTrimPathIfNeeded");
                return;

        }

        // A start past the end means the range crosses the path's start point, so in the example
        // above 70 and 10 become -30 and 10.
        if (trimmedStart >= trimmedEnd) {
            trimmedStart -= pathLength;
        }

        segment.reset();
        // getSegment clamps distances to the range 0 to the length, so this takes only the
        // in-range part of a span that runs past either end.
        measure.getSegment(trimmedStart, trimmedEnd, segment, true);

        // The part past the end comes from the start of the path; for example, 80 to 110 on length
        // 100 also adds 0 to 10, and a negative start instead adds the tail, 70 to 100 in the
        // example above.
        if (trimmedEnd > pathLength) {
            tempSegment.reset();
            measure.getSegment(0.0F, trimmedEnd % pathLength, tempSegment, true);
            segment.addPath(tempSegment);
        } else if (trimmedStart < 0) {
            tempSegment.reset();
            measure.getSegment(trimmedStart + pathLength, pathLength, tempSegment, true);
            segment.addPath(tempSegment);
        }

        input.set(segment);
        L.endSection("applyTrimPathIfNeeded");
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored; runtime exceptions are rethrown, and checked exceptions from close are
        // dropped.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }

    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix) {
        // Maps the origin and the unit-length diagonal (√2/2, √2/2); their distance after mapping
        // is the scale along that diagonal, for example 2 for a uniform scale of 2, and any
        // translation cancels out.
        float[] values = (float[]) matrixValuesLocal.get();
        values[0] = 0.0F;
        values[1] = 0.0F;
        values[3] = values[2] = HALF_SQRT2;
        matrix.mapPoints(values);
        return (float) Math.hypot(values[2] - values[0], values[3] - values[1]);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (
                bitmap.getWidth() == width && bitmap.getHeight() == height
        ) {
            return bitmap;
        }

        // When a resized copy is made, the source is recycled, so callers must keep only the
        // returned bitmap; if the size already matches, the same bitmap is returned without being
        // recycled.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    public static void saveLayerCompat(Canvas saveLayer, RectF sc, Paint layerPaint, int canvas) {
        // Below API 23 the overload that takes flags is used, with the last argument as the flags;
        // from API 23 on, the two-argument form is used and that argument is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            saveLayer.saveLayer(sc, layerPaint, canvas);
        } else {
            saveLayer.saveLayer(sc, layerPaint);
        }
        L.endSection("Utils#saveLayer");
    }

    static {
        measureLocal = new ThreadLocal() {
            @Override
            public PathMeasure initialValue() {
                return new PathMeasure();
            }
        };
        pathLocal = new ThreadLocal() {
            @Override
            public Path initialValue() {
                return new Path();
            }
        };
        segmentLocal = new ThreadLocal() {
            @Override
            public Path initialValue() {
                return new Path();
            }
        };
        matrixValuesLocal = new ThreadLocal<float[]>() {
            @Override
            public float[] initialValue() {
                return new float[4];
            }
        };
        HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);
    }
}
