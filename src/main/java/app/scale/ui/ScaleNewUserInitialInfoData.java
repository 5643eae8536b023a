/*
 * Immutable value holder pairing a ScaleUser and a DeviceType with an initial string, a next user
 * id and two display flags; equals, hashCode and toString all cover all six fields.
 */
package app.scale.ui;

import app.device.model.DeviceType;
import kotlin.jvm.internal.Intrinsics;
import device.model.ScaleUser;

public final class ScaleNewUserInitialInfoData {
   public final String nextUserId;
   public final ScaleUser scaleUser;
   public final DeviceType deviceType;
   public final String userInitial;
   public final boolean shouldShowInitial;
   public final boolean showInitialError;

   /**
    * The four reference arguments are checked for null up front, so equals, hashCode and toString
    * can use them without guards; the two booleans need no check.
    */
   public ScaleNewUserInitialInfoData(boolean shouldShowInitial, ScaleUser scaleUser, String userInitial, DeviceType deviceType, boolean showInitialError, String nextUserId) {
      Intrinsics.checkNotNullParameter(scaleUser, "scaleUser");
      Intrinsics.checkNotNullParameter(userInitial, "userInitial");
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      Intrinsics.checkNotNullParameter(nextUserId, "nextUserId");
      this.shouldShowInitial = shouldShowInitial;
      this.scaleUser = scaleUser;
      this.userInitial = userInitial;
      this.deviceType = deviceType;
      this.showInitialError = showInitialError;
      this.nextUserId = nextUserId;
   }

   /**
    * Fields are compared in constructor order and the method returns false at the first mismatch;
    * deviceType is compared by reference rather than with equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScaleNewUserInitialInfoData)) {
         return false;
      } else {
         ScaleNewUserInitialInfoData that = (ScaleNewUserInitialInfoData)other;
         if (this.shouldShowInitial != that.shouldShowInitial) {
            return false;
         } else if (!Intrinsics.areEqual(this.scaleUser, that.scaleUser)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userInitial, that.userInitial)) {
            return false;
         } else if (this.deviceType != that.deviceType) {
            return false;
         } else if (this.showInitialError != that.showInitialError) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nextUserId, that.nextUserId);
         }
      }
   }

   /**
    * Folds the fields in the same order as equals with multiplier 31, booleans counting as 1 or 0;
    * for example, shouldShowInitial true and a scaleUser hash h give (31 + h) * 31 before
    * userInitial is added.
    */
   @Override
   public final int hashCode() {
      int result = (this.shouldShowInitial ? 1 : 0) * 31;
      result = (this.scaleUser.hashCode() + result) * 31;
      result = (this.userInitial.hashCode() + result) * 31;
      result = (this.deviceType.hashCode() + result) * 31;
      result = (result + (this.showInitialError ? 1 : 0)) * 31;
      return this.nextUserId.hashCode() + result;
   }

   /**
    * Produces ScaleNewUserInitialInfoData(shouldShowInitial=..., ..., nextUserId=...), using each
    * field's own string form.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScaleNewUserInitialInfoData(shouldShowInitial=");
      builder.append(this.shouldShowInitial);
      builder.append(", scaleUser=");
      builder.append(this.scaleUser);
      builder.append(", userInitial=");
      builder.append(this.userInitial);
      builder.append(", deviceType=");
      builder.append(this.deviceType);
      builder.append(", showInitialError=");
      builder.append(this.showInitialError);
      builder.append(", nextUserId=");
      return builder.append(this.nextUserId).append(')').toString();
   }
}
