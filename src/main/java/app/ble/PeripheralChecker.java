/*
 * Only rejects a null peripheral at construction, and keeps no state.
 */
package app.ble;

import com.juul.kable.Peripheral;
import kotlin.jvm.internal.Intrinsics;

public final class PeripheralChecker {
    public PeripheralChecker(Peripheral peripheral) {
        Intrinsics.checkNotNullParameter(peripheral, "peripheral");
    }
}
