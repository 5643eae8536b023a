@file:JvmName("StepSizeExtKt")

package app.animation

import app.ui.resource.TitleUnitResource
import measurement.types.MeasurementType
import settings3.UserSettingsData

// Kotlin forms of StepSizeKt.stepSizeFor (the chart builders call it both ways); each calls the static method.

fun stepSizeFor(type: MeasurementType, titleUnit: TitleUnitResource, viewModelUnit: UserSettingsData): Float =
    StepSizeKt.stepSizeFor(type, titleUnit, viewModelUnit)

@JvmName("stepSizeForExt")
fun MeasurementType.stepSizeFor(parameter: TitleUnitResource, userSettings: UserSettingsData): Float =
    StepSizeKt.stepSizeFor(this, parameter, userSettings)
