package app.scale3;

import app.bodyscale.WeightMeasurementModel;

import bodyscale.model.MeasurementWeightModel;

/**
 * The weight packet of the BF600 scales, read by the parser of {@link WeightMeasurementModel}
 * (same layout and scaling) and handed over as the {@link MeasurementWeightModel} that
 * {@link Bf600Reader} builds its measurement from. The date is in UTC seconds.
 */
public final class MeasurementWeightParser {
    public static final MeasurementWeightModel parseWeightModel(byte[] data) {
        WeightMeasurementModel model = WeightMeasurementModel.parser.parse(data);
        return new MeasurementWeightModel(model.weight, model.date, model.userId, model.bmi, model.height);
    }
}
