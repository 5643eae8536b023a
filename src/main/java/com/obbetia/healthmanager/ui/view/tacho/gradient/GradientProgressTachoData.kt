/*
 * Pairs an integer progress value with the goal it is measured against.
 */
package com.obbetia.healthmanager.ui.view.tacho.gradient

data class GradientProgressTachoData(val value: Int, val goal: Int)
