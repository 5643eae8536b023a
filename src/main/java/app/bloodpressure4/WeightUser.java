/*
 * Holds one scale user's profile and decides whether two profiles count as the same user for a
 * given device type. The profile has a uuid, initials, a birth date in epoch seconds, height,
 * gender and activity level. equals and hashCode cover all six fields, and parceling writes and
 * reads them in one fixed order. copy builds a variant that takes each field either from an
 * existing user or from its arguments, chosen by a bit mask.
 */
package app.bloodpressure4;

import android.os.Parcel;
import android.os.Parcelable;

import datetime.UtcCalendarHelper;
import app.settings2.DateTimeUtilsKt;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.weight.ActivityLevel;


import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WeightUser implements Parcelable {
	public final long uuid;
	public final String initials;
	/**
	 * Seconds since the epoch, not milliseconds; getBirthCalendar converts it before building the
	 * calendar.
	 */
	public long birthDate;
	public int height;
	public Gender gender;
	public ActivityLevel activityLevel;
	public static final Parcelable.Creator<WeightUser> CREATOR = new UserCreator();

	/**
	 * Rule per device: GS435 compares only height; every other type needs the same birth day,
	 * gender and height, and the BF models listed below also need equal initials.
	 */
	public final boolean matchesDevice(DeviceType deviceType, WeightUser weightUser) {
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		Intrinsics.checkNotNullParameter(weightUser, "weightUser");
		boolean typeMatches = deviceType == DeviceType.GS435;
		boolean matches;
		if (typeMatches) {
			matches = (height == weightUser.height);
		} else {
			Calendar ownBirthCalendar = this.getBirthCalendar();
			Calendar otherBirthCalendar = weightUser.getBirthCalendar();
			matches = DateTimeUtilsKt.isSameDay(ownBirthCalendar, otherBirthCalendar);

			if (matches && this.gender == weightUser.gender && this.height == weightUser.height) {
				matches = true;
			} else {
				matches = false;
			}
			// these models additionally compare the initials
			typeMatches = deviceType == DeviceType.BF700 || deviceType == DeviceType.BF710 || deviceType == DeviceType.BF720 || deviceType == DeviceType.BF105 || deviceType == DeviceType.BF850 || deviceType == DeviceType.BF950 || deviceType == DeviceType.BF1000;
			// Initials are checked only after the other fields already match, so they can only
			// turn a match into a mismatch, never the reverse.
			if (matches && typeMatches) {
				matches = Intrinsics.areEqual(this.initials, weightUser.initials);
			}
		}

		return matches;
	}

	/** The called form of getBirthCalendar. */
	public final Calendar getDateOfBirth() {
		return getBirthCalendar();
	}

	/** The called form of getGenderNameRes. */
	public final int provideGenderTitleResId() {
		return getGenderNameRes();
	}

	public final Calendar getBirthCalendar() {
		// Example: birthDate 86400 (one day in seconds) becomes 86,400,000 milliseconds.
		long birthDateMillis = TimeUnit.SECONDS.toMillis(birthDate);
		Calendar now = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		calendar.setTimeZone(timeZone);
		UtcCalendarHelper.copyDate(calendar, now);
		calendar.setTimeInMillis(birthDateMillis);
		return calendar;
	}

	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier scheme over the same six fields equals compares, folding
		// each long into an int by XORing its high and low halves; for uuid 1 that fold gives 1 ^
		// 0 = 1.
		long bits = this.uuid;
		int result = ((int) (bits ^ bits >>> 32) * 31 + this.initials.hashCode()) * 31;
		bits = this.birthDate;
		return (((((result + (int) (bits ^ bits >>> 32)) * 31 + this.height) * 31 + this.gender.hashCode()) * 31 + this.activityLevel.hashCode()));
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder()).append("WeightUser(uuid=").append(this.uuid).append(", initials=").append(this.initials).append(", birthDate=").append(this.birthDate).append(", height=").append(this.height).append(", gender=").append(this.gender).append(", activityLevel=").append(this.activityLevel).append(")");
		return builder.toString();
	}

	/**
	 * Only initials, gender and activityLevel are null-checked; uuid, birthDate and height are
	 * primitives taken as given.
	 */
	public WeightUser(long uuid, String initials, long birthDate, int height, Gender gender, ActivityLevel activityLevel) {

		Intrinsics.checkNotNullParameter(initials, "initials");
		Intrinsics.checkNotNullParameter(gender, "gender");
		Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");


		this.uuid = uuid;
		this.initials = initials;
		this.birthDate = birthDate;
		this.height = height;
		this.gender = gender;
		this.activityLevel = activityLevel;
	}

	// each set bit in the mask takes the value from the given user instead of the argument
	public static WeightUser copy(WeightUser user, String initials, long birthDate, int height, Gender gender, int mask) {
		// Bit values: 1 uuid, 2 initials, 4 birthDate, 8 height, 16 gender, 32 activityLevel; a
		// clear uuid bit yields uuid 0. With mask 63 every field comes from user, so the result
		// equals it.
		long uuid = (mask & 1) != 0 ? user.uuid : 0L;
		boolean useCurrent = ((mask & 2) != 0);
		String newInitials = useCurrent ? user.initials : initials;

		initials = newInitials;
		useCurrent = ((mask & 4) != 0);
		birthDate = useCurrent ? user.birthDate : birthDate;

		useCurrent = ((mask & 8) != 0);
		int height2 = useCurrent ? user.height : height;

		useCurrent = ((mask & 16) != 0);
		Gender gender2 = useCurrent ? user.gender : gender;

		useCurrent = ((mask & 32) != 0);
		ActivityLevel activityLevel = useCurrent ? user.activityLevel : null;

		Intrinsics.checkNotNullParameter(initials, "initials");
		Intrinsics.checkNotNullParameter(gender2, "gender");
		Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
		return new WeightUser(uuid, newInitials, birthDate, height2, gender2, activityLevel);
	}

	/**
	 * Maps MALE and FEMALE to fixed string resource ids; any other Gender value throws
	 * NoWhenBranchMatchedException.
	 */
	public final int getGenderNameRes() {
		Gender currentGender = this.gender;
		Intrinsics.checkNotNullParameter(currentGender, "gender");
		int res;
		switch (currentGender) {
			case MALE:
				res = 2131821319;
				break;
			case FEMALE:
				res = 2131821318;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return res;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Passing null throws instead of storing it.
	 */
	public final void setActivityLevel(ActivityLevel activityLevel) {
		Intrinsics.checkNotNullParameter(activityLevel, "<set-?>");
		this.activityLevel = activityLevel;
	}

	@Override
	public final boolean equals(Object object) {
		// The same reference is equal at once; otherwise the other object must be a WeightUser
		// matching on all six fields, checked in declaration order.
		if (this != object) {
			if (object instanceof WeightUser) {
				WeightUser w = (WeightUser) object;
				if (uuid != w.uuid) {
					return false;
				}
				if (!Intrinsics.areEqual(this.initials, w.initials)) {
					return false;
				}
				if (this.birthDate != w.birthDate) {
					return false;
				}
				if (this.height != w.height) {
					return false;
				}
				if (this.gender != w.gender) {
					return false;
				}
				if (this.activityLevel != w.activityLevel) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Write order must stay in step with UserCreator.createFromParcel: long, string, long,
		// int, then gender and activity level as their enum names.
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeLong(this.uuid);
		parcel.writeString(this.initials);
		parcel.writeLong(this.birthDate);
		parcel.writeInt(this.height);
		parcel.writeString(this.gender.name());
		parcel.writeString(this.activityLevel.name());
	}

	public static final class UserCreator implements Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates the arguments left to right, so the reads consume the parcel in the
			// order writeToParcel wrote it; an unknown name makes valueOf throw
			// IllegalArgumentException.
			return new WeightUser(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt(), Gender.valueOf(parcel.readString()), ActivityLevel.valueOf(parcel.readString()));
		}

		@Override
		public final Object[] newArray(int size) {
			return new WeightUser[size];
		}
	}
}
