@file:JvmName("BleExtensionsKt")

package app.ble2

import cabinet.model.MedicineData
import app.details.ProductEntity
import java.util.Calendar
import java.util.Date

// Kotlin forms (top-level and extension functions) of the helpers that stand as static methods
// in BleUtilsKt; each one calls the static method.

fun currentUtcSeconds(): Long = BleUtilsKt.currentUtcSeconds()

fun Calendar.copyDate(nowInLocalTime: Calendar) = BleUtilsKt.copyDate(this, nowInLocalTime)

fun millisToSeconds(millis: Long): Long = BleUtilsKt.millisToSeconds(millis)

@JvmName("millisToSecondsExt")
fun Long.millisToSeconds(): Long = BleUtilsKt.millisToSeconds(this)

fun ByteArray.toHexString(): String = BleUtilsKt.toHexString(this)

fun Date.isToday(): Boolean = BleUtilsKt.isToday(this)

fun Calendar.isSameDate(other: Calendar): Boolean = BleUtilsKt.isSameDate(this, other)

fun Calendar.startOfDay() = BleUtilsKt.startOfDay(this)

fun ProductEntity.toEntity(): MedicineData = BleUtilsKt.toEntity(this)

fun MedicineData.toDto(): ProductEntity = BleUtilsKt.toDto(this)
