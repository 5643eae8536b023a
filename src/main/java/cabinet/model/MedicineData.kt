/*
 * Immutable medicine entry that takes part in syncing through BaseSyncable. Its string id holds
 * the creation time in epoch seconds: it is returned unchanged as the timestamp string and
 * converted to a Date. That conversion throws NumberFormatException if the id is not numeric.
 * Equality and hashing cover only the medicine fields, so two entries with different ids or sync
 * info compare equal when their content matches.
 */
package cabinet.model

import app.sync.BaseSyncable
import app.sync.SyncInfoData
import java.util.Date
import java.util.concurrent.TimeUnit

data class MedicineData(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val strength: Double,
    @JvmField val unit: DoseUnit,
    @JvmField val dose: Double,
    @JvmField val dosageForm: DoseForm,
    @JvmField val frequency: String?,
    @JvmField val intake: Route,
    @JvmField val reason: String?,
    @JvmField val comment: String?,
    @JvmField val syncInfo: SyncInfoData?
) : BaseSyncable {

    /**
     * Returns the raw id string itself; no formatting or conversion takes place.
     */
    override fun getTimestampSeconds(): String = id

    override fun getSyncInfo(): SyncInfoData? = syncInfo

    // Property getters in the form the Java mappers call (the properties are @JvmField fields).
    fun getId(): String = id
    fun getName(): String = name
    fun getStrength(): Double = strength
    fun getUnit(): DoseUnit = unit
    fun getDose(): Double = dose
    fun getDosageForm(): DoseForm = dosageForm
    fun getFrequency(): String? = frequency
    fun getIntake(): Route = intake
    fun getReason(): String? = reason
    fun getComment(): String? = comment

    // The id holds the creation time in epoch seconds
    override fun getTimestamp(): Date
        = Date(
            TimeUnit.SECONDS.toMillis(
                id.toLong()
            )
        )

    // Equality ignores id and syncInfo
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other class, and null, are never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as MedicineData

        if (name != other.name) return false
        if (strength != other.strength) return false
        if (unit != other.unit) return false
        if (dose != other.dose) return false
        if (dosageForm != other.dosageForm) return false
        if (frequency != other.frequency) return false
        if (intake != other.intake) return false
        if (reason != other.reason) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Uses the same nine fields as equals, so equal objects always get equal hashes. The Double
     * steps convert the sum to Int by truncation: with result 10 and strength 2.5, 31*10+2.5 =
     * 312.5 becomes 312. Sums outside the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE
     * instead of wrapping.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = (31 * result + strength).toInt()
        result = 31 * result + unit.hashCode()
        result = (31 * result + dose).toInt()
        result = 31 * result + dosageForm.hashCode()
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + intake.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }
}
