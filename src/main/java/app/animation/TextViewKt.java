/*
 * Helpers that push values into TextViews: text from resource ids, numbers, formatted dates, HTML
 * with line-break markers, a fade-out and fade-in text swap, a top margin and a default typeface
 * style. Most of them treat a null input as leaving the view as it is. setValueText and
 * setHtmlTextRes instead clear the text on null. Date output joins DateFormatter's separate date
 * and time strings according to flags in DateTimeFormatData.
 */
package app.animation;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

import app.datetime.DateTimeFormatData;
import datetime.UtcCalendarHelper;
import mm.DateFormatter;
import app.analytics.HtmlTextKt;

public final class TextViewKt {
    public static final void setTextResource(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (resId != null) {
            textView.setText(resId.intValue());
        }
    }

    /**
     * The int form of setTextResource: 0 (no text, the binding hides the view then) leaves the text unchanged.
     */
    public static final void setTextFromResource(TextView textView, int resId) {
        setTextResource(textView, resId != 0 ? Integer.valueOf(resId) : null);
    }

    /**
     * Shows the number as text; a null value clears the text.
     */
    public static final void setValueText(TextView textView, Integer value) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setText(value != null ? String.valueOf(value.intValue()) : null);
    }

    public static final void setFormattedDate(AppCompatTextView appCompatTextView, DateTimeFormatData dateTimeFormatData) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        if (dateTimeFormatData != null) {
            long timeInMillis = dateTimeFormatData.getTimeInMillis();
            Calendar nowInLocalTime = Calendar.getInstance();
            // The calendar passed to the formatters is set to the UTC zone, and setTimeInMillis
            // then moves it to the given instant, so its fields are read in UTC rather than in the
            // device zone.
            Calendar customDateInUTC = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            customDateInUTC.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            UtcCalendarHelper.copyDate(customDateInUTC, nowInLocalTime);
            customDateInUTC.setTimeInMillis(timeInMillis);
            // Both strings are always built; the flags only decide which one is shown.
            String formatDate = DateFormatter.INSTANCE.formatDate(dateTimeFormatData.getFormat(), customDateInUTC);
            String formatTime = DateFormatter.INSTANCE.formatTime(dateTimeFormatData.getFormat(), customDateInUTC);
            // combined wins over timeOnly: with date text D and time text T, combined shows "D |
            // T", timeOnly shows T, and neither flag shows D.
            if (dateTimeFormatData.getCombined()) {
                formatDate = formatDate + " | " + formatTime;
            } else if (dateTimeFormatData.getTimeOnly()) {
                formatDate = formatTime;
            }
            appCompatTextView.setText(formatDate);
        }
    }

    public static final void setHtmlTextRes(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (resId != null) {
            // The id is resolved to its string and sent through the same marker replacement as
            // setHtmlText.
            setHtmlText(textView, textView.getContext().getString(resId.intValue()));
        } else {
            textView.setText(null);
        }
    }

    public static final void setHtmlText(TextView textView, String html) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (html != null) {
            // Newlines become <br /> and each <paragraph> marker becomes two breaks before
            // parsing, so "a\nb<paragraph>c" turns into "a<br />b<br /><br />c".
            textView.setText(HtmlTextKt.toSpannedHtml(textView, kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(html, "\n", "<br />", false), "<paragraph>", "<br /><br />", false)));
        }
    }

    public static final void setTextWithFade(final TextView textView, final String text, long duration) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // An empty view gets the text at once, with no animation, so the first value appears
        // immediately.
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setText(text);
        } else if (!Intrinsics.areEqual(text, textView.getText())) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            // A non-positive duration falls back to 200 ms. One repeat in reverse mode fades the
            // view out and then back in, so the whole swap takes twice the duration, 400 ms by
            // default.
            alphaAnimation.setDuration(duration > 0 ? duration : 200L);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setRepeatMode(2);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // The repeat point comes when the fade-out ends and the view is fully
                    // transparent, so the new text appears only as it fades back in.
                    textView.setText(text);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            textView.startAnimation(alphaAnimation);
        }
    }

    public static final void setTopMargin(TextView textView, Float topMargin) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (topMargin != null) {
            float margin = topMargin.floatValue();
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // Views whose layout params carry no margins are left unchanged.
            if (marginLayoutParams != null) {
                // The cast truncates toward zero, so 12.7f becomes a 12 pixel margin;
                // setLayoutParams is needed for the new margin to be laid out.
                marginLayoutParams.topMargin = (int) margin;
                textView.setLayoutParams(marginLayoutParams);
            }
        }
    }

    public static final void setTypefaceStyle(AppCompatTextView appCompatTextView, int style) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        // defaultFromStyle takes the default font family with that style, so any custom font set
        // earlier is replaced.
        appCompatTextView.setTypeface(Typeface.defaultFromStyle(style));
    }
}
