/*
 * Models one weight-scale reading with optional body-composition values and exposes it through
 * SyncableModel. The id string is reported as the timestamp in seconds, and getTimestamp derives a
 * Date from the object. Java callers get a mask-taking constructor and a static copy that imitate
 * Kotlin default arguments. They also get explicit getters, because the @JvmField properties have
 * none. Equality covers only weight, BMI and the three percentages. The enums and small data
 * classes at the end carry rating categories, and each enum starts with NONE.
 */
package app.weight

import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData
import app.sync.SyncableModel
import java.util.Date

data class WeightMeasurement(
        @JvmField val id: String,
        @JvmField val weight: Float,
        @JvmField val boneWeight: Float?,
        @JvmField val bodyWaterPercentage: Float?,
        @JvmField val muscleMassPercentage: Float?,
        @JvmField val bodyFatPercentage: Float?,
        @JvmField val amr: Float? = null,
        @JvmField val bmr: Float? = null,
        @JvmField val bmi : Float? = null,
        @JvmField val softLeanMass : Float? = null,
        @JvmField val userMode: WeightUserMode = WeightUserMode.NONE,
        @JvmField val typeOneBodyAnalysis : TypeOneBodyAnalysis? = null,
        @JvmField val typeTwoBodyAnalysis : TypeTwoBodyAnalysis? = null,
        @JvmField val typeThreeBodyAnalysis : TypeThreeBodyAnalysis? = null,
        @JvmField val syncInfo: SyncInfoData,
        @JvmField var additionalData: AdditionalMeasurementInfoData? = null)
    : SyncableModel {

    /**
     * The form the Java callers use: a set bit of mask (bit i for parameter i, as in Kotlin's own default
     * arguments) takes that parameter's default (null, or NONE for the user mode) instead of the value passed.
     */
    constructor(
        id: String, weight: Float, boneWeight: Float?, bodyWaterPercentage: Float?, muscleMassPercentage: Float?,
        bodyFatPercentage: Float?, amr: Float?, bmr: Float?, bmi: Float?, softLeanMass: Float?, userMode: WeightUserMode?,
        typeOneBodyAnalysis: TypeOneBodyAnalysis?, typeTwoBodyAnalysis: TypeTwoBodyAnalysis?,
        typeThreeBodyAnalysis: TypeThreeBodyAnalysis?, syncInfo: SyncInfoData,
        additionalData: AdditionalMeasurementInfoData?, mask: Int
    ) : this(
        id, weight, boneWeight, bodyWaterPercentage, muscleMassPercentage, bodyFatPercentage,
        if (mask and 64 != 0) null else amr,
        if (mask and 128 != 0) null else bmr,
        if (mask and 256 != 0) null else bmi,
        if (mask and 512 != 0) null else softLeanMass,
        if (mask and 1024 != 0) WeightUserMode.NONE else userMode!!,
        if (mask and 2048 != 0) null else typeOneBodyAnalysis,
        if (mask and 4096 != 0) null else typeTwoBodyAnalysis,
        if (mask and 8192 != 0) null else typeThreeBodyAnalysis,
        syncInfo,
        if (mask and 32768 != 0) null else additionalData
    )

    /**
     * The id itself is returned as the seconds timestamp, so whatever the id holds is what sync
     * code reads as time.
     */
    override fun getTimestampSeconds(): String = id

    /**
     * Passes the whole measurement to the helper rather than a number.
     */
    override fun getTimestamp(): Date = SyncableModel.DateHelper.secondsToDate(this)

    override fun getSyncInfo(): SyncInfoData = syncInfo

    override fun getDevice(): AdditionalMeasurementInfoData? = additionalData

    // Property getters in the form the Java mappers call (the properties are @JvmField fields).
    fun getMeasurementId(): String = id
    fun getWeight(): Float = weight
    fun getBoneWeight(): Float? = boneWeight
    fun getBodyWaterPercentage(): Float? = bodyWaterPercentage
    fun getMuscleMassPercentage(): Float? = muscleMassPercentage
    fun getBodyFatPercentage(): Float? = bodyFatPercentage
    fun getAmr(): Float? = amr
    fun getBmr(): Float? = bmr
    fun getBmi(): Float? = bmi
    fun getSoftLeanMass(): Float? = softLeanMass
    fun getTypeOneBodyAnalysis(): TypeOneBodyAnalysis? = typeOneBodyAnalysis
    fun getTypeTwoBodyAnalysis(): TypeTwoBodyAnalysis? = typeTwoBodyAnalysis
    fun getTypeThreeBodyAnalysis(): TypeThreeBodyAnalysis? = typeThreeBodyAnalysis
    fun getAdditionalData(): AdditionalMeasurementInfoData? = additionalData

    /**
     * The only mutation. additionalData is outside equals and hashCode, so setting it leaves
     * equality and hash unchanged.
     */
    override fun setDevice(info: AdditionalMeasurementInfoData?) {
        additionalData = info
    }

    /**
     * Ignores id, syncInfo, bone weight, amr, bmr, soft lean mass, user mode, the three analyses
     * and additionalData. Two readings with different ids but the same five compared values are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeightMeasurement

        if (weight != other.weight) return false
        if (bmi != other.bmi) return false
        if (bodyFatPercentage != other.bodyFatPercentage) return false
        if (bodyWaterPercentage != other.bodyWaterPercentage) return false
        if (muscleMassPercentage != other.muscleMassPercentage) return false

        return true
    }

    /**
     * Hashes the same five fields in a fixed order with the multiplier 31, and each null
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + (bmi?.hashCode() ?: 0)
        result = 31 * result + (bodyWaterPercentage?.hashCode() ?: 0)
        result = 31 * result + (muscleMassPercentage?.hashCode() ?: 0)
        result = 31 * result + (bodyFatPercentage?.hashCode() ?: 0)
        return result
    }

    /**
     * Example: with mask 4 or 1024 = 1028, the result keeps the source's bone weight and user mode
     * and takes the passed water, muscle, amr, bmr and soft lean mass. The id, weight, bmi, body
     * fat, analyses, syncInfo and additionalData always come from source. If bit 1024 is clear, a
     * null userMode throws NullPointerException at the !!.
     */
    companion object {
        /**
         * The copy form the Java callers use: a set bit of mask (bit i for copy's parameter i, as in Kotlin's own
         * default arguments) keeps the source's value instead of the one passed.
         */
        @JvmStatic
        fun copy(source: WeightMeasurement, boneWeight: Float?, bodyWaterPercentage: Float?,
                 muscleMassPercentage: Float?, amr: Float?, bmr: Float?, softLeanMass: Float?,
                 userMode: WeightUserMode?, mask: Int): WeightMeasurement = source.copy(
            boneWeight = if (mask and 4 != 0) source.boneWeight else boneWeight,
            bodyWaterPercentage = if (mask and 8 != 0) source.bodyWaterPercentage else bodyWaterPercentage,
            muscleMassPercentage = if (mask and 16 != 0) source.muscleMassPercentage else muscleMassPercentage,
            amr = if (mask and 64 != 0) source.amr else amr,
            bmr = if (mask and 128 != 0) source.bmr else bmr,
            softLeanMass = if (mask and 512 != 0) source.softLeanMass else softLeanMass,
            userMode = if (mask and 1024 != 0) source.userMode else userMode!!,
        )
    }
}

