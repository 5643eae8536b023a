package app.model4;

import io.realm.RealmObject;
import io.realm.j5_2;

public class NoteRecord extends RealmObject implements j5_2 {

   public String text;

   /**
    * The text starts empty here, but the other constructor stores whatever it is given, null
    * included.
    */
   public NoteRecord() {
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      setText("");
   }

   public NoteRecord(String text) {
      this.text = text;
   }

   @Override
   public String a() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   // Read by RealmUserRepository.
   public String getText() {
      return this.text;
   }

   // Column accessors that the Realm proxy (i5_2, column "id") overrides, on the same field.
   public String getIdentifier() {
      return this.text;
   }

   public void setIdentifier(String id) {
      this.text = id;
   }
}
