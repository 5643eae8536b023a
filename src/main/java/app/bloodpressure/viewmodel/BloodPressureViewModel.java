/*
 * Backs a list item that shows a blood-pressure reading as two texts: the measured value with its
 * blood-pressure unit label, and the pulse rate with the pulse unit. The reading sits in an
 * observable field, and a change callback attached in the constructor reformats both texts through
 * the two format methods, so callers only set the reading. Both texts start from the formatting of
 * a null reading. Unit labels come from the context's string resources, so the context has to be
 * non-null already at construction.
 */
package app.bloodpressure.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.model.list.ItemBase;

import settings3.UserSettingsData;

import bloodpressure2.BloodPressureMeasurement;

import de.renvivex.mvplib.util.ObservableString;

import measurement.types.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mm.HealthValueFormatter;
import app.observable.ObservableUtils;

public final class BloodPressureViewModel extends ItemBase {
    public final Context context;
    public final String title;
    public final UserSettingsData settings;
    public final ObservableField<BloodPressureMeasurement> reading;
    public final ObservableString systolicText;
    public final ObservableString diastolicText;

    public BloodPressureViewModel(Context context, String title, UserSettingsData settings) {
        super(2131558786, 0, 2, null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.context = context;
        this.title = title;
        this.settings = settings;
        // Kept in a local until the callback is attached, so the field is only stored once it is
        // wired.
        ObservableField<BloodPressureMeasurement> reading = new ObservableField<>();

        // Refreshes both texts whenever the reading changes
        final class ReadingChangeHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // The new value arrives untyped; a null reading goes through the same formatting
                // as the initial state.
                BloodPressureMeasurement measurement = (BloodPressureMeasurement) value;
                BloodPressureViewModel viewModel = BloodPressureViewModel.this;
                viewModel.systolicText.set(viewModel.formatSystolic(measurement));
                BloodPressureViewModel sameViewModel = BloodPressureViewModel.this;
                sameViewModel.diastolicText.set(sameViewModel.formatDiastolic(measurement));
                return Unit.INSTANCE;
            }

            public ReadingChangeHandler() {
                super(1);
            }
        }
        ReadingChangeHandler handler = new ReadingChangeHandler();
        // Registering before the text fields exist is harmless: the field starts empty, and
        // nothing fires the callback until a reading is set after construction.
        reading.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(handler));
        this.reading = reading;
        // Initial texts use the null path of each formatter; for the second text that yields "-"
        // followed by the pulse unit.
        this.systolicText = new ObservableString(formatSystolic(null));
        this.diastolicText = new ObservableString(formatDiastolic(null));
    }

    public final String formatSystolic(BloodPressureMeasurement measurement) {
        HealthValueFormatter formatter = HealthValueFormatter.INSTANCE;
        // Joins the formatter's value text for the whole measurement, a space, and the
        // blood-pressure unit label chosen from the user settings.
        return formatter.formatMeasurementValue(measurement, settings, null) + " " + context.getString(formatter.getUnitLabelRes(MeasurementType.BLOOD_PRESSURE, settings));
    }

    public final String formatDiastolic(BloodPressureMeasurement measurement) {
        StringBuilder sb = new StringBuilder();
        String pulseText;
        // A null measurement shows "-". Otherwise the pulse rate is shown, e.g. 72 becomes "72"
        // followed by a space and the pulse unit.
        if (measurement == null || (pulseText = Integer.valueOf(measurement.getPulseRate()).toString()) == null) {
            pulseText = "-";
        }
        return sb.append(pulseText).append(' ').append(context.getString(2131822262)).toString();
    }
}
