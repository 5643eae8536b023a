/*
 * Holds a temperature reading with its goal range and scale limits, and turns a number into
 * display text after rounding it.
 */
package com.obbetia.healthmanager.ui.view.tacho

import app.goal3.NumberFormatUtils
import math.MathUtils

data class TemperatureTachoData(
    val goalMin: Float,
    val goalMax: Float,
    val value: Float,
    val minValue: Float,
    val maxValue: Float
){
    fun getValueAsString(number: Float): String {
        return NumberFormatUtils.formatDecimal(1, 1, MathUtils.round(number), "format.format(number)")
    }
}
