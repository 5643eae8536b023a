/*
 * Turns collected user-list packets into WeightUser objects. parseUsers walks dataParts in order.
 * Non-BF980 packets must pass the user-info check, while BF980 packets are used as they are.
 * Fields are read from fixed offsets. Users are keyed by the int value of their uuid in a
 * LinkedHashMap. A later packet with the same uuid therefore replaces the earlier user but keeps
 * its first position in the returned list.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import app.ble2.BleUtilsKt;

import app.convert.ByteArrayMatcher;

import app.device.model.DeviceType;

import app.bloodpressure4.WeightUser;

import app.weight.ActivityLevel;

import app.profile.model.Gender;


import app.pairing2.PairingHelper;


import obbetia.device.Bf600CommandType;

import logging.AppLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class UserListParser {
    public final DeviceType deviceType;
    /**
     * Raw packets in arrival order; nothing in this class fills it, and parseUsers only reads it.
     */
    public final ArrayList<byte[]> dataParts = new ArrayList<>();
    public boolean isSent;

    public UserListParser(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
    }

    public final List<WeightUser> parseUsers() {
        LinkedHashMap<Integer, WeightUser> linkedHashMap = new LinkedHashMap<>();
        Iterator<byte[]> it = this.dataParts.iterator();
        while (true) {
            boolean isBf980 = true;
            if (!it.hasNext()) {
                break;
            }
            byte[] userData = it.next();
            if (this.deviceType != DeviceType.BF980) {
                isBf980 = false;
            }
            // BF980 entries are taken as they are, other devices are validated first
            if (isBf980 || Bf600CommandType.BF600_GET_USER_LIST_USER_INFO.isValid(userData)) {
                Intrinsics.checkNotNullParameter(userData, "data");
                Intrinsics.checkNotNullParameter(this.deviceType, "deviceType");
                // Fixed offsets: byte 1 is the number, bytes 2 to 4 the name, 5 and 6 the year, 7
                // the month, 8 the day and 9 the height. They need at least 12 bytes (13 for
                // BF980); a shorter array throws ArrayIndexOutOfBoundsException.
                byte userNumber = userData[1];
                byte[] firstName = {userData[2], userData[3], userData[4]};
                String firstNameText = StringsKt.trim(PairingHelper.bytesToAscii(ByteArrayMatcher.fromBytes(firstName))).toString();
                byte[] yearBytes = {userData[6], userData[5]};
                Short yearValue = PairingHelper.bytesToShort(yearBytes);
                // A null result from bytesToShort gives year 0.
                int year = yearValue != null ? yearValue.shortValue() : 0;
                byte birthdayMonth = userData[7];
                byte birthdayDay = userData[8];
                // The mask reads height as unsigned, so 0xB4 gives 180 instead of -76.
                int height = userData[9] & 255;
                // BF980 packets carry gender and activity one byte later, at 11 and 12 instead of
                // 10 and 11. A gender byte of 1 means female; any other value means male.
                Gender gender = userData[this.deviceType == DeviceType.BF980 ? 11 : 10] == 1 ? Gender.FEMALE : Gender.MALE;
                ActivityLevel.ActivityLevelCompanion companion = ActivityLevel.Companion;
                int activityIndex = this.deviceType == DeviceType.BF980 ? 12 : 11;
                ActivityLevel fromCode = companion.fromCode(userData[activityIndex]);
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar withUtc = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                withUtc.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                // copyDate fills the UTC calendar from the current local one before the birth date
                // is set, so any field not set below keeps what copyDate left.
                BleUtilsKt.copyDate(withUtc, nowInLocalTime);
                // MONTH counts from zero, hence birthdayMonth - 1.
                withUtc.set(Calendar.YEAR, year);
                withUtc.set(Calendar.MONTH, birthdayMonth - 1);
                withUtc.set(Calendar.DAY_OF_MONTH, birthdayDay);
                // Birthday as whole seconds since the epoch; a year of 0 from a failed read still
                // yields a value.
                long birthday = TimeUnit.MILLISECONDS.toSeconds(withUtc.getTimeInMillis());
                WeightUser weightUser = new WeightUser(userNumber, firstNameText, birthday, height, gender, fromCode);
                linkedHashMap.put((int) weightUser.uuid, weightUser);
            }
        }
        for (WeightUser info : linkedHashMap.values()) {
            AppLog.logger.info("BF600_USER_LIST to provide: " + info);
        }
        // The list follows the map's insertion order, and each uuid appears only once.
        return CollectionsKt.toList(linkedHashMap.values());
    }
}
