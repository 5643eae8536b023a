/*
 * Mutable record of one user's profile details, with equality, hashing and text form computed over
 * all seventeen fields. The full constructor requires non-null id and appIds, and the mask
 * constructor swaps selected arguments for defaults before delegating to it. getNameLines and
 * getRegion derive display and region values from the stored fields on each call.
 */
package app.profile.model;

import app.region.AppCode;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import settings3.BiologicalSex;

public final class UserProfileDetailData {
    public String country;
    public String email;
    public Boolean emailValidated;
    public Boolean userBlocked;
    public String firstName;
    public BiologicalSex gender;
    public String id;
    public boolean isUserOnline;
    public List<Integer> appIds;
    public String language;
    public String lastName;

    public Boolean newsletter;
    public String profileBase64Image;
    public String profileImageMimeType;
    public String profileImageUrl;
    public int profileAvatarColorIndex;
    /**
     * Integer code that getRegion turns into an AppCode on demand.
     */
    public int userRegionAppCode;

    public UserProfileDetailData(String id, String email, Boolean emailValidated, Boolean userBlocked, String profileImageUrl, BiologicalSex gender, String firstName, String lastName, String language, String country, Boolean newsletter, List<Integer> appIds, String profileBase64Image, String profileImageMimeType, boolean isUserOnline, int profileAvatarColorIndex, int userRegionAppCode) {
        // id and appIds are checked only here. The fields are public and mutable, and hashCode
        // dereferences both without a null check, so they must stay non-null afterwards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(appIds, "appIds");
        this.id = id;
        this.email = email;
        this.emailValidated = emailValidated;
        this.userBlocked = userBlocked;
        this.profileImageUrl = profileImageUrl;
        this.gender = gender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.language = language;
        this.country = country;
        this.newsletter = newsletter;
        this.appIds = appIds;
        this.profileBase64Image = profileBase64Image;
        this.profileImageMimeType = profileImageMimeType;
        this.isUserOnline = isUserOnline;
        this.profileAvatarColorIndex = profileAvatarColorIndex;
        this.userRegionAppCode = userRegionAppCode;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UserProfileDetailData(String id, String email, String profileImageUrl, BiologicalSex gender, String firstName, String lastName, String language, String country, Boolean newsletter, List<Integer> appIds, String profileBase64Image, String profileImageMimeType, boolean isUserOnline, int userRegionAppCode, int mask) {
        // Bit 1 is never tested, so id is always taken as given. emailValidated and userBlocked
        // have no arguments: they become null unless bit 4 or 8 sets them to FALSE.
        // profileAvatarColorIndex is always 0. Example: mask 66 (2+64) blanks email and firstName
        // to "" and keeps every other argument.
        this(id, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? Boolean.FALSE : null, (mask & 8) != 0 ? Boolean.FALSE : null, (mask & 16) != 0 ? "" : profileImageUrl, (mask & 32) != 0 ? null : gender, (mask & 64) != 0 ? "" : firstName, (mask & 128) != 0 ? "" : lastName, (mask & 256) != 0 ? "" : language, (mask & 512) != 0 ? "" : country, (mask & 1024) != 0 ? Boolean.FALSE : newsletter, (mask & 2048) != 0 ? new ArrayList<Integer>() : appIds, (mask & 4096) != 0 ? "" : profileBase64Image, (mask & 8192) != 0 ? "" : profileImageMimeType, (mask & 16384) != 0 ? false : isUserOnline, 0, userRegionAppCode);
    }

    public final String getNameLines() {
        // First and last name are joined by a newline; a null name is appended as the text "null"
        // by Java string concatenation.
        return this.firstName + '\n' + this.lastName;
    }

    public final AppCode getRegion() {
        // The region is not stored as an object; it is looked up from the integer code on every
        // call.
        return AppCode.Companion.fromCode(this.userRegionAppCode);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileDetailData)) {
            return false;
        }
        UserProfileDetailData userProfileDetailData = (UserProfileDetailData) other;
        // gender is compared by reference with !=, while the other object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.id, userProfileDetailData.id) || !Intrinsics.areEqual(this.email, userProfileDetailData.email) || !Intrinsics.areEqual(this.emailValidated, userProfileDetailData.emailValidated) || !Intrinsics.areEqual(this.userBlocked, userProfileDetailData.userBlocked) || !Intrinsics.areEqual(this.profileImageUrl, userProfileDetailData.profileImageUrl) || this.gender != userProfileDetailData.gender || !Intrinsics.areEqual(this.firstName, userProfileDetailData.firstName) || !Intrinsics.areEqual(this.lastName, userProfileDetailData.lastName) || !Intrinsics.areEqual(this.language, userProfileDetailData.language) || !Intrinsics.areEqual(this.country, userProfileDetailData.country) || !Intrinsics.areEqual(this.newsletter, userProfileDetailData.newsletter) || !Intrinsics.areEqual(this.appIds, userProfileDetailData.appIds) || !Intrinsics.areEqual(this.profileBase64Image, userProfileDetailData.profileBase64Image) || !Intrinsics.areEqual(this.profileImageMimeType, userProfileDetailData.profileImageMimeType) || this.isUserOnline != userProfileDetailData.isUserOnline || this.profileAvatarColorIndex != userProfileDetailData.profileAvatarColorIndex || this.userRegionAppCode != userProfileDetailData.userRegionAppCode) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier fold in field order, with null fields contributing 0; the trailing
        // primitives add 1 or 0 for the online flag and the raw int values.
        int result = this.id.hashCode() * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.emailValidated == null ? 0 : this.emailValidated.hashCode())) * 31;
        result = (result + (this.userBlocked == null ? 0 : this.userBlocked.hashCode())) * 31;
        result = (result + (this.profileImageUrl == null ? 0 : this.profileImageUrl.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.newsletter == null ? 0 : this.newsletter.hashCode())) * 31;
        result = (result + this.appIds.hashCode()) * 31;
        result = (result + (this.profileBase64Image == null ? 0 : this.profileBase64Image.hashCode())) * 31;
        result = (result + (this.profileImageMimeType == null ? 0 : this.profileImageMimeType.hashCode())) * 31;
        return ((result + (this.isUserOnline ? 1 : 0)) * 31 + this.profileAvatarColorIndex) * 31 + this.userRegionAppCode;
    }

    public String toString() {
        // Every field is written, including the base64 image text, so the result can be long.
        StringBuilder builder = new StringBuilder("UserProfileDetailData(id=");
        builder.append(this.id);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", emailValidated=");
        builder.append(this.emailValidated);
        builder.append(", userBlocked=");
        builder.append(this.userBlocked);
        builder.append(", profileImageUrl=");
        builder.append(this.profileImageUrl);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", newsletter=");
        builder.append(this.newsletter);
        builder.append(", appIds=");
        builder.append(this.appIds);
        builder.append(", profileBase64Image=");
        builder.append(this.profileBase64Image);
        builder.append(", profileImageMimeType=");
        builder.append(this.profileImageMimeType);
        builder.append(", isUserOnline=");
        builder.append(this.isUserOnline);
        builder.append(", profileAvatarColorIndex=");
        builder.append(this.profileAvatarColorIndex);
        builder.append(", userRegionAppCode=");
        builder.append(this.userRegionAppCode);
        builder.append(')');
        return builder.toString();
    }
}
