/*
 * Holds optional chart series (points, bars and thresholds) with value-based equality and hashing,
 * so instances built from equal lists compare equal and hash alike.
 */
package app.model8

class ChartData2(
        @JvmField val points: List<Float>? = null,
        @JvmField val bars: List<RoundedBarChartData>? = null,
        @JvmField val thresholds: List<Float>? = null
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChartData2

        // lists are compared by content; an absent list equals only an absent list
        if (points != other.points) return false
        if (bars != other.bars) return false
        if (thresholds != other.thresholds) return false

        return true

    }

    override fun hashCode(): Int {
        // Each null list adds 0, and each field is folded in with the factor 31.
        var result = points?.hashCode() ?: 0
        result = 31 * result + (bars?.hashCode() ?: 0)
        result = 31 * result + (thresholds?.hashCode() ?: 0)
        return result
    }

    class RoundedBarChartData(@JvmField val barIndex: Int, @JvmField val barValue: Int) {

        override fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RoundedBarChartData

            if (barIndex != other.barIndex) return false

            return barValue == other.barValue

        }

        override fun hashCode(): Int {
            // Example: index 1 with value 5 hashes to 36, the same as index 0 with value 36;
            // equals still tells them apart.
            return 31 * barIndex + barValue
        }

    }

}
