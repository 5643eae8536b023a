package app.billing

import alarm2.Alarm
import alarm2.WeekDay
import com.juul.kable.AndroidAdvertisement as Advertisement
import app.alarm.TrackRecord
import app.activity.ItemSummary
import activity.model.MovementReminderSettings
import app.ble2.BleUtilsKt.copyDate
import app.ble2.isSameDate
import app.device.model.BtDeviceHolder
import app.btsearch.BtSearchFilter
import app.btsearch.BtSearchFilter.FilterAll
import app.btsearch.BtSearchFilter.FilterDevice
import app.btsearch.BtSearchFilter.FilterPairedDevices
import app.btsearch.BTFoundDevice
import app.cardio.RecordEntity
import app.contract.ModelConverterContract
import app.dbcache.DeletableItem
import app.dbcache.DetailRecord
import app.btsearch.BtSearchFilterPairedDevice
import app.device.model.DeviceMeasurement
import app.device.model.DeviceType
import app.ecg.EcgStatus
import app.googlefit.DeviceRecord
import logging.AppLog
import app.model4.SessionRecord
import app.talvomex.TalvoMexReportData
import app.talvomex.TalvoMexReportParameterData
import app.product.model.ProductCardiolyseData
import app.product.model.ProductData
import app.product.model.ProductMatterOfHeartsData
import app.reader.ScaleValue
import device.model.ScaleUser
import app.settings.DeviceInformation
import app.sync.ScaleAuthenticationModelData
import app.sync.SyncInfoData
import app.values.ValueHelpers
import app.values.ValueScaler
import app.device.mapping.DeviceModelNames
import devices.DeviceModel
import feature.ActivityCategory
import feature.FeatureConfig
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

object ModelConverters : ModelConverterContract, ValueScaler {

