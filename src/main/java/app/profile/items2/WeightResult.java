package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

/**
 * The personal evaluation overlay of a weight reading: the BMI (shown against the BMI classes),
 * and unless only the BMI is known, body fat, body water and muscle (in %, rated for the user's
 * age and gender) and the visceral fat level. genderCode is the Gender's code.
 */
public final class WeightResult extends ItemBase {
    public final Float bmi;
    public final boolean bmiOnly;
    public final int age;
    public final int genderCode;
    public final float bodyFat;
    public final float bodyWater;
    public final float muscle;
    public final float visceralFat;

    public WeightResult(Float bmi, boolean bmiOnly, int age, int genderCode, float bodyFat, float bodyWater,
                        float muscle, float visceralFat) {
        super(R.layout.item_weight_personal_evaluation_overlay);
        this.bmi = bmi;
        this.bmiOnly = bmiOnly;
        this.age = age;
        this.genderCode = genderCode;
        this.bodyFat = bodyFat;
        this.bodyWater = bodyWater;
        this.muscle = muscle;
        this.visceralFat = visceralFat;
    }
}
