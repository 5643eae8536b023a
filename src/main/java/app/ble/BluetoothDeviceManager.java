package app.ble;

import app.di.DurationUtils;

import kotlin.Pair;

/**
 * Device time values as the activity entries use them.
 */
public final class BluetoothDeviceManager {

    private BluetoothDeviceManager() {
    }

    /** An exercise time split into whole hours and the remaining whole minutes. */
    public static final class ExerciseTime {

        private ExerciseTime() {
        }

        /** For example 5400 s gives (1, 30). */
        public static Pair<Integer, Integer> fromSeconds(int seconds) {
            return DurationUtils.splitSeconds(seconds);
        }
    }
}
