/*
 * Pairs a username with a password in a Realm model. The n5_2 overrides a and n, the get and set
 * methods and the realmGet$/realmSet$ pairs all read and write these two fields, with id mapped to
 * username and value to password.
 */
package app.model4;

import io.realm.RealmModel;
import io.realm.n5_2;

public class CredentialRecord implements RealmModel, n5_2 {

   public String username;
   public String password;

   public CredentialRecord() {
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      // The no-arg record starts with username "" and password null, set through the setters.
      setUsername("");
      setPassword(null);
   }

   public CredentialRecord(String username, String password) {
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      // This constructor writes the fields directly after the same context step, not through
      // setUsername and setPassword.
      this.username = username;
      this.password = password;
   }

   public void setUsername(String value) {
      username = value;
   }

   public void setPassword(String value) {
      password = value;
   }

   @Override
   public String n() {
      return this.password;
   }

   @Override
   public String a() {
      return this.username;
   }

   public String getUsername() {
      return this.username;
   }

   public String getPassword() {
      return this.password;
   }

   public String realmGet$id() {
      return this.username;
   }

   public String realmGet$value() {
      return this.password;
   }

   public void realmSet$id(String value) {
      this.username = value;
   }

   public void realmSet$value(String value) {
      this.password = value;
   }
}
