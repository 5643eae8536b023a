/*
 * Maps a measurement category, the selected display parameter and the user settings to a selection
 * step size. Temperature, sleep and pulse oximetry return fixed steps. Blood pressure, weight and
 * activity vary by parameter type, and glucose varies by its unit. Activity pulse, drink and ECG
 * throw NotImplementedError, and any other category throws NoWhenBranchMatchedException.
 */
package app.animation;

import kotlin.NotImplementedError;

import kotlin.NoWhenBranchMatchedException;

import measurement.types.MeasurementType;

import app.ui.resource.ActivityDistanceParameter;
import app.ui.resource.ActivityStepParameter;
import app.ui.resource.CombinedMode;
import app.ui.resource.SystolicDiastolicMode;
import app.ui.resource.TitleUnitResource;
import app.ui.resource.WeightBodyMode;

import settings3.UserSettingsData;

public final class StepSizeKt {

/**
 * Returns selection step size for the given [MeasurementType].
 */
public static final float stepSizeFor(MeasurementType category, TitleUnitResource parameter, UserSettingsData userSettings) {
    switch (category) {
        case BLOOD_PRESSURE: {
            // Systolic/diastolic and combined modes step by 10; any other blood-pressure parameter
            // steps by 5.
            if (!(parameter instanceof SystolicDiastolicMode)){
                if (parameter instanceof CombinedMode)
                    return 10f;
                else return 5f;
            } else {
                return 10f;
            }
        }
        case TEMPERATURE:
            return 0.5f;
        case WEIGHT:
            // WeightBodyMode steps by 1; other weight parameters step by 5.
            if (!(parameter instanceof WeightBodyMode)) {
                return 5f;
            } else {
                return 1f;
            }
        case SLEEP:
            return 1f;
        case BLOOD_GLUCOSE: {
            // userSettings is dereferenced only in this branch; mg/dL steps by 5 and every other
            // glucose format by 0.5.
            switch (userSettings.glucoseFormat) {
                case MG_DL:
                    return 5f;
                default:
                    return 0.5f;
            } // switch
        }
        case ACTIVITY: {
            // Step and distance parameters both use 0.2; any other activity parameter uses 5.
            if (parameter instanceof ActivityStepParameter) {
                return 0.2f;
            }else {
                if (parameter instanceof  ActivityDistanceParameter) {
                    return  0.2f ;
                } return 5f;
            }
        }
        case PULSE_OXY: {
            return 5f;
        }
        case ACTIVITY_PULSE:{

                throw new NotImplementedError();
        } // activity pulse

        case DRINK:{
            throw new NotImplementedError();
        } // Drink

        case ECG:{
            throw new NotImplementedError();
        } // Ecg

        default:
            throw new NoWhenBranchMatchedException();
    }
}
}
