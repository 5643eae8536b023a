package mapping;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.device.model.DeviceType;
import app.ecg.EcgRecord;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.obbetia.healthmanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ECG helpers by device type: the branch index of each ECG device (its sample rate follows from it) and the chart
 * line of a recording.
 */
public final class DeviceTypeMapper {
    private DeviceTypeMapper() {
    }

    /**
     * The ECG recording as one chart line: sample i at i / sampleRate seconds, with the value as recorded. The
     * line takes the app's accent colour when a context is given; drawCircles marks every sample.
     */
    public static final LineData toLineData(EcgRecord ecgRecord, boolean drawCircles, Context context) {
        List<Integer> values = ecgRecord.values;
        int sampleRate = ecgRecord.sampleRate > 0 ? ecgRecord.sampleRate : 1;
        ArrayList<Entry> entries = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i / (float) sampleRate, values.get(i).floatValue()));
        }
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setDrawCircles(drawCircles);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);
        if (context != null) {
            dataSet.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        return new LineData(dataSet);
    }

    /** The when-branch index of each device type: the ECG devices BM95 1, ME90 2, BM93 3, BM96 4; 0 for the rest. */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$app$device$model$DeviceType;

        static {
            int[] map = new int[DeviceType.values().length];
            map[DeviceType.BM95.ordinal()] = 1;
            map[DeviceType.ME90.ordinal()] = 2;
            map[DeviceType.BM93.ordinal()] = 3;
            map[DeviceType.BM96.ordinal()] = 4;
            $SwitchMap$app$device$model$DeviceType = map;
        }
    }
}
