/*
 * Pushes a scale user's profile to a connected scale as a series of Bluetooth writes, one per
 * profile field. save binds the connection, picks the fields to send, launches callUpdate in a
 * repository scope and suspends until the base class's result channel yields a value. callUpdate
 * runs the field writers in a fixed order, each followed by sendDatabaseChangeIncrement, and every
 * write is a suspending call with WriteMode.WITH_RESPONSE made one after another. Each writer
 * takes a request from dataSource for the current device type and encodes one field into a small
 * byte payload, which is empty when that device does not take the field.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.device.model.DeviceType
import app.device.sync3.Bf700RepoBase
import logging.AppLog
import app.profile.model.Gender
import app.protocol.CoroutineUtils
import app.request.RequestFactory
import app.result2.Result
import app.sync.repo.ItemSaver
import app.weight.ActivityLevel
import bodyscale.model.ProfileField
import bodyscale.model.ProfileField.ACTIVITY_LEVEL
import bodyscale.model.ProfileField.BIRTH_DATE
import bodyscale.model.ProfileField.GENDER
import bodyscale.model.ProfileField.HEIGHT
import bodyscale.model.ProfileField.INITIAL
import bodyscale.model.ProfileField.TARGET_WEIGHT
import bodyscale.model.DefaultGoal
import ble.write.WriteMode
import app.ble.util.toHexString
import kotlinx.coroutines.launch
import scopes.LocalScopes
import device.model.ScaleUser
import app.convert.CharacterConverter.INSTANCE as DateConverter
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Implements ItemSaver on top of Bf700RepoBase, which supplies the device type, connection, scope
 * and result channel used throughout.
 */
