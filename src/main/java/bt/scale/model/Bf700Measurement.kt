package bt.scale.model

/**
 * One weighing read from a BF700-series scale, in the units the app stores: the time in
 * milliseconds, weight and bone weight in kg, the body shares in per cent, bmr and amr in kcal.
 */
data class Bf700Measurement(
    val timeMillis: Long,
    val weight: Float,
    val bodyFatPercentage: Float,
    val bodyWaterPercentage: Float,
    val muscleMassPercentage: Float,
    val boneWeight: Float,
    val bmr: Float,
    val amr: Float,
    val bmi: Float,
)
