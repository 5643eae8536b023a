/*
 * Stores seventeen columns in a Realm entity: nine strings, three nullable Booleans, a nullable
 * Integer, an Integer RealmList and three primitives. The main constructor injects proxy context,
 * then fills every column through its setter in parameter order. Each column is read by exactly
 * one l5_2 override, such as A for status or t0 for batteryLevel, and by one getter of a second
 * group with profile-style names; each column except appIds is also written by two setters.
 */
package app.model4;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.l5_2;

public class DeviceRecord extends RealmObject implements l5_2 {

   public String deviceId;

   public String name, status, firmware, location, model,
                  serialNumber, macAddress, address;

   public Boolean active
         , synced
         , pending
         ;

   public Integer version;

   public RealmList<Integer> appIds;

   public boolean enabled;

   public int batteryLevel
             , sortOrder
             ;

   public DeviceRecord() {
      // By position this gives deviceId, name, model, firmware, serialNumber, macAddress, status,
      // address and location "", active, synced, pending and enabled false, version, batteryLevel
      // and sortOrder 0, and a new empty RealmList, so two default records do not share one appIds
      // list.
      this("", "", false, false, "", 0, "", "", "", "", false, new RealmList<Integer>(), "", "", false, 0, 0);
   }

   /**
    * Several parameter names differ from the field they fill: version1 goes to firmware, model1 to
    * status, pinned to enabled and rssi to batteryLevel; the default constructor's arguments are
    * positional and must follow this order.
    */
   public DeviceRecord(String id, String name, Boolean active, Boolean synced, String model, Integer version, String version1, String serial, String macAddress, String model1, Boolean pending, RealmList<Integer> appIds, String address, String location, boolean pinned, int rssi, int sortOrder) {
      super();
      // Runs before the setters, so a proxy's context is injected before any field is written.
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      setDeviceId(id);
      setName(name);
      setActive(active);
      setSynced(synced);
      setModel(model);
      setVersion(version);
      setFirmware(version1);
      setSerialNumber(serial);
      setMacAddress(macAddress);
      setStatus(model1);
      setPending(pending);
      setAppIds(appIds);
      setAddress(address);
      setLocation(location);
      setEnabled(pinned);
      setBatteryLevel(rssi);
      setSortOrder(sortOrder);
   }

   @Override
   public String A() {
      return this.status;
   }

   public void setVersion(Integer version) {
      this.version = version;
   }

   public void setDeviceId(String id) {
      this.deviceId = id;
   }

   @Override
   public Integer C() {
      return this.version;
   }

   public void setEnabled(boolean value) {
      this.enabled = value;
   }

   @Override
   public String D() {
      return this.serialNumber;
   }

   public void setMacAddress(String address) {
      this.macAddress = address;
   }

   @Override
   public String E() {
      return firmware;
   }

   @Override
   public boolean G0() {
      return this.enabled;
   }

   public void setAddress(String value) {
      this.address = value;
   }

   public void setLocation(String value) {
      this.location = value;
   }

   @Override
   public String J() {
      return this.model;
   }

   public void setSerialNumber(String value) {
      serialNumber = value;
   }

   public void setBatteryLevel(int value) {
      this.batteryLevel = value;
   }

   public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
   }

   /**
    * Returns the raw RealmList type; getAppIds returns the same list typed as RealmList<Integer>.
    */
   @Override
   public RealmList Q0() {
      return this.appIds;
   }

   @Override
   public int S() {
      return this.sortOrder;
   }

   @Override
   public Boolean U0() {
      return this.active;
   }

   @Override
   public String a() {
      return this.deviceId;
   }

   @Override
   public String g() {
      return this.macAddress;
   }

   @Override
   public Boolean h1() {
      return this.synced;
   }

   @Override
   public String t() {
      return this.location;
   }

   @Override
   public int t0() {
      return this.batteryLevel;
   }

   @Override
   public Boolean w() {
      return this.pending;
   }

   @Override
   public String y() {
      return this.name;
   }

   @Override
   public String z() {
      return this.address;
   }

   public void setFirmware(String value) {
      firmware = value;
   }

   public void setPending(Boolean value) {
      pending = value;
   }

   public void setAppIds(RealmList<Integer> value) {
      appIds = value;
   }

   public void setStatus(String value) {
        status = value;
   }

   public void setName(String value) {
      name = value;
   }

   public void setActive(Boolean value) {
      active = value;
   }

   public void setSynced(Boolean value) {
      synced = value;
   }

   public void setModel(String value) {
      model = value;
   }

   // Column accessors that the Realm proxy (UserProfileDetailEntityRealmProxy) overrides, on the same fields.

   public String getId() {
      return this.deviceId;
   }

   public void setId(String value) {
      this.deviceId = value;
   }

   public String getEmail() {
      // The email pair uses the name field, the second constructor argument, which y and setName
      // also reach.
      return this.name;
   }

   public void setEmail(String value) {
      this.name = value;
   }

   public Boolean getEmailValidated() {
      return this.active;
   }

   public void setEmailValidated(Boolean value) {
      this.active = value;
   }

   public Boolean getUserBlocked() {
      return this.synced;
   }

   public void setUserBlocked(Boolean value) {
      this.synced = value;
   }

   public String getProfileImageUrl() {
      return this.model;
   }

   public void setProfileImageUrl(String value) {
      this.model = value;
   }

   public Integer getGender() {
      return this.version;
   }

   public void setGender(Integer value) {
      this.version = value;
   }

   public String getFirstName() {
      // The first-name pair uses firmware, filled from the version1 argument and returned by E.
      return this.firmware;
   }

   public void setFirstName(String value) {
      this.firmware = value;
   }

   public String getLastName() {
      // The last-name pair uses serialNumber, also returned by D.
      return this.serialNumber;
   }

   public void setLastName(String value) {
      this.serialNumber = value;
   }

   public String getLanguage() {
      // The language pair uses macAddress, also returned by g and written by setMacAddress.
      return this.macAddress;
   }

   public void setLanguage(String value) {
      this.macAddress = value;
   }

   public String getCountry() {
      // The country pair uses status, filled from model1 and returned by A.
      return this.status;
   }

   public void setCountry(String value) {
      this.status = value;
   }

   public Boolean getNewsletter() {
      return this.pending;
   }

   public void setNewsletter(Boolean value) {
      this.pending = value;
   }

   public RealmList<Integer> getAppIds() {
      // The only getter in this group without its own setter; setAppIds writes this list.
      return this.appIds;
   }

   public String getProfileBase64Image() {
      return this.address;
   }

   public void setProfileBase64Image(String value) {
      this.address = value;
   }

   public String getProfileImageMimeType() {
      return this.location;
   }

   public void setProfileImageMimeType(String value) {
      this.location = value;
   }

   public boolean isUserOnline() {
      // The online pair uses enabled, filled from the pinned argument and returned by G0.
      return this.enabled;
   }

   public void setUserOnline(boolean value) {
      this.enabled = value;
   }

   public int getProfileAvatarColorIndex() {
      // The avatar-colour pair uses batteryLevel, filled from rssi and returned by t0.
      return this.batteryLevel;
   }

   public void setProfileAvatarColorIndex(int value) {
      this.batteryLevel = value;
   }

   public int getUserRegionAppCode() {
      return this.sortOrder;
   }

   public void setUserRegionAppCode(int value) {
      this.sortOrder = value;
   }
}