class UserUpdateRepo(
    val dataSource: RequestFactory
) : Bf700RepoBase<ScaleUser>(), ItemSaver {

    override suspend fun save(connection: BleConnection, item: ScaleUser, params: List<ProfileField>): Result<ScaleUser> {
        // Binds the given connection before any write is launched, since every writer reaches it
        // through getConnection.
        setupConnection(connection)

        AppLog.log("Start update $item")

        // An empty params list means the device's default fields are sent, while a non-empty list
        // is used exactly as given. For example, an empty list on a BF105 sends birth date,
        // gender, height, activity level, initials and target weight. A GS435 sends only height,
        // and unlisted types get the four fields without initials.
        val newParams = params.ifEmpty {
            when (getDeviceType()) {
                DeviceType.GS435 -> CoroutineUtils.listOf(ProfileField.HEIGHT)
                DeviceType.BF700 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL,
                )
                DeviceType.BF710 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL,
                )
                DeviceType.BF720 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL,
                )
                DeviceType.BF105 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL, TARGET_WEIGHT
                )
                DeviceType.BF850 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL,
                )
                DeviceType.BF950 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL,
                )
                DeviceType.BF1000 -> CoroutineUtils.listOf(
                    BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL, INITIAL, TARGET_WEIGHT
                )
                else -> CoroutineUtils.listOf(BIRTH_DATE, GENDER, HEIGHT, ACTIVITY_LEVEL,)
            }
        }

        // The update runs in its own coroutine so save can suspend on the result channel below.
        // emitItem is reached only after every write in callUpdate has returned.
        LocalScopes.scopeFor(repoScope).launch {
            AppLog.log("Call update")
            callUpdate(item, newParams)
            AppLog.log("Update is done")
            emitItem(item)
        }

        // save returns whatever the result channel delivers next, so its value depends on what the
        // base class sends through that channel.
        return getResultChannel().receive()
    }

    // every written field is followed by a database change increment
    suspend fun callUpdate(item: ScaleUser, fields: List<ProfileField>) {
        // Fields are written in this fixed order whatever the order of the fields list, and a
        // field listed twice is still written only once.
        if (fields.contains(BIRTH_DATE)) {
            writeBirthDate(item)
            sendDatabaseChangeIncrement(item)
        }

        if (fields.contains(GENDER)) {
            writeGender(item)
            sendDatabaseChangeIncrement(item)
        }

        if (fields.contains(HEIGHT)) {
            writeHeight(item)
            sendDatabaseChangeIncrement(item)
        }

        if (fields.contains(ACTIVITY_LEVEL)) {
            writeActivityLevel(item)
            sendDatabaseChangeIncrement(item)
        }

        if (fields.contains(INITIAL)) {
            writeInitial(item)
            sendDatabaseChangeIncrement(item)
        }

        // PREGNANCY_TARA_MODE is in none of the default lists in save, so it is written only when
        // a caller names it.
        if (fields.contains(ProfileField.PREGNANCY_TARA_MODE)) {
            writePregnancyTaraMode(item)
            sendDatabaseChangeIncrement(item)
        }

        if (fields.contains(TARGET_WEIGHT)) {
            writeTargetWeight(item)
            sendDatabaseChangeIncrement(item)
        }
    }

    // birth date is sent as little-endian year, then month and day
    private suspend fun writeBirthDate(item: ScaleUser) {
        // A fresh request is taken from dataSource on every call, as in each writer below.
        val request = dataSource.createForm(getDeviceType())
        // Every device branch builds the same four bytes. For a year of 1990 (0x07C6) the payload
        // starts C6 07, followed by the month and day as toLocalDate returns them.
        val bytes = when (getDeviceType()) {
            DeviceType.BF700 -> {
                // birthDate is read as seconds and converted to milliseconds before the calendar
                // lookup.
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            DeviceType.BF720 -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            DeviceType.BF105 -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            DeviceType.BF850 -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            DeviceType.BF710 -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            DeviceType.BF950 -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            DeviceType.BF1000 -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
            else -> {
                val (year, month, day) = DateConverter.toLocalDate(
                    DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(item.birthDate))
                )
                byteArrayOf(
                    (year and 0xFF).toByte(),
                    (year and 0xFF00 shr 8).toByte(),
                    month.toByte(),
                    day.toByte(),
                )
            }
        }

        AppLog.log("""BF600_UPDATE_USER_DATA send data birth date  ${bytes.toHexString()}""")
        // The write is awaited before the function returns, so callUpdate's increment always
        // follows the field it belongs to.
        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    private suspend fun writeGender(item: ScaleUser) {
        val request = dataSource.createBinary(getDeviceType())
        // MALE maps to 0 and every other gender value maps to 1, on every device type.
        val bytes = when (getDeviceType()) {
            DeviceType.BF700 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            DeviceType.BF720 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            DeviceType.BF105 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            DeviceType.BF850 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            DeviceType.BF710 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            DeviceType.BF950 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            DeviceType.BF1000 -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
            else -> byteArrayOf(if (item.gender == Gender.MALE) 0.toByte() else 1.toByte())
        }

        AppLog.log("""BF600_UPDATE_USER_DATA send data gender  ${bytes.toHexString()}""")
        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    private suspend fun writeHeight(item: ScaleUser) {
        val request = dataSource.createJson(getDeviceType())
        // Height goes out as a single byte, so only its low 8 bits survive: 180 becomes 0xB4, and
        // 300 would wrap to 0x2C.
        val bytes = when (getDeviceType()) {
            DeviceType.BF700 -> byteArrayOf(item.height.toByte())
            DeviceType.BF720 -> byteArrayOf(item.height.toByte())
            DeviceType.BF105 -> byteArrayOf(item.height.toByte())
            DeviceType.BF850 -> byteArrayOf(item.height.toByte())
            DeviceType.BF710 -> byteArrayOf(item.height.toByte())
            DeviceType.BF950 -> byteArrayOf(item.height.toByte())
            DeviceType.BF1000 -> byteArrayOf(item.height.toByte())
            else -> byteArrayOf(item.height.toByte())
        }

        AppLog.log("""BF600_UPDATE_USER_DATA send data updateHeight ${item.height} -> ${bytes.toHexString()}""")
        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    private suspend fun writeActivityLevel(item: ScaleUser) {
        val request = dataSource.createPath(getDeviceType())
        // NONE is sent as 1 instead of its own code, and any other level sends its code. The
        // result is then narrowed to one byte by the ByteBuffer below.
        val bytes = when (getDeviceType()) {
            DeviceType.BF700 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            DeviceType.BF720 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            DeviceType.BF105 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            DeviceType.BF850 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            DeviceType.BF710 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            DeviceType.BF950 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            DeviceType.BF1000 -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
            else -> 1.takeIf {
                item.activityLevel == ActivityLevel.NONE
            } ?: item.activityLevel.code
        }.let { ByteBuffer.allocate(1).put(it.toByte()).array() }

        AppLog.log("BF600_UPDATE_USER_DATA send data updateActivityLevel ${bytes.toHexString()}")
        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    private suspend fun writeInitial(item: ScaleUser) {
        val request = dataSource.createText(getDeviceType())
        // Initials are sent only to the listed BF types. Any other type gets an empty payload,
        // which is still written.
        val isSupport = when (getDeviceType()) {
            DeviceType.BF700 -> true
            DeviceType.BF720 -> true
            DeviceType.BF105 -> true
            DeviceType.BF850 -> true
            DeviceType.BF710 -> true
            DeviceType.BF950 -> true
            DeviceType.BF1000 -> true
            else -> false
        }

        // For initials "AB" the bytes 41 42 00 become 41 42 20. toByteArray encodes as UTF-8, so a
        // multi-byte character can be cut at the third byte.
        val bytes = if (!isSupport) ByteArray(0) else {
            // Only the first three bytes of the initials are kept. Shorter ones leave
            // zero bytes, which are padded below, so empty initials become three spaces. Any zero
            // byte inside the initials is also replaced.
            ByteBuffer.allocate(3).put(item.initials.toByteArray().copyOf(3)).array().apply {
                // unused positions are padded with spaces
                forEachIndexed { index, b ->
                    if (b == 0.toByte()) {
                        this[index] = ' '.code.toByte()
                    }
                }
            }.also {
                AppLog.log("""BF600_UPDATE_USER_DATA send data updateInitial ${it.toHexString()}""")
            }
        }

        // The write happens even for an empty payload, and callUpdate sends its increment
        // afterwards either way.
        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    private suspend fun writePregnancyTaraMode(item: ScaleUser) {
        val request = dataSource.createBytes(getDeviceType())
        // Only BF950 receives the mode byte, and every other type gets an empty write.
        val isSupport = when (getDeviceType()) {
            DeviceType.BF950 -> true
            else -> false
        }
        val bytes = if (!isSupport) ByteArray(0) else {
            // userMode.byteValue is sent unchanged as a single raw byte.
            ByteBuffer.allocate(1).put(item.userMode.byteValue).array().also {
                AppLog.log("BF600_UPDATE_USER_DATA send data updatePregnancyTaraMode ${it.toHexString()}")
            }
        }

        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    private suspend fun writeTargetWeight(item: ScaleUser) {
        val request = dataSource.createBatch(getDeviceType())
        val deviceType = getDeviceType()

        // goal is sent as little-endian 16 bit value
        fun getTargetData(value: DefaultGoal): ByteArray {
            // On BF950 a disabled goal is sent as 00 00. Other devices send the stored goal even
            // when it is disabled.
            return when {
                !value.isEnabled -> {
                    when (deviceType) {
                        DeviceType.BF950 -> byteArrayOf(0, 0)
                        else -> {
                            // ByteBuffer writes big-endian, so the two bytes are swapped: a goal
                            // of 700 (0x02BC) goes out as BC 02. toShort narrows the goal to 16
                            // bits before that.
                            val goal = ByteBuffer.allocate(2).putShort(value.goal.toShort()).array()
                            byteArrayOf(goal[1], goal[0])
                        }
                    }
                }
                else -> {
                    val goal = ByteBuffer.allocate(2).putShort(value.goal.toShort()).array()
                    byteArrayOf(goal[1], goal[0])
                }
            }
        }

        // Read once into a local so the null check and the use below see the same value.
        val targetWeight = item.targetWeight
        // A payload is built only for BF105, BF950 and BF1000 with a non-null target weight. Every
        // other case writes an empty array.
        val bytes: ByteArray =
            if (CoroutineUtils.listOf(DeviceType.BF105, DeviceType.BF950, DeviceType.BF1000).contains(deviceType) &&
                targetWeight != null
            ) {
                getTargetData(targetWeight).also {
                    AppLog.log("BF600_UPDATE_USER_DATA send data updateTargetWeight ${it.toHexString()}")
                }
            } else {
                ByteArray(0)
            }

        getConnection().write(request, bytes, WriteMode.WITH_RESPONSE)
    }

    suspend fun sendDatabaseChangeIncrement(item: ScaleUser) {
        val request = dataSource.createStream(getDeviceType())
        // The same four constant bytes are sent on every call, independent of the user. callUpdate
        // sends one after each field it writes.
        byteArrayOf(1, 0, 0, 0).let {
            AppLog.log("BF600_UPDATE_USER_DATA databaseChangeIncrement")
            getConnection().write(request, it, WriteMode.WITH_RESPONSE)
        }
    }
}
