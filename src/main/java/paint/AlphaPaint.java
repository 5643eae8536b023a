package paint;

import app.graphics.PointFMath;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * Paint whose locale setter does nothing and whose alpha setter also works below API 30.
 */
public final class AlphaPaint extends Paint {
    @Override
    public final void setTextLocales(LocaleList locales) {}

    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    // Always created with flag value 1; the flags argument is not used here.
    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Below API 30 the alpha is written into the top byte of the color.
        if (Build.VERSION.SDK_INT < 30) {
            // Keeps the RGB bits, so with color 0xFF112233 only 0x112233 survives under the new
            // alpha byte.
            setColor((PointFMath.clampColor(alpha) << 24) | (getColor() & 0xffffff));
        } else {
            super.setAlpha(PointFMath.clampColor(alpha));
        }
    }
}
