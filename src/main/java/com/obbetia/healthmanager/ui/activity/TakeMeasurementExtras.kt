package com.obbetia.healthmanager.ui.activity

import android.os.Bundle
import app.device.model.DeviceType
import measurement.types.MeasurementCategory

/**
 * The extras DeviceSettingsTakeMeasurementActivity reads: the device type and its measurement
 * category, each as its ordinal.
 */
fun TakeMeasurementExtras(deviceType: DeviceType, category: MeasurementCategory): Bundle =
    Bundle().apply {
        putInt("args.device_type", deviceType.ordinal)
        putInt("args.device_category", category.ordinal)
    }
