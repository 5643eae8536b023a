@file:JvmName("LineDataSetStyleKt")

package compose.text.selection

import app.chart.LineStyle
import com.github.mikephil.charting.data.LineDataSet

// Styling of the chart line data sets (PulseLineChart, OxygenLineChart) from a LineStyle.

/**
 * Colour, line width and circle radius from the style; the values are not drawn on the chart.
 * A target line can't be highlighted, only the measurement lines can be picked.
 */
fun LineDataSet.styleLine(style: LineStyle, isTarget: Boolean, drawCircles: Boolean) {
    withStyle(style)
    setDrawCircles(drawCircles)
    isHighlightEnabled = !isTarget
}

/** Colour, line width and circle radius from the style, without drawn values; returns the same set. */
fun LineDataSet.withStyle(style: LineStyle): LineDataSet {
    color = style.color
    lineWidth = style.graphLineWidth
    circleRadius = style.holeRadius
    setDrawValues(false)
    return this
}
