package app.mapper2

import app.ble2.toDto
import app.ble2.toEntity
import app.ecg.EcgData2
import app.ecg.EcgStatus
import app.ecg2.RealmEcgData
import app.measurement3.AdditionalMeasurementInfoData
import app.realmdb.UserRealmProvider
import app.repository.realm.RealmCachedRepository
import app.sync.DeleteModelData
import app.sync.SyncInfoData
import app.util.fromDto
import app.util.toDeviceDto
import app.util.toSnapshotList
import io.realm.RealmList
import sync.ReadableStore

class RecordMapper2(userRealmProvider: UserRealmProvider) : RealmCachedRepository<RealmEcgData, EcgData2>(userRealmProvider), ReadableStore<EcgData2> {

    val modelClass: Class<RealmEcgData> = RealmEcgData::class.java

    override fun getEntityClass(): Class<RealmEcgData> {
        return modelClass
    }

    /**
     * id and pulse must be non-null or this throws; missing recordings become an empty list and a
     * missing sampleRate becomes 0, while null hashcodes and patient stay null.
     */
    override fun toDomain(realmModel: RealmEcgData): EcgData2 {
        return EcgData2(
            id = realmModel.id!!,
            pulse = realmModel.pulse!!,
            recordings = realmModel.recordings?.map { it } ?: emptyList(),
            sampleRate = realmModel.sampleRate ?: 0,
            hashcodes = realmModel.hashcodes?.map { EcgStatus.fromCode(it) },
            syncInfo = SyncInfoData(realmModel.timestamp, realmModel.currentTimestampInSeconds),
            additionalInfo = AdditionalMeasurementInfoData(
                realmModel.deviceName,
                realmModel.patient?.map { it.toEntity() },
                realmModel.deviceReference?.fromDto()
            ),
        )
    }

    /**
     * A null id gives an empty-string key, and the second field is always 0L.
     */
    override fun toCacheKey(realmModel: RealmEcgData): DeleteModelData {
        return DeleteModelData(realmModel.id ?: "", 0L)
    }

    override fun toEntity(data: EcgData2): RealmEcgData {
        return RealmEcgData(
            id = data.id,
            pulse = data.pulse,
            recordings = RealmList(*data.recordings.toTypedArray()),
            sampleRate = data.sampleRate,
            hashcodes = data.hashcodes?.map { it.code }?.let { toSnapshotList(it) },
            deviceName = data.additionalInfo?.deviceName,
            patient = data.additionalInfo?.patient?.map { it.toDto() }?.let { toSnapshotList(it) },
            deviceReference = data.additionalInfo?.deviceReference?.toDeviceDto(),
            timestamp = data.syncInfo.timestamp,
            currentTimestampInSeconds = data.syncInfo.currentTimestampInSeconds
        )
    }
}
