/*
 * Holds the single integer value a water tacho view shows.
 */
package com.obbetia.healthmanager.ui.view.tacho

data class WaterTachoData(val value: Int)
