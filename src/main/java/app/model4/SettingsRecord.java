/*
 * Stores an enabled flag, an int count and a nullable Long timestamp in a Realm model. The d5_2
 * overrides a, b and c return timestamp, enabled and count, and getTimeout, isActive and getLevel
 * reach the same three fields. The no-arg and mask constructors both end with enabled false, count
 * 0 and timestamp null.
 */
package app.model4;

import io.realm.RealmModel;
import io.realm.d5_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SettingsRecord implements RealmModel, d5_2 {

   public boolean enabled;
   public int     count;
   public Long    timestamp;

   public SettingsRecord() {
      this(false, 0, null, 7, null);
   }

   public SettingsRecord(boolean enabled, int count, Long timestamp) {
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      this.enabled = enabled;
      this.count = count;
      this.timestamp = timestamp;
   }

   // Default-arguments constructor; the defaults are always used
   public SettingsRecord(boolean enabled, int count, Long timestamp, int mask, DefaultConstructorMarker marker) {
      // Ignores its arguments and mask, so a call with count 5 still yields count 0.
      this(false, 0, null);
   }

   @Override
   public Long a() {
      return this.timestamp;
   }

   @Override
   public boolean b() {
      return this.enabled;
   }

   @Override
   public int c() {
      return this.count;
   }

   public void setCount(int value) {
      this.count = value;
   }

   public void setEnabled(boolean value) {
      this.enabled = value;
   }

   public void setTimestamp(Long value) {
      this.timestamp = value;
   }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Long getTimeout() {
        return this.timestamp;
    }
    public boolean isActive() {
        return this.enabled;
    }
    public int getLevel() {
        return this.count;
    }
}
