/*
 * A scan outcome: either a success with no data, or a failure that carries an error code and a
 * list of integer values. The success flag tells the two apart without a type check.
 */
package app.health;

import java.util.List;

/**
 * Результат сканирования: успех или ошибка с кодом и списком значений.
 */
public abstract class ScanResult2 {
    public final boolean success;

    public ScanResult2(boolean success) {
        this.success = success;
    }

    public static final class ScanSuccess extends ScanResult2 {
        public ScanSuccess() {
            super(true);
        }
    }

    public static final class ScanFailure extends ScanResult2 {
        public final int errorCode;

        public final List<Integer> values;

        public ScanFailure(int errorCode, List<Integer> values) {
            super(false);
            this.errorCode = errorCode;
            // Keeps the list reference exactly as the caller passed it.
            this.values = values;
        }
    }
}
