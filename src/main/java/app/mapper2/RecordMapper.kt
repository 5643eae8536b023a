/*
 * Maps ECG records between the EcgRecord domain object and its stored MeasurementRealm row for a
 * Realm-backed cached repository. entityToData reads a row into an EcgRecord, dataToEntity builds
 * a new row from an EcgRecord, and entityToItem reduces a row to a DeleteModelData. Both
 * directions go through the private helpers at the bottom of the file. The class keeps no state
 * beyond the Realm class it reports.
 */
package app.mapper2

import app.ble2.toDto
import app.ble2.toEntity
import app.ecg.EcgRecord
import app.ecg.EcgStatus
import app.ecg2.MeasurementRealm
import app.details.ProductEntity
import app.device6.DeviceRecord
import app.measurement3.AdditionalMeasurementInfoData
import app.realmdb.UserRealmProvider
import app.repository.realm.RealmCachedRepository
import app.sync.DeleteModelData
import app.sync.SyncInfoData
import app.util.AppUtils.fromDto
import app.util.AppUtils.toDto
import app.util.AppUtils.toSnapshotList
import io.realm.RealmList
import sync.ReadableStore

class RecordMapper2(userRealmProvider: UserRealmProvider) : RealmCachedRepository<EcgRecord, MeasurementRealm>(userRealmProvider), ReadableStore {

    /**
     * This is the Realm class that getEntityClass hands to the repository.
     */
    val modelClass: Class<MeasurementRealm> = MeasurementRealm::class.java

    override fun getEntityClass(): Class<MeasurementRealm> {
        return modelClass
    }

    /**
     * The title and priority are asserted with !!, so a row lacking either one throws a
     * NullPointerException. Absent tags become an empty list and an absent rank becomes 0, but
     * absent ratings stay null. Each stored rating code is turned back into an EcgStatus through
     * fromCode.
     */
    override fun entityToData(realmModel: MeasurementRealm): EcgRecord {
        return ecgRecord(
            id = realmModel.title!!,
            pulse = realmModel.priority!!,
            recordings = realmModel.tags?.map { it } ?: emptyList(),
            sampleRate = realmModel.rank ?: 0,
            hashcodes = realmModel.ratings?.map { EcgStatus.Companion.fromCode(it) },
            syncInfo = SyncInfoData(realmModel.startTime, realmModel.endTime),
            additionalInfo = AdditionalMeasurementInfoData(
                realmModel.description,
                realmModel.items?.map { it.toEntity() },
                realmModel.getOwner()?.toDto()
            ),
        )
    }

    /**
     * Only the title is kept, as the id, with 0L in the second field; a row without a title falls
     * back to "".
     */
    override fun entityToItem(realmModel: MeasurementRealm): DeleteModelData {
        return DeleteModelData(realmModel.title ?: "", 0L)
    }

    /**
     * The values are spread into a new RealmList. Status codes are reduced to their Int codes and
     * medicines to DTOs before toSnapshotList. A null additionalData leaves the comment, medicines
     * and device null. Both sync times are passed on in seconds.
     */
    override fun dataToEntity(data: EcgRecord): MeasurementRealm {
        return ecgEntity(
            id = data.id,
            pulse = data.pulse,
            recordings = RealmList(*data.values.toTypedArray()),
            sampleRate = data.sampleRate,
            hashcodes = data.badges?.map { it.code }?.let { it.toSnapshotList() },
            deviceName = data.additionalData?.comment,
            patient = data.additionalData?.medicines?.map { it.toDto() }?.let { it.toSnapshotList() },
            deviceReference = data.additionalData?.device?.fromDto(),
            timestamp = data.syncInfo.syncUpdateInSeconds,
            currentTimestampInSeconds = data.syncInfo.itemUpdateInSeconds
        )
    }
}

/** EcgRecord's constructor under the names the mapper passes (a Java constructor takes no named arguments). */
private fun ecgRecord(
    id: String,
    pulse: Int,
    recordings: List<Int>,
    sampleRate: Int,
    hashcodes: List<EcgStatus>?,
    syncInfo: SyncInfoData,
    additionalInfo: AdditionalMeasurementInfoData,
) = EcgRecord(id, pulse, recordings, sampleRate, hashcodes, syncInfo, additionalInfo)

/**
 * The stored ECG row (MeasurementRealm holds the EcgEntity schema: id, pulse, values, sample rate,
 * status codes, comment, medicines, device, sync times) under the names the mapper passes; mask
 * 1024 keeps every value given and stores the row as not deleted.
 */
private fun ecgEntity(
    id: String,
    pulse: Int,
    recordings: RealmList<Int>,
    sampleRate: Int,
    hashcodes: RealmList<Int>?,
    deviceName: String?,
    patient: RealmList<ProductEntity>?,
    deviceReference: DeviceRecord?,
    timestamp: Long?,
    currentTimestampInSeconds: Long?,
) = MeasurementRealm(id, pulse, recordings, sampleRate, hashcodes, deviceName, patient, deviceReference, timestamp, currentTimestampInSeconds, 1024)
