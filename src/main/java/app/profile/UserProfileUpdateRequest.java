/*
 * Request body for changing a user's gender and names, serialised by Gson under the keys gender,
 * firstName and lastname.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserProfileUpdateRequest {
  public UserProfileUpdateRequest(
      int gender,
      String firstName,
      String lastName
  ) {
    // Names must be non-null; gender can be any int and is not checked.
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    this.gender = gender;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @SerializedName("gender")
  private final int gender;

  @Override
  public final int hashCode() {
    int result = gender * 31;
    // The constructor rejects null names, so both can be dereferenced here.
    result = (firstName.hashCode() + result) * 31;
    return result + lastName.hashCode();
  }

  @Override
  public final String toString() {
    return (new StringBuilder("ApiUserProfileUpdateRequest(gender=")).append(gender)
            .append(", firstName=").append(firstName).append(", lastName=").append(lastName)
            .append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof UserProfileUpdateRequest)) return false;
    UserProfileUpdateRequest that = (UserProfileUpdateRequest) other;
    if(gender != that.gender) return false;
    if(!Intrinsics.areEqual(firstName, that.firstName)) return false;
    if(!Intrinsics.areEqual(lastName, that.lastName)) return false;
    return true;
  }

  @SerializedName("firstName")
  private final String firstName;


  /**
   * The JSON key is the all-lowercase lastname, unlike firstName, so renaming it changes the
   * request that is sent.
   */
  @SerializedName("lastname")
  private final String lastName;
}
