/*
 * Gson-mapped user profile with personal details and a list of app entries. Fields are private,
 * with no setters and a getter for each field but mobileNumber, so instances are filled by Gson
 * and then only read. equals, hashCode and toString cover all ten fields in the same order.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class UserProfileDetail {
  /**
   * Null when the JSON has no apps key; hashCode and equals allow that.
   */
  @SerializedName("apps")
  private List<UserProfileApp> apps;

  @SerializedName("country")
  private String country;

  @SerializedName("email")
  private String email;

  @SerializedName("firstName")
  private String firstName;

  /**
   * Plain int from the JSON; a missing key leaves Gson's default of 0.
   */
  @SerializedName("gender")
  private int gender;

  /**
   * Returns the stored list itself, so a caller who changes it changes this profile and its hash.
   */
  public final List<UserProfileApp> getApps() {
    return this.apps;
  }

  public final String getCountry() {
    return this.country;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final int getGender() {
    return this.gender;
  }

  @SerializedName("id")
  private String id;

  @SerializedName("language")
  private String language;

  @SerializedName("lastName")
  private String lastName;

  /**
   * No getter; read only by equals, hashCode and toString.
   */
  @SerializedName("mobileNumber")
  private String mobileNumber;

  public final String getId() {
    return this.id;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final String getLastName() {
    return this.lastName;
  }

  @SerializedName("profileImageUrl")
  private String profileImageUrl;

  public final String getProfileImageUrl() {
    return this.profileImageUrl;
  }

  @Override
  public final int hashCode() {
    // Only mobileNumber and apps are null-guarded; the other strings must be present in the JSON
    // or hashing throws. Fields are mixed in the order equals checks them, with gender added as
    // its int value.
    int result = id.hashCode() * 31;
    result = (email.hashCode() + result) * 31;
    result = ((profileImageUrl.hashCode() + result) * 31 + gender) * 31;
    result = (firstName.hashCode() + result) * 31;
    result = (lastName.hashCode() + result) * 31;
    result = (result + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
    result = (language.hashCode() + result) * 31;
    result = (country.hashCode() + result) * 31;
    return result + (apps == null ? 0 : apps.hashCode());
  }

  @Override
  public final String toString() {
    return (new StringBuilder("ApiUserProfileDetail(id=")).append(id).append(", email=")
            .append(email).append(", profileImageUrl=").append(profileImageUrl).append(", gender=")
            .append(gender).append(", firstName=").append(firstName).append(", lastName=").append(lastName)
            .append(", mobileNumber=").append(mobileNumber).append(", language=").append(language)
            .append(", country=").append(country).append(", apps=").append(apps).append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    // Intrinsics.areEqual compares nullable fields, so two profiles that both lack a value still
    // match.
    if(this == other) return true;
    if(!(other instanceof UserProfileDetail)) return false;
    UserProfileDetail that = (UserProfileDetail) other;
    if(!Intrinsics.areEqual(id, that.id)) return false;
    if(!Intrinsics.areEqual(email, that.email)) return false;
    if(!Intrinsics.areEqual(profileImageUrl, that.profileImageUrl)) return false;
    if(gender != that.gender) return false;
    if(!Intrinsics.areEqual(firstName, that.firstName)) return false;
    if(!Intrinsics.areEqual(lastName, that.lastName)) return false;
    if(!Intrinsics.areEqual(mobileNumber, that.mobileNumber)) return false;
    if(!Intrinsics.areEqual(language, that.language)) return false;
    if(!Intrinsics.areEqual(country, that.country)) return false;
    if(!Intrinsics.areEqual(apps, that.apps)) return false;
    return true;
  }
}
