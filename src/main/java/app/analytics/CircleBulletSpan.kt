/*
 * Draws a filled round bullet in the leading margin of a paragraph and reserves 10 pixels plus the
 * given indent for it. The bullet is painted only on the line where the span begins, centred
 * vertically on that line, and the paint's style is put back afterwards.
 */
package app.analytics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class CircleBulletSpan(val indent: Int) : LeadingMarginSpan {

    val color: Int = 0
    val hasColor = false
    var circle: Path? = null

    override fun getLeadingMargin(first: Boolean): Int {
        // The reserved width is this value whatever the line. HtmlTagHandler passes negative
        // indents for lists nested two or more levels deep, which shrinks the width and pulls the
        // bullet left.
        return 10 + indent
    }

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int,
        first: Boolean, l: Layout?
    ) {
        val x = x + indent / 2
        // Only the line on which this span starts gets a bullet. Wrapped continuation lines of the
        // same item keep the margin but draw nothing.
        if ((text as Spanned).getSpanStart(this) == start) {
            var style: Paint.Style? = p.style
            var oldcolor = 0
            if (hasColor) {
                oldcolor = p.color
                p.color = color
            }

            p.style = Paint.Style.FILL

            val STANDARD_SIZE = 5
            // On a hardware-accelerated canvas, a path of radius 6 (5 * 1.2) is built once,
            // reused, and drawn after translating to the centre. Other canvases draw a circle of
            // radius 5 directly.
            if (c.isHardwareAccelerated()) {
                if (circle == null) {
                    circle = Path()
                    circle!!.addCircle(0f, 0f, STANDARD_SIZE * 1.2f, Path.Direction.CW)
                }

                c.save()
                // The centre moves 5 pixels in the paragraph direction. With x 0, indent 40 and
                // dir 1 it lands at 20 + 5 = 25. Vertically it sits midway between the line's top
                // and bottom.
                c.translate((x + dir * STANDARD_SIZE).toFloat(), (
                        top + bottom) / 2.0f)
                circle?.let { c.drawPath(it, p) }
                c.restore()

            } else {
                c.drawCircle(
                    (x + dir * STANDARD_SIZE).toFloat(), (top + bottom) / 2.0f,
                    STANDARD_SIZE.toFloat(), p
                )
            }

            if (hasColor) {
                p.color = oldcolor
            }

            p.style = style
        }
    }

}
