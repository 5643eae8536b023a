/*
 * Links one SettingsRecord and one ProfileRecord in a Realm model; the f5_2 overrides a and b and
 * getDescriptor and getMetadata return them.
 */
package app.model4;

import io.realm.RealmModel;
import io.realm.f5_2;

public class SessionRecord implements RealmModel, f5_2 {

   public SettingsRecord settings;
   public ProfileRecord profile;

   public SessionRecord() {
      // Builds fresh default children, so both links start non-null: settings with enabled false,
      // count 0 and timestamp null, and a profile that is inactive with null times.
      this(new SettingsRecord(false, 0, null, 7, null), new ProfileRecord(false, null, null, null, 15, null));
   }

   public SessionRecord(SettingsRecord descriptor, ProfileRecord metadata) {
      this.settings = descriptor;
      this.profile = metadata;
   }

   @Override
   public SettingsRecord a() {
      return settings;
   }

   @Override
   public ProfileRecord b() {
      return profile;
   }

   public void setSettings(SettingsRecord settings) {
      this.settings = settings;
   }

   public void setProfile(ProfileRecord profile) {
      this.profile = profile;
   }

    // Accessors that the Realm proxy overrides, on the same fields.
    public SettingsRecord getDescriptor() {
        return this.settings;
    }
    public ProfileRecord getMetadata() {
        return this.profile;
    }
}
