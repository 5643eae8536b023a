package extensions

import app.model4.ContactRecord
import app.model4.CounterRecord
import app.model4.DeviceRecord
import app.model4.MeasurementRecord
import app.model4.ProfileRecord
import app.model4.SessionRecord
import app.model4.SettingsRecord
import app.model4.UserProfile
import app.product.model.ProductData
import app.profile.model.UserProfileDetailData
import app.profile.model.UserProfileRalviRoData
import app.profile.model.UserProfileTokenData
import app.registration.RegistrationRequest
import io.realm.RealmList
import settings3.UserSettingsData

/*
 * Domain models to their Realm records (the Save*Transaction classes write the result). The records
 * hold their columns by constructor position; the reading side (ModelMappers.toRecordModel,
 * BleUtilsKt.toSettings, ModelConverters.toSettingsModel, ViewExtensionsKt.toProfile) reads them
 * back by the same positions.
 */

/**
 * The registration profile kept until the account exists (RealmAccountRepository finds it by
 * email). addressLine and postalCode are not stored: the registration always leaves them at their
 * defaults. The BiologicalSex is kept by its name, the Gender by its code.
 */
fun RegistrationRequest.toDbModel(): UserProfile =
    UserProfile(
        referralCode,
        height,
        notes,
        initials,
        optIn,
        firstName,
        locale,
        timestamp,
        biologicalSex.code,
        weight,
        age,
        lastName,
        secondaryName,
        email,
        termsAccepted,
        password,
        gender.name,
    )

/** The user profile: the gender is stored as its code, the app ids as a Realm list. */
fun UserProfileDetailData.toDbModel(): DeviceRecord =
    DeviceRecord(
        id,
        email,
        emailValidated,
        userBlocked,
        profileImageUrl,
        gender?.code,
        firstName,
        lastName,
        language,
        country,
        newsletter,
        RealmList<Int>().apply { appIds?.let { addAll(it) } },
        profileBase64Image,
        profileImageMimeType,
        isUserOnline,
        profileAvatarColorIndex,
        userRegionAppCode,
    )

/** The user's sign-on tokens. */
fun UserProfileTokenData.toDbModel(): ContactRecord =
    ContactRecord(userId, accessToken, expiresIn, refreshToken)

/** The purchased products: the cardiolyse part and the heart-matters program. */
fun ProductData.toDbModel(): SessionRecord =
    SessionRecord(
        SettingsRecord(
            cardiolyse.owned,
            cardiolyse.numberOfReports,
            cardiolyse.timeOfPurchase,
        ),
        ProfileRecord(
            heartMatters.owned,
            heartMatters.startedAt,
            heartMatters.expiresAt,
            heartMatters.timeOfPurchase,
        ),
    )

/**
 * The user settings; each optional setting is stored as its code or null, the five unit formats
 * always as their codes.
 */
fun UserSettingsData.toRecordModel(): MeasurementRecord =
    MeasurementRecord(
        userId,
        pushNotificationsEnabled,
        declarationOfConsentAccepted,
        lastAcceptedDeclarationOfConsentVersion,
        initials,
        birthDate,
        bodyHeight,
        biologicalSex?.code,
        language?.code,
        dateOrder?.code,
        dateSeparator?.code,
        timeFormat?.code,
        firstDayOfWeek?.code,
        distanceFormat.code,
        weightFormat.code,
        temperatureFormat.code,
        fluidFormat.code,
        glucoseFormat.code,
    )

/** The heart-matters dashboard state of the user. */
fun UserProfileRalviRoData.toRecord(): CounterRecord =
    CounterRecord(dashboardTileClickCount, lastCloseDateTime, notificationDialogDisplayed)