    /**
     * Converts the given date to UTC time as bytes array.
     * First 2 bytes are the year (least significant byte first)
     * 3rd byte is the month
     * 4th byte is the day
     * 5th byte is the hours
     * 6th byte is the minutes
     * 7th byte is the seconds
     *
     * Only these needed members are converted to bytes (represented as signed integer).
     * As a result the number of bytes in the returned array will be always 7.
     *
     * @param date the date to convert to bytes
     * @return the ranged-bytes representation of the given date
     */
    @JvmStatic
    fun encodeUtcDate(date: Date): ByteArray {
        // The calendar's fields are read in UTC, so the six time bytes are UTC values whatever the
        // device time zone is.
        val nowInLocalTime = Calendar.getInstance()
        val utcDate = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone(DateHelperConstant.UTC_ID)
            copyDate(this, nowInLocalTime)
            time = date
        }
        // The year takes two bytes, low byte first. Month is stored 1-based, so Calendar.MONTH 0
        // becomes byte 1.
        val yearBytes = utcDate[Calendar.YEAR].toShort().toBigEndianBytes()
        val monthByte = (utcDate[Calendar.MONTH] + 1).toByte()
        val dayByte = utcDate[Calendar.DAY_OF_MONTH].toByte()
        val hoursByte = utcDate[Calendar.HOUR_OF_DAY].toByte()
        val minutesByte = utcDate[Calendar.MINUTE].toByte()
        val secondsByte = utcDate[Calendar.SECOND].toByte()
        // Two year bytes plus five single bytes always give a 7-byte array.
        return byteArrayOf(
            *yearBytes,
            monthByte,
            dayByte,
            hoursByte,
            minutesByte,
            secondsByte,
        )
    }

    /**
     * Builds a calendar from a ranged bytes array.
     * The array should contain 6 bytes.
     * In the array, 1st byte is the year, 2nd byte the month, 3rd byte the day,
     * 4th byte the hours, 5th byte the minutes and 6th byte the seconds.
     *
     * Time is retrieved with an offset. That is: byte(given year) + 2000, and
     * Java date months are 0-based. For these two reasons the offset is used.
     *
     * @param bytes an array with exactly 6 bytes as indicated before
     * @exception IllegalArgumentException if the bytes array has a length which is not 6
     * @return a calendar in UTC time
     */
    @JvmStatic
    @JvmName("toCalendar")
    fun decodeUtcDate(bytes: ByteArray): Calendar {
        // Any size other than 6 throws IllegalArgumentException before a calendar is built.
        require(bytes.size == 6) { "6 bytes are required to build a calendar" }
        val nowInLocalTime = Calendar.getInstance()
        val nowUtc = Calendar.getInstance()

        // A year byte n becomes year 2000 + n, and a month byte of 1 becomes Calendar.MONTH 0.
        val offset = 2000
        nowUtc.apply {
            timeZone = TimeZone.getTimeZone(DateHelperConstant.UTC_ID)
            copyDate(this, nowInLocalTime)
            set(Calendar.YEAR, bytes[0] + offset)
            set(Calendar.MONTH, bytes[1] - 1) // Calendar months are 0-based
            set(Calendar.DAY_OF_MONTH, bytes[2].toInt())
            set(Calendar.HOUR_OF_DAY, bytes[3].toInt())
            set(Calendar.MINUTE, bytes[4].toInt())
            set(Calendar.SECOND, bytes[5].toInt())
            set(Calendar.MILLISECOND, 0)
        }
        // Milliseconds are zeroed so that two decodes of the same bytes give equal times.
        return nowUtc
    }

    /** The two bytes of this value, least significant byte first. */
    @JvmStatic
    @JvmName("shortToBytes")
    fun Short.toBigEndianBytes(): ByteArray =
        ByteBuffer.allocate(2).putShort(this).array().apply {
            // ByteBuffer writes big-endian. Swapping the two bytes puts the low byte first, so
            // 0x1234 becomes [0x34, 0x12].
            for (i in 0..(size / 2 - 1)) {
                val temp = this[i]
                this[i] = this[size - 1 - i]
                this[size - 1 - i] = temp
            }
        }

    /**
     * This function is used to generate zero bytes of a given amount
     * Eg : generate 1 byte will return ByteArray() of size 1 containing 0.
     *
     * @param amount the number of zero bytes to generate.
     * @return an array of size amount and containing zero bytes only. Returns an empty array if amount is 0
     */
    @JvmStatic
    fun zeroBytes(amount: Int): ByteArray = ByteArray(amount).apply {
        // An amount of 0 gives an empty array. A negative amount throws in the ByteArray
        // constructor before the loop runs.
        var index = 1
        while (index <= amount) {
            set(index - 1, 0)
            index++
        }
    }

    @JvmStatic
    fun <T : RealmModel> queryByIds(realm: Realm, clazz: Class<T>, ids: List<String>) =
        realm.where(clazz).apply {
            `in`("id", ids.toTypedArray())
        }.findAll()

    /**
     * Matches items flagged deleted whose update stamp is after lastUpdate, or that have no stamp
     * at all.
     */
    @JvmStatic
    fun <T : RealmModel> queryItemUpdates(realm: Realm, clazz: Class<T>, lastUpdate: Long) =
        realm.where(clazz).apply {
            equalTo(Constant.DELETED, true)
            beginGroup()
            greaterThan(Constant.ITEM_UPDATE, lastUpdate)
            or()
            isNull("itemUpdate")
            endGroup()
        }.findAll()

    /**
     * Matches items not flagged deleted whose update stamp is after lastUpdate, or that have no
     * stamp at all.
     */
    @JvmStatic
    fun <T : RealmModel> queryNotUpdatedItems(realm: Realm, clazz: Class<T>, lastUpdate: Long) =
        realm.where(clazz).apply {
            equalTo(Constant.DELETED, false)
            beginGroup()
            greaterThan(Constant.ITEM_UPDATE, lastUpdate)
            or()
            isNull("itemUpdate")
            endGroup()
        }.findAll()

    override fun scaleValue(
        value: ScaleValue,
        scaleFactor: Float,
    ): Float = ValueHelpers.readFloat(value) * scaleFactor

    /**
     * FilterAll accepts every advertisement. The other filters reject it when the advertised name
     * maps to no known model.
     */
    @JvmStatic
    fun Advertisement.matchesScanFilter(filter: BtSearchFilter): Boolean =
        when (filter) {
            is FilterAll -> true
            is FilterPairedDevices -> {
                val deviceFromAdvertisement =
                    DeviceModel.Companion.fromName(peripheralName)
                if (deviceFromAdvertisement != null) {
                    val deviceHolder = BtSearchFilterPairedDevice(
                        deviceFromAdvertisement,
                        address
                    )
                    // The match depends on BtSearchFilterPairedDevice equality over both the model and the
                    // Bluetooth address.
                    filter.pairedDevices.contains(deviceHolder)
                } else {
                    false
                }
            }

            is FilterDevice -> {
                val discoverNames =
                    DeviceModelNames.toDiscoverNames(filter.deviceType)
                // A null advertised name is never in the discover-name list, so it returns false.
                if (discoverNames.contains(peripheralName)) true else false
            }

            else -> false
        }

    /**
     * Returns null when the advertisement has no name or the name maps to no DeviceModel.
     */
    @JvmStatic
    fun Advertisement.toScanDevice(): BTFoundDevice? {
        val deviceName = peripheralName ?: return null
        val deviceModel = DeviceModel.Companion.fromName(deviceName) ?: return null
        return BTFoundDevice(
            macAddress = address,
            deviceType = deviceModel,
            deviceDiscoverName = deviceName,
            serviceData = bytes,
        )
    }

    @JvmStatic
    fun generateUuid(): String = UUID.randomUUID().toString()

    /**
     * Birth date, gender and height must all match. The listed scale types must also have equal
     * initials.
     */
    @JvmName("isSameUserAs")
    fun ScaleUser.isSameUser(weightUser: ScaleUser, deviceType: DeviceType): Boolean {
        val isSameBirthDay = toBirthCalendar().isSameDate(weightUser.toBirthCalendar())
        var isSameUserResult = isSameBirthDay &&
                gender == weightUser.gender &&
                height == weightUser.height

        if (isSameUserResult) {
            // For types outside this list, initials are ignored.
            when (deviceType) {
                DeviceType.BF700,
                DeviceType.BF710,
                DeviceType.BF720,
                DeviceType.BF105,
                DeviceType.BF850,
                DeviceType.BF950,
                DeviceType.BF1000,
                -> isSameUserResult = (initials == weightUser.initials)

                else -> Unit
            }
        }
        AppLog.logger.log("IsSameUser: $isSameUserResult")
        return isSameUserResult
    }

    /** [isSameUser] with both users as arguments. */
    @JvmStatic
    fun isSameUser(scaleUser: ScaleUser, scaleUser2: ScaleUser, deviceType: DeviceType): Boolean =
        scaleUser.isSameUser(scaleUser2, deviceType)

    /** Sum of the bytes in [range], taken as minutes and returned in seconds. */
    @JvmStatic
    fun rangeSumSeconds(data: ByteArray, range: IntRange): Long =
        TimeUnit.MINUTES.toSeconds(
            data.slice(range)
                .sum()
                .toLong()
        )

    @JvmStatic
    fun DeviceInformation.toDbEntity(): DetailRecord =
        DetailRecord(
            battery,
            installDate,
            lastConnectedDate,
            modelNumber,
            serialNumber,
            hardwareRevision,
            firmwareRevision,
            softwareRevision,
            certificateVersion,
        )

    /**
     * Null text fields become "" and null localization becomes an empty list. Null icons stay
     * null.
     */
    @JvmStatic
    fun RecordEntity.toProfileModel(): TalvoMexReportData =
        TalvoMexReportData(
            getKey() ?: "",
            getScore() ?: 0,
            getNote(),
            getAlias() ?: "",
            getKind(),
            getSource(),
            getLabel(),
            getWeight(),
            getLinks()?.map {
                TalvoMexReportParameterData(
                    it.getParameterName(),
                    it.getLead(),
                    it.getValue(),
                    it.getNormalizedValue(),
                )
            } ?: emptyList(),
            getTarget() ?: "",
            getPulse() ?: 0,
            getCodes()?.map {
                EcgStatus.Companion.fromCode(it)
            },
            getSize(),
        )

    @JvmStatic
    fun SessionRecord.toSettingsModel(): ProductData {
        // Throws NullPointerException when settings is null, and likewise for profile
        // below.
        val settingsData = getDescriptor()!!

        val mCardioData =
            ProductCardiolyseData(
                settingsData.isActive(),
                settingsData.getLevel(),
                settingsData.getTimeout(),
            )

        val matterOfTheHeartData = getMetadata()!!

        val ralviRoData = ProductMatterOfHeartsData(
            matterOfTheHeartData.b(),
            matterOfTheHeartData.d(),
            matterOfTheHeartData.a(),
            matterOfTheHeartData.c(),
        )

        val data = ProductData(
            mCardioData,
            ralviRoData,
        )
        return data
    }

    @JvmStatic
    fun Alarm.toRealmModel(): TrackRecord {
        val deepAlarm = this
        // Week days are stored by enum name so that toUserSummary can read them back with
        // WeekDay.valueOf.
        val list = RealmList<String>().apply {
            addAll(deepAlarm.alarmWeekDays.map { it.name })
        }
        return TrackRecord(
            deepAlarm.id,
            deepAlarm.name,
            deepAlarm.hour,
            deepAlarm.minute,
            deepAlarm.isActivated,
            list,
            deepAlarm.syncInfo.syncUpdateInSeconds,
            deepAlarm.syncInfo.itemUpdateInSeconds,
            deepAlarm.customFlag,
            deepAlarm.number,
            256, // pinned (the deleted flag) takes its default, false
        )
    }

    /**
     * Any null among title (id), subtitle (name), rank (hour), count (minute) or enabled throws
     * NullPointerException.
     */
    @JvmStatic
    fun TrackRecord.toUserSummary(): Alarm {
        return Alarm(
            getLabel()!!,
            getNote()!!,
            getRank()!!,
            getPriority()!!,
            getActiveFlag()!!,
            mutableListOf<WeekDay>().apply {
                addAll(
                    getTagList()?.map {
                        // A stored name that is not a WeekDay constant throws
                        // IllegalArgumentException.
                        WeekDay.valueOf(it)
                    } ?: emptyList()
                )
            },
            SyncInfoData(
                getCountLong(),
                getOptionalCountLong(),
            ),
            getDescription(),
            getSequence(),
        )
    }

    /**
     * Every column of the reminder row must be set and its id must name a known device type, or it
     * throws. Resting minutes must be 15, 30, 45 or 60; any other value throws IllegalStateException.
     */
    @JvmStatic
    fun ItemSummary.toRestingSettings(): MovementReminderSettings =
        MovementReminderSettings(
            // The getters, not the same-named fields: a stored row reads its columns through the proxy's getters.
            DeviceType.Companion().fromStorageName(getLabel()!!)!!,
            getEnabled()!!,
            getStartTime()!!,
            getEndTime()!!,
            when (getRestingMinutes()!!) {
                15 -> MovementReminderSettings.RestingTimeOption.OPTION_15_MINUTES
                30 -> MovementReminderSettings.RestingTimeOption.OPTION_30_MINUTES
                45 -> MovementReminderSettings.RestingTimeOption.OPTION_45_MINUTES
                60 -> MovementReminderSettings.RestingTimeOption.OPTION_60_MINUTES
                else -> throw IllegalStateException("Unsupported resting option")
            },
        )

    /**
     * A null name (the id) throws, and a null enabled reads as false.
     */
    @JvmStatic
    fun DeviceRecord.toActivityModel(): FeatureConfig {
        val deepConfig = this
        return FeatureConfig(
            deepConfig.isEnabled() ?: false,
            arrayListOf<ActivityCategory>().apply {
                addAll(
                    deepConfig.getMemories()?.mapNotNull {
                        // Only codes 0 and 1 are mapped. Other codes are dropped, not rejected.
                        when (it) {
                            0 -> ActivityCategory.ACTIVITY
                            1 -> ActivityCategory.SLEEP
                            else -> null
                        }
                    } ?: emptyList()
                )
            },
            deepConfig.getName()!!,
            8, // syncInfo takes its default
        )
    }

    /**
     * A device name with no DeviceType falls back to BC57. The columns itemUpdate (createdAt) and
     * syncUpdate (updatedAt) become the sync info.
     */
    @JvmStatic
    fun DeletableItem.toUserWithDevice(): DeviceMeasurement =
        DeviceMeasurement(
            DeviceType.Companion().fromStorageName(
                getName(),
            ) ?: DeviceType.BC57,
            getIdentifier(),
            getInformation()?.run {
                // A missing record gives a default DeviceInformation rather than null.
                app.settings.DeviceInformation(
                    this.`realmGet$battery`(),
                    this.`realmGet$installDate`(),
                    this.`realmGet$lastConnectedDate`(),
                    this.`realmGet$modelNumber`(),
                    this.`realmGet$serialNumber`(),
                    this.`realmGet$hardwareRevision`(),
                    this.`realmGet$firmwareRevision`(),
                    this.`realmGet$softwareRevision`(),
                    this.`realmGet$certificateVersion`(),
                )
            } ?: app.settings.DeviceInformation(),
            BtDeviceHolder(
                // A missing link gives BtDeviceHolder(null), and a missing selection inside the
                // link passes null.
                getSettings()?.getSelection()?.getSelectedMemory()?.run {
                    BtDeviceHolder.MemoryList(HashSet(this))
                },
            ),
            getScaleAuthentication()?.run {
                // Without scale authentication data this field stays null.
                ScaleAuthenticationModelData(
                    h(),
                    u(),
                    s(),
                    v(),
                )
            },
            // A device connected here has no sync id yet (connectDevice stores none); its MAC stands in,
            // as the server's devices are stored with theirs.
            getId() ?: getIdentifier(),
            SyncInfoData(
                getUpdatedAt(),
                getCreatedAt(),
            ),
            getDeletedAt(),
            getIsIntegrate(),
            getCustomMacAddress(),
        )
}
