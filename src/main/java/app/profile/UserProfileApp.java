/*
 * Gson-mapped app entry of a user profile, read from the JSON keys id, name, newsletter and
 * registered_at; registered_at stays a raw string.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserProfileApp {
  @SerializedName("id")
  private int id;

  /**
   * No getter; name and registeredAt are used only in equals, hashCode and toString.
   */
  @SerializedName("name")
  private String name;

  @SerializedName("newsletter")
  private boolean newsletter;

  public final int getId() {
    return this.id;
  }

  public final boolean getNewsletter() {
    return this.newsletter;
  }

  @SerializedName("registered_at")
  private String registeredAt;

  @Override
  public final int hashCode() {
    // name and registeredAt are hashed without null checks, so JSON lacking either makes hashCode
    // throw, while equals tolerates nulls through Intrinsics.areEqual.
    int result = id * 31;
    result = (name.hashCode() + result) * 31;
    result = (result + (newsletter ? 1 : 0)) * 31;
    return result + registeredAt.hashCode();
  }

  @Override
  public final String toString() {
    return (new StringBuilder("ApiUserProfileDetailApp(id=")).append(id).append(", name=")
            .append(name).append(", newsletter=").append(newsletter).append(", registeredAt=")
            .append(registeredAt).append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof UserProfileApp)) return false;
    UserProfileApp that = (UserProfileApp) other;
    if(id != that.id) return false;
    if(!Intrinsics.areEqual(name, that.name)) return false;
    if(newsletter != that.newsletter) return false;
    if(!Intrinsics.areEqual(registeredAt, that.registeredAt)) return false;
    return true;
  }
}
