/*
 * Stores four nullable columns, contactId, age, firstName and email, in a Realm entity whose
 * constructor fills them through the setters. The t5_2 overrides and the second accessor group
 * reach the same fields under other names, so getAccessToken and v1 both use firstName, and
 * getRefreshToken and y1 both use email.
 */
package app.model4;

import io.realm.RealmObject;
import io.realm.t5_2;

public class ContactRecord extends RealmObject implements t5_2 {

   public String contactId;
   public Integer age;
   public String firstName
                , email
                ;

   public ContactRecord() {
      // Arguments go in the order id, firstName, age, email, so a default record has contactId "",
      // firstName null, age 0 and email null.
      this("", null, 0, null);
   }

   public ContactRecord(String id, String firstName, Integer age, String email) {
      super();
      // Runs before the setters, so a proxy's context is injected before any field is written.
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      setContactId(id);
      setFirstName(firstName);
      setAge(age);
      setEmail(email);
   }

   @Override
   public String I0() {
      return this.email;
   }

   @Override
   public String a() {
      return this.contactId;
   }

   @Override
   public Integer g1() {
      return this.age;
   }

   @Override
   public String p0() {
      return this.firstName;
   }

   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public void setAge(Integer age) {
      this.age = age;
   }

   public void setContactId(String id) {
      this.contactId = id;
   }

   public void setEmail(String email) {
      this.email = email;
   }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void x1(String id) {
        this.contactId = id;
    }
    public void w1(Integer expiresIn) {
        this.age = expiresIn;
    }
    public void v1(String accessToken) {
        this.firstName = accessToken;
    }
    public void y1(String refreshToken) {
        this.email = refreshToken;
    }

   // The token fields as UserProfileTokenData.toDbModel stores them: user id, access token, expiry, refresh token.
   public String getContactId() {
      return this.contactId;
   }

   public String getAccessToken() {
      return this.firstName;
   }

   public Integer getExpiresIn() {
      return this.age;
   }

   public String getRefreshToken() {
      return this.email;
   }
}
