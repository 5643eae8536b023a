/*
 * Holds four integers as an immutable value with generated equality.
 */
package com.obbetia.healthmanager.ui.view

data class TachoData(
    val goal: Int,
    val value: Int,
    val minValue: Int,
    val maxValue: Int,
)
