/*
 * Callback that reports the selected weight measurement's body values to the presenter's action
 * listener, together with the age and gender from the captured data. A measurement in pregnancy
 * mode is not reported; the delete action runs instead. Otherwise BMI, body water, muscle mass and
 * body fat pass through as they are, possibly null. The visceral value is converted to float, with
 * 0 when the analysis or its value is missing. A flag tells whether the device code equals the
 * GS435 code.
 */
package app.weight.actions;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;

import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.device.model.DeviceType;
import app.device4.DeviceTypeCodes;
import app.profile.model.Gender;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WeightSaveAction extends Lambda implements Function0 {
    public final WeightFragmentPresenter presenter;
    public final WeightFragmentPresenter.WeightProvidedData presenterState;

    public WeightSaveAction(WeightFragmentPresenter weightFragmentPresenter, WeightFragmentPresenter.WeightProvidedData weightProvidedData) {
        super(0);
        this.presenter = weightFragmentPresenter;
        this.presenterState = weightProvidedData;
    }

    @Override
    public final Object invoke() {
        CategoryDetailsFragmentPresenter weightFragmentPresenter = this.presenter;
        WeightFragmentPresenter.WeightProvidedData weightProvidedData = this.presenterState;
        int age = weightProvidedData.age;
        Gender gender = weightProvidedData.gender;
        // The selected measurement has to be a non-null WeightMeasurement; the cast or the field
        // read fails otherwise.
        WeightMeasurement weightMeasurement = (WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement();
        // Gender is checked on both paths, including the pregnancy path that does not use it.
        Intrinsics.checkNotNullParameter(gender, "gender");
        if (weightMeasurement.userMode == WeightUserMode.PREGNANCY) {
            weightFragmentPresenter.actions.onDeleteClicked();
        } else {
            boolean isGs435 = false;
            AdditionalMeasurementInfoData additionalData = ((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement()).additionalData;
            CategoryDetailsFragmentPresenter.ActionListener actionListener = weightFragmentPresenter.actions;
            Float bmi = weightMeasurement.bmi;
            Float bodyWater = weightMeasurement.bodyWaterPercentage;
            Float muscleMass = weightMeasurement.muscleMassPercentage;
            Float bodyFat = weightMeasurement.bodyFatPercentage;
            TypeTwoBodyAnalysis typeTwoBodyAnalysis = weightMeasurement.typeTwoBodyAnalysis;
            Double visceral;
            float visceralValue;
            // Example: an analysis with visceral 7.5 yields 7.5f, while no analysis or a null
            // visceral yields 0.
            if (typeTwoBodyAnalysis != null && (visceral = typeTwoBodyAnalysis.visceral) != null) {
                visceralValue = ModelMappers.doubleToFloat(visceral);
            } else {
                visceralValue = 0.0F;
            }
            // The flag stays false when the additional data, the device or its code is missing.
            if (additionalData != null) {
                MeasurementDeviceData device = additionalData.device;
                if (device != null) {
                    Integer num = device.name;
                    int deviceCode = DeviceTypeCodes.toDeviceCode(DeviceType.GS435);
                    // The code is compared by int value after a null test, so a missing code never
                    // matches.
                    if (num != null && num.intValue() == deviceCode) {
                        isGs435 = true;
                    }
                }
            }
            actionListener.onMeasurementChanged(age, gender, bmi, bodyWater, muscleMass, bodyFat, visceralValue, isGs435);
        }
        return Unit.INSTANCE;
    }
}
