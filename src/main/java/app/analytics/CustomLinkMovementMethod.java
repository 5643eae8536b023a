/*
 * Handles touches on FocusableUrlSpan links in a TextView. On press the spans under the finger are
 * highlighted and the first one's text is selected; on release highlights are cleared and the
 * click goes to LinkTextView.onLinkClicked with the span's URL, or to the span's own onClick for
 * other views; on cancel highlights and selection are cleared. Touches that miss every link clear
 * the highlight and go on to the standard LinkMovementMethod handling. applySpanSelection is the
 * one place that sets each span's highlighted flag.
 */
package app.analytics;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.obbetia.healthmanager.ui.view.LinkTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class CustomLinkMovementMethod extends LinkMovementMethod {
    public static final MovementLock lock;
    public static CustomLinkMovementMethod instance;

    static {
        lock = new MovementLock();
    }

    /**
     * Sets highlighted on every FocusableUrlSpan in the buffer, true only for spans found in the
     * given array, so passing an empty array clears all highlights.
     */
    public final void applySpanSelection(Spannable spannable, FocusableUrlSpan[] focusableUrlSpanArr) {
        Object[] spans = spannable.getSpans(0, spannable.length(), FocusableUrlSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "buffer.getSpans(0, buffe…ustomURLSpan::class.java)");
        for (FocusableUrlSpan focusableUrlSpan : (FocusableUrlSpan[]) spans) {
            Intrinsics.checkNotNullParameter(focusableUrlSpanArr, "<this>");
            focusableUrlSpan.highlighted = ArraysKt.indexOf(focusableUrlSpanArr, focusableUrlSpan) >= 0;
            // Drawing into a fresh TextPaint leaves the widget's paint untouched; the highlighted
            // flag is what later drawing of the span reads.
            focusableUrlSpan.updateDrawState(new TextPaint());
        }
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        FocusableUrlSpan focusableUrlSpan;
        String clickedUrl;
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Touch coordinates become layout coordinates by subtracting padding and adding scroll.
        // Example: x 120, left padding 20 and scrollX 0 give 100.
        int totalPaddingLeft = x - widget.getTotalPaddingLeft();
        int totalPaddingTop = y - widget.getTotalPaddingTop();
        int scrollX = widget.getScrollX() + totalPaddingLeft;
        int scrollY = widget.getScrollY() + totalPaddingTop;
        Layout layout = widget.getLayout();
        // The character offset under the finger is found before the action is checked, so a widget
        // with no layout fails here for every action.
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
        // Only ACTION_UP (1), ACTION_DOWN (0) and ACTION_CANCEL (3) are handled here; moves and
        // other actions go straight to the superclass.
        if (action != 1 && action != 0 && action != 3) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // A zero-length range returns the spans covering that offset; when they overlap, the first
        // one returned is treated as the touched link.
        FocusableUrlSpan[] spans = (FocusableUrlSpan[]) buffer.getSpans(offsetForHorizontal, offsetForHorizontal, FocusableUrlSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spans");
        if (spans.length == 0) {
            focusableUrlSpan = null;
        } else {
            focusableUrlSpan = spans[0];
        }
        if (focusableUrlSpan != null) {
            if (action != 0) {
                if (action != 1) {
                    if (action == 3) {
                        applySpanSelection(buffer, new FocusableUrlSpan[0]);
                        Selection.removeSelection(buffer);
                    }
                } else {
                    applySpanSelection(buffer, new FocusableUrlSpan[0]);
                    if (widget instanceof LinkTextView) {
                        LinkTextView linkTextView = (LinkTextView) widget;
                        String url = focusableUrlSpan.getURL();
                        // A missing URL becomes an empty string, so onLinkClicked is never given
                        // null.
                        if (url == null) {
                            clickedUrl = "";
                        } else {
                            clickedUrl = url;
                        }
                        linkTextView.onLinkClicked(clickedUrl);
                    } else {
                        focusableUrlSpan.onClick(widget);
                    }
                }
            } else {
                // On press every span at the point is highlighted, but the selection covers only
                // the first one.
                applySpanSelection(buffer, spans);
                Selection.setSelection(buffer, buffer.getSpanStart(focusableUrlSpan), buffer.getSpanEnd(focusableUrlSpan));
            }
            // Any action on a link is consumed and not passed to the superclass.
            return true;
        }
        // A touch outside any link clears earlier highlights before default handling.
        applySpanSelection(buffer, new FocusableUrlSpan[0]);
        Selection.removeSelection(buffer);
        return super.onTouchEvent(widget, buffer, event);
    }

    public static final class MovementLock {
    }
}
