/*
 * Enumerates body segments, each carrying a title string resource and a drawable resource, and
 * exposes the title and unit through TitleUnitProvider.
 */
package app.profile.model2;

import com.obbetia.healthmanager.R;

import app.ui.resource.TitleUnitProvider;

public enum BodyPart implements TitleUnitProvider {
     UPPER_BODY(R.string.upper_body, R.drawable.ic_impedance_segment_upper_body),
     LOWER_BODY(R.string.lower_body, R.drawable.ic_impedance_segment_lower_body),
     LEFT_ARM(R.string.left_arm, R.drawable.ic_impedance_segment_left_arm),
     RIGHT_ARM(R.string.right_arm, R.drawable.ic_impedance_segment_right_arm),
     LEFT_LEG(R.string.left_leg, R.drawable.ic_impedance_segment_left_leg),
     RIGHT_LEG(R.string.right_leg, R.drawable.ic_impedance_segment_right_leg),
     TORSO(R.string.torso, R.drawable.ic_impedance_segment_torso),
     VISCERAL(R.string.visceral_fat, R.drawable.ic_impedance_segment_visceral);


     private final int titleResId;
     private final int drawableResId;
     /**
      * Every constant is built through the two-argument constructor, so this is null for all eight
      * and getUnitResId returns null.
      */
     private final Integer unitResId;


     BodyPart(int titleResId, int drawableResId) {
          this(titleResId, drawableResId, null);
     }

     /**
      * The three-argument form is the only one that assigns fields; the two-argument one delegates
      * here with a null unit.
      */
     BodyPart(int titleResId, int drawableResId, Integer unitResId) {
          this.titleResId = titleResId;
          this.drawableResId = drawableResId;
          this.unitResId = unitResId;
     }

     @Override
     public int getTitleResId() {
          return titleResId;
     }

     public final int getDrawableResId() {
          return drawableResId;
     }

     @Override
     public Integer getUnitResId() {
          return unitResId;
     }
}
