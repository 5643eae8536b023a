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
}
