/*
 * Stores three nullable Boolean columns, notify, vibrate and sound, in a Realm entity, and every
 * constructor path leaves all three null. The overrides M, E0 and n1, the
 * isNotify/isVibrate/isSound getters and isEnabledB/isEnabledA/isEnabledC read the same three
 * fields, paired in that order.
 */
package app.model4;

import io.realm.RealmObject;
import io.realm.v5_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class FlagRecord extends RealmObject implements v5_2 {

   public Boolean
         notify
       , vibrate
       , sound
       ;

   // Default-arguments constructor; all flags start unset
   public FlagRecord(Boolean notify, Boolean vibrate, Boolean sound, int mask, DefaultConstructorMarker marker) {
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      // Neither the arguments nor the mask are read, so passing non-null flags here still leaves
      // every field null.
      setNotify(null);
      setVibrate(null);
      setSound(null);
   }

   public FlagRecord() {
      // Delegates with all-null flags; the mask and marker it passes have no effect.
      this(null, null, null, 7, null);
   }

   @Override
   public Boolean E0() {
      return this.vibrate;
   }

   @Override
   public Boolean M() {
      return this.notify;
   }

   @Override
   public Boolean n1() {
      return this.sound;
   }

   public void setNotify(Boolean value) {
      this.notify = value;
   }

   public void setVibrate(Boolean value) {
      this.vibrate = value;
   }

   public void setSound(Boolean value) {
      this.sound = value;
   }

   // Read by RealmUserRepository.isStepCompleted.
   public Boolean isNotify() {
      return this.notify;
   }

   public Boolean isVibrate() {
      return this.vibrate;
   }

   public Boolean isSound() {
      return this.sound;
   }

   public Boolean isEnabledA() {
      return this.vibrate;
   }

   public Boolean isEnabledB() {
      return this.notify;
   }

   public Boolean isEnabledC() {
      return this.sound;
   }
}
