/*
 * Stores an active flag and three nullable Long times, start, end and last sync, in a Realm model.
 * The h5_2 overrides a, b, c and d return startTime, active, endTime and lastSyncTime. The no-arg
 * and mask constructors both end in the four-argument one with active false and all times null.
 */
package app.model4;

import io.realm.RealmModel;
import io.realm.h5_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ProfileRecord implements RealmModel, h5_2 {

   public boolean active;
   public Long    startTime;
   public Long    endTime;
   public Long    lastSyncTime;

   public ProfileRecord() {
      this(false, null, null, null, 15, null);
   }

   public ProfileRecord(boolean active, Long startTime, Long endTime, Long lastSyncTime) {
      this.active = active;
      this.startTime = startTime;
      this.endTime = endTime;
      this.lastSyncTime = lastSyncTime;
   }

   // Default-arguments constructor; the defaults are always used
   public ProfileRecord(boolean active, Long startTime, Long endTime, Long lastSyncTime, int mask, DefaultConstructorMarker marker) {
      // Ignores its arguments and mask, so even a call with active true yields an inactive record.
      this(false, null, null, null);
   }

   @Override
   public Long a() {
      return this.startTime;
   }

   @Override
   public boolean b() {
      return this.active;
   }

   @Override
   public Long c() {
      return this.endTime;
   }

   @Override
   public Long d() {
      return this.lastSyncTime;
   }

   public void setLastSyncTime(Long value) {
      this.lastSyncTime = value;
   }

   public void setActive(boolean value) {
      this.active = value;
   }

   public void setEndTime(Long value) {
      this.endTime = value;
   }

   public void setStartTime(Long value) {
      this.startTime = value;
   }
}