// WeightUserMode, TypeOneBodyAnalysis, TypeTwoBodyAnalysis, TypeThreeBodyAnalysis and ActivityLevel
// stand as Java classes in this package (the form the rest of the app uses).

enum class TypeOneLevel {
    /**
     * NONE is declared first, so it has ordinal 0 here as in every enum in this file.
     */
    NONE,
    STANDARD,
    ACTIVE_TRAINED_YOUNG,
    ACTIVE_TRAINED_OLD,
    VERY_ACTIVE_TRAINED,
}

enum class MuscleQuality {
    NONE,
    STRONG_NERVES,
    AVERAGE,
    OVERLOADED
}

enum class MuscleBalance {
    NONE,
    BALANCED,
    SLIGHTLY_UNBALANCED,
    UNBALANCED
}


enum class RestingMetabolismRate {
    NONE,
    TOO_LOW,
    NORMAL,
    TOO_HIGH
}

enum class MuscleRate {
    NONE,
    TOO_LOW,
    NORMAL,
    TOO_HIGH
}

enum class BodyWaterRate {
    NONE,
    TOO_LOW,
    NORMAL,
    TOO_HIGH
}

enum class BodyCompositionRate {
    NONE,
    MORE_THAN_MUSCLE,
    NORMAL,
    MORE_THAN_FAT
}

/**
 * Pairs a measured amount with its category, and the generated equality compares both.
 */
data class WaistToHeightRatio (
        val amount: Float,
        val category: WaistToHeightRatioType
)

enum class WaistToHeightRatioType {
    NONE,
    ENOUGH_EXERCISE,
    OVERWEIGHT,
    YOU_SHOULD_ACT
}

/**
 * Same amount-and-category shape as WaistToHeightRatio, using the waist-hip category enum.
 */
data class WaistHip (
        val amount: Float,
        val category: WaistHipCategory
)

/**
 * Same amount-and-category shape, using PolarIndexCategory.
 */
data class PolarIndex (
        val amount: Float,
        val category: PolarIndexCategory
)

enum class WaistHipCategory {
    NONE,
    MANAGABLE_HEALTH_RISK,
    MODERATE_TO_MAJOR_HEALTH_RISK,
    MAJOR_HEALTH_RISK
}

enum class PolarIndexCategory {
    NONE,
    LOWEST,
    LOW,
    HIGH,
    HIGHEST
}
