package core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the single static back hook: the resumed list presenter sets it in onResume and clears it
 * in onPause, so a back press reaches only the screen in front.
 */
public final class DeviceRepository {
    public static Function0<Unit> backAction;

    private DeviceRepository() {
    }
}
