/*
 * Three sensitivity levels, each pairing a title string resource with an integer, 2, 3 or 4, that
 * provideValueForDeviceType returns.
 */
package app.profile.model2;

import com.obbetia.healthmanager.R;

public enum SensitivityLevel {
     SENSITIVE(R.string.sensitive, 2),
     NORMAL(R.string.normal, 3),
     GENEROUS(R.string.generous, 4);

     private final int title;
     private final int valueInKg;

     SensitivityLevel(int title, int valueInKg) {
          this.title = title;
          this.valueInKg = valueInKg;
     }

     public final int getTitle() {
          return title;
     }

     public final int provideValueForDeviceType() {
          return valueInKg;
     }
}
