/*
 * Runnable that carries four untyped values and a mode. Mode 0 casts them to the settings
 * presenter, match data, distance format and date-time settings, then opens a bottom sheet showing
 * a MeasurementItem built from them.
 */
package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import app.profile.items2.MeasurementItem;
import app.profile.model2.ScaleUserMatchData;
import app.settings.DateTimeFormatSettings;
import settings3.DistanceFormat;


public final class DeviceSettingsRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Only 0 is handled, and run throws IllegalArgumentException for any other value. Constructor
     * arguments must come in the order the mode 0 casts expect, or a ClassCastException follows.
     */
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
                final DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) this.first;
                final ScaleUserMatchData matchData = (ScaleUserMatchData) this.second;
                final DistanceFormat distanceFormat = (DistanceFormat) this.third;
                final DateTimeFormatSettings dateTimeSettingsFormat = (DateTimeFormatSettings) this.fourth;
                presenter.showBottomSheet(new MeasurementItem(matchData, distanceFormat, dateTimeSettingsFormat, presenter), true, false, 2131230936);
                return;
            }
            default:
                throw new IllegalArgumentException("unknown mode " + mode);
        }
    }
}
