package app.model.radio;

import android.widget.TimePicker;

import java.util.concurrent.TimeUnit;

/**
 * Time picker callback: converts the picked hours and minutes into a total in seconds.
 */
public final class TimePickerSecondsAdapter extends tw.j_2 implements sw.q_2 {
    public final sw.l_2<Integer, gw.o_2> callback;

    public TimePickerSecondsAdapter(sw.l_2<? super Integer, gw.o_2> callback) {
        super(3);
        this.callback = (sw.l_2<Integer, gw.o_2>) callback;
    }

    @Override // sw.q_2
    public final Object z(Object view, Object hours, Object minutes) {
        TimePicker timePicker = (TimePicker) view;
        int intValue = ((Number) hours).intValue();
        int intValue2 = ((Number) minutes).intValue();
        ex.f0_2.j(timePicker, "view");
        // Example: 1 h 30 min gives 3600 + 1800 = 5400 seconds. Seconds are not included.
        this.callback.h(Integer.valueOf((int) (TimeUnit.HOURS.toSeconds((long) (intValue * 1)) + TimeUnit.MINUTES.toSeconds((long) (intValue2 * 1)))));
        return gw.o_2.a;
    }
}
