/*
 * Stores three nullable columns, count, lastUpdate and flag, in a Realm entity. The p5_2 overrides
 * H0, p1 and C0, the getVersion/getTimestamp/getEnabled group and the
 * getCount/getLastUpdate/getFlag group are three readers over the same fields, so a write through
 * any setter shows in all three.
 */
package app.model4;

import io.realm.RealmObject;
import io.realm.p5_2;

public class CounterRecord extends RealmObject implements p5_2 {

   public Integer count;
   public Long    lastUpdate;
   public Boolean flag;

   public CounterRecord() {
      // A default record has count 0, with lastUpdate and flag null.
      this(0, null, null);
   }

   public CounterRecord(Integer count, Long lastUpdate, Boolean flag) {
      // Runs before the setters, so a proxy's context is injected before any field is written.
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      setCount(count);
      setLastUpdate(lastUpdate);
      setFlag(flag);
   }

   @Override
   public Long p1() {
      return this.lastUpdate;
   }

   @Override
   public Integer H0() {
      return this.count;
   }

   public void setCount(Integer value) {
      this.count = value;
   }

   public void setLastUpdate(Long value) {
      lastUpdate = value;
   }

   @Override
   public Boolean C0() {
      return this.flag;
   }

   public void setFlag(Boolean value) {
      this.flag = value;
   }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Integer getVersion() {
        return this.count;
    }
    public Long getTimestamp() {
        return this.lastUpdate;
    }
    public Boolean getEnabled() {
        return this.flag;
    }

   // Read by RealmUserRepository.
   public Integer getCount() {
      return this.count;
   }

   public Long getLastUpdate() {
      return this.lastUpdate;
   }

   public Boolean getFlag() {
      return this.flag;
   }
}
