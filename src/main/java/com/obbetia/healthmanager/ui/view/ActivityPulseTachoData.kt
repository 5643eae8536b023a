/*
 * Immutable value type, with generated equality and copy, that bundles the goal flags, pulse
 * range, current value with its bounds, and optional heart-rate goal data.
 */
package com.obbetia.healthmanager.ui.view

import activitygoal.ActivityGoalHeartRate

data class ActivityPulseTachoData(
	val hasGoal	: Boolean,
	val isHeartRates	: Boolean,
	val minActivityPulse	: Int,
	val maxActivityPulse	: Int,
  val value: Int,
	val minValue : Int,
	val maxValue : Int,
	val heartRates : ActivityGoalHeartRate?,
)
