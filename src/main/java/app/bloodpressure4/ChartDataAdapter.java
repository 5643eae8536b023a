/*
 * A DataAdapter subclass whose only addition is the scale user match data set, held unchanged in a
 * public final field.
 */
package app.bloodpressure4;

import adapters.DataAdapter;

import app.profile.model2.ScaleUserMatchData;

public final class ChartDataAdapter extends DataAdapter {
    public final ScaleUserMatchData dataSet;

    public ChartDataAdapter(ScaleUserMatchData dataSet) {
        this.dataSet = dataSet;
    }
}
