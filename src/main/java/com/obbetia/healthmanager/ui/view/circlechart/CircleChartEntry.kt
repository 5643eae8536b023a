/*
 * Holds one chart slice: its value and color resource id.
 */
package com.obbetia.healthmanager.ui.view.circlechart

import androidx.annotation.ColorRes

data class CircleChartEntry(
    val value: Float,
    @ColorRes val color: Int,
)
