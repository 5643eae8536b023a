/*
 * An immutable value holding three fixed resource identifiers, for a title, an icon and an info
 * text; SelectionItemContent reads the icon and info ones to draw its card.
 */
package app.scalesettings;

public final class ScaleSettingsCheckSelectionData {
   public final int titleResId;
   public final int iconResId;
   public final int infoResId;

   /**
    * The only constructor always assigns the same three values, so any two instances compare equal
    * and share one hash code.
    */
   public ScaleSettingsCheckSelectionData() {
      this.titleResId = 2131821015;
      this.iconResId = 2131231554;
      this.infoResId = 2131821014;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ScaleSettingsCheckSelectionData)) {
            return false;
         }

         ScaleSettingsCheckSelectionData data = (ScaleSettingsCheckSelectionData)other;
         if(this.titleResId != data.titleResId) {
            return false;
         }

         if(this.iconResId != data.iconResId) {
            return false;
         }

         if(this.infoResId != data.infoResId) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-based combination: with hypothetical ids 1, 2 and 3 it gives (1*31+2)*31+3 =
      // 1026.
      return (this.titleResId * 31 + this.iconResId) * 31 + this.infoResId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScaleDeviceSettingsCheckSelectionData(titleResId=");
      builder.append(this.titleResId);
      builder.append(", iconRedId=");
      builder.append(this.iconResId);
      builder.append(", infoResId=");
      return builder.append(this.infoResId).append(')').toString();
   }
}
