/*
 * Draws a 96 by 96 pixel round avatar holding up to two capital letters and returns it as a
 * BitmapDrawable. createAvatar first stores the application context and a text size of 12 in the
 * static fields; getContext then reads the context for resources. getContext throws if uiContext
 * has never been set. All callers share the single factory and those static values.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;

import java.util.Locale;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InitialsAvatar {
    static public final class InitialsAvatarFactory {
        public final Context getContext() {
            Context context = uiContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                throw null;
            }
            return context;
        }

        public final BitmapDrawable createAvatar(Context context, String fullName, int backgroundColorId) {
            Intrinsics.checkNotNullParameter(fullName, "fullName");

            // The shared static field stores the application context, not the passed context
            // itself.
            uiContext = context.getApplicationContext();
            textSize = 12;

            // The second letter comes from the text after the first newline (the last name).
            String initials = StringsKt.substringAfter(fullName, "\n", fullName);
            // The first letter is the first character of the whole name, upper-cased in the
            // default locale, so "anna\nmeyer" gives "AM". With no newline, the second part is the
            // whole name, so "anna" gives "AA". An empty name gives no letters, and only the
            // circle is drawn.
            String firstCharAsString = StringsKt.take(fullName, 1);
            Locale defaultLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
            String upperCase = firstCharAsString.toUpperCase(defaultLocale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            String surnameInitial = upperCase;

            firstCharAsString = StringsKt.take(initials, 1);
            Locale defaultLocale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale2, "getDefault()");
            String upperCase2 = firstCharAsString.toUpperCase(defaultLocale2);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(locale)");

            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            // 12 scaled pixels are converted by the display's scaledDensity, so the letters follow
            // the font scale; -1 is opaque white.
            textPaint.setTextSize(textSize * getContext().getResources().getDisplayMetrics().scaledDensity);
            textPaint.setColor(-1);

            // Flag 1 is ANTI_ALIAS_FLAG. The colour 0 set below is replaced by the background
            // colour before any drawing.
            Paint paint = new Paint(1);
            Rect mBounds = new Rect(0, 0, 96, 96);
            paint.setColor(0);
            Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            paint.setColor(ContextCompat.getColor(getContext(), backgroundColorId));
            RectF coordinateRectF = new RectF(mBounds);
            // Measures the whole drawn string. Each part is at most one char, and either may be
            // empty.
            float surnameInitialWidth = textPaint.measureText(surnameInitial + upperCase2);
            float surnameInitialHeight = textPaint.descent() - textPaint.ascent();
            coordinateRectF.right = surnameInitialWidth;
            coordinateRectF.bottom = surnameInitialHeight;

            float surnameInitialLeft = coordinateRectF.left;
            float surnameInitialTop = coordinateRectF.top;

            // center the text bounds inside the bitmap
            coordinateRectF.left = surnameInitialLeft + (mBounds.width() - coordinateRectF.right) / 2;

            coordinateRectF.top = surnameInitialTop + (mBounds.height() - coordinateRectF.bottom) / 2;

            // A circle centred at (48, 48) with radius 48 fills the whole bitmap.
            canvas.drawCircle(96 / 2, 96 / 2, 96 / 2, paint);
            // The baseline sits at top minus ascent. Because ascent is negative, the glyphs' top
            // edge lands on the centred top.
            canvas.drawText(surnameInitial + upperCase2, coordinateRectF.left, coordinateRectF.top - textPaint.ascent(), textPaint);
            return new BitmapDrawable(getContext().getResources(), bitmap);
        }
    }


    static public final InitialsAvatarFactory factory = new InitialsAvatarFactory();
    static public Context uiContext;
    static public float textSize;
}
