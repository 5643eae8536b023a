/*
 * Draws entries as a ring chart, with each slice sized by its share of the total. Slices are drawn
 * into an offscreen bitmap, an inner circle is cleared to leave a ring, and the bitmap is copied
 * to the screen. The bitmap is created after the first sized layout (guarded by ready) and is
 * recreated on later size changes. update replaces the entries, recomputes the sum and redraws.
 */
package com.obbetia.healthmanager.ui.view.circlechart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.obbetia.healthmanager.R

class CircleChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val entries: MutableList<CircleChartEntry> = ArrayList()
    private val paint = Paint().apply { color = Color.RED }
    private lateinit var bitmap: Bitmap
    private lateinit var chartCanvas: Canvas
    private val inset: Float = resources.getDimension(R.dimen.padding_normal)
    private val angleOffset: Int = resources.getInteger(R.integer.angle_offset)
    private var ready: Boolean = false
    /**
     * Declared after entries, so the list exists when this runs; the sum starts at 0.
     */
    private var pieSum: Float = getPieSum()

    init {
        // The offscreen bitmap is created on the first layout with a nonzero size. The
        // listener is then removed, and later size changes recreate the bitmap in onSizeChanged.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    ready = true
                    bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also {
                        chartCanvas = Canvas(it)
                    }
                }
            }
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (ready && w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                chartCanvas = Canvas(it)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clears the previous frame so old slices and the cleared hole do not pile up; ready
        // guards the lateinit bitmap.
        if (ready) bitmap.eraseColor(Color.TRANSPARENT)

        if (pieSum > 0 && ready) {
            super.onDraw(canvas)
            var startAngle = 0f
            chartCanvas.apply {
                save()
                // Arc angle 0 is three o'clock, so -90 moves the start to twelve o'clock, and the
                // extra -angleOffset cancels the +angleOffset added to each start. With values 1
                // and 3 and an offset of 2, sweeps are 90 and 270, drawn from 2 to 90 and from 92
                // to 360, leaving 2-degree gaps.
                rotate(-90f - angleOffset, (width / 2).toFloat(), (height / 2).toFloat())

                for (entry in entries.toList()) {
                    paint.color = ContextCompat.getColor(context, entry.color)
                    val sweepAngle = (360 / pieSum) * entry.value
                    // The CLEAR mode from the previous draw persists on the shared paint, so it is
                    // reset before each slice.
                    paint.xfermode = null
                    drawArc(
                        RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                        startAngle + angleOffset,
                        sweepAngle - angleOffset,
                        true,
                        paint
                    )
                    startAngle += sweepAngle
                }
                restore()
                // transparent inside
                val rect = RectF(inset, inset, (measuredWidth - inset), (measuredHeight - inset))
                // Clearing removes the bitmap's own pixels inside the inset, leaving a transparent
                // centre and a ring inset pixels thick.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                drawArc(rect, 0f, 360f, true, paint)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec modes are ignored; a 300 by 500 spec yields 300 by 300.
        val suggestedSize = minOf(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(suggestedSize, suggestedSize)
    }

    private fun getPieSum() = entries.map { it.value }.toTypedArray().sum()

    fun update(newEntries: List<CircleChartEntry>) {
        entries.clear()
        entries.addAll(newEntries)
        pieSum = getPieSum()
        invalidate()
    }
}
