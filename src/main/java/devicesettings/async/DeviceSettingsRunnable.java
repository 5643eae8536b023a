package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import matching.ScaleUserMatchSheetPresenter;
import app.profile.model2.ScaleUserMatchData;
import app.settings.DateTimeFormatSettings;
import settings3.DistanceFormat;

import lp.k_2;
import lp.n_2;
import lp.t_2;

/**
 * Deferred work with four untyped arguments, cast according to mode. A wrong argument order throws
 * ClassCastException when run.
 */
public final class DeviceSettingsRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;

    public DeviceSettingsRunnable(final Object first, final Object second, final Object third, final Object fourth, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Mode 0 expects presenter, match data, distance format and date/time format, in
                // that order.
                final DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) this.first;
                final ScaleUserMatchData matchData = (ScaleUserMatchData) this.second;
                final DistanceFormat distanceFormat = (DistanceFormat) this.third;
                final DateTimeFormatSettings dateTimeSettingsFormat = (DateTimeFormatSettings) this.fourth;
                presenter.showBottomSheet(new ScaleUserMatchSheetPresenter(matchData, distanceFormat, dateTimeSettingsFormat, presenter), true, false, 2131230936);
                return;
            }
            // Other modes pass the first argument's a and b with the third and fourth arguments to
            // M on the second.
            default: {
                final t_2.a_2 a = (t_2.a_2) this.first;
                final t_2 b = (t_2) this.second;
                final k_2 c = (k_2) this.third;
                final n_2 d = (n_2) this.fourth;
                b.M(a.a, a.b, c, d);
                return;
            }
        }
    }
}
