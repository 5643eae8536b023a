/*
 * Weight units keyed by an integer code, each with full and short name string resources; the
 * companion lookup maps a stored code back to its unit.
 */
package app.profile.model2;

import com.obbetia.healthmanager.R;

public enum WeightUnit {
     KILOGRAM(1, R.string.unit_kge_full, R.string.unit_kge_short),
     POUND(2, R.string.unit_lbs_full, R.string.unit_lbs_short),
     STONE(4, 2131822285, 2131822284);

     public static final WeightUnitLookup Companion = new WeightUnitLookup();
     /**
      * The codes are 1, 2 and 4, distinct for each constant, so fromCode finds at most one match.
      */
     private final int code;
     private final int fullNameResId;
     private final int shortNameResId;

    WeightUnit(int code, int fullNameResId, int shortNameResId) {
          this.code = code;
          this.fullNameResId = fullNameResId;
          this.shortNameResId = shortNameResId;
     }

     public final int getCode() {
          return this.code;
     }

     public final int getFullNameResId() {
          return this.fullNameResId;
     }

     public final int getShortNameResId() {
          return this.shortNameResId;
     }


     public static final class WeightUnitLookup {
          // Falls back to kilograms when no unit has the given code.
          public final WeightUnit fromCode(int code) {
               // Scans values() in declaration order, so an unknown code such as 3 or 0 yields
               // KILOGRAM.
               for (WeightUnit weightUnit : WeightUnit.values()) {
                    if (weightUnit.getCode() == code) {
                         return weightUnit;
                    }
               }
               return KILOGRAM;
          }
     }
}
