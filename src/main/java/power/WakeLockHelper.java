package power;

import android.content.Context;
import android.os.PowerManager;

/**
 * The partial wake lock the sync service holds while a known device's data is synchronized
 * (SyncTask): taken before the sync, released after it or on its failure. One lock at a time; a
 * release without a held lock does nothing.
 */
public final class WakeLockHelper {
    /** Longest hold, so a sync that never returns cannot keep the phone awake. */
    public static final long TIMEOUT_MS = 10 * 60 * 1000L;
    private static PowerManager.WakeLock wakeLock;

    private WakeLockHelper() {
    }

    public static synchronized void acquire(Context context) {
        release();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "healthmanager:sync");
        wakeLock.acquire(TIMEOUT_MS);
    }

    public static synchronized void release() {
        PowerManager.WakeLock lock = wakeLock;
        wakeLock = null;
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }
}
