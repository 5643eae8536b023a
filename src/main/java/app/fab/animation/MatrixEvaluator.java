/*
 * Interpolates between two Matrix values entry by entry, and records the fraction in n of the
 * FloatingActionButtonImpl.
 */
package app.fab.animation;

import android.graphics.Matrix;

import animation.BaseMatrixEvaluator;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class MatrixEvaluator extends BaseMatrixEvaluator {
    public final FloatingActionButtonImpl impl;

    @Override // animation.BaseMatrixEvaluator
    public final Object evaluate(float fraction, Object matrix, Object matrix2) {
        FloatingActionButtonImpl fabImpl = this.impl;
        fabImpl.n = fraction;
        Matrix matrix3 = (Matrix) matrix;
        float[] start = startValues;
        matrix3.getValues(start);
        Matrix matrix4 = (Matrix) matrix2;
        float[] end = this.endValues;
        matrix4.getValues(end);
        // Each of the nine entries becomes start + (end - start) * fraction and is written back
        // into the end buffer: 0 to 10 at fraction 0.25 gives 2.5.
        for (int i = 0; i < 9; i++) {
            float scaled = (end[i] - start[i]) * fraction;
            float base = start[i];
            end[i] = scaled + base;
        }
        this.resultMatrix.setValues(end);
        // The same resultMatrix object is returned on every call, so a caller that keeps it sees
        // later updates.
        return this.resultMatrix;
    }

    public MatrixEvaluator(FloatingActionButtonImpl fabImpl) {
        this.impl = fabImpl;
    }
}
