/*
 * Maps an ECG status to a drawable resource through two parallel lookups: one for the status icon
 * and one for the status badge. Both switch over the same statuses, so a new EcgStatus constant
 * needs a case in each. A status with no case throws NoWhenBranchMatchedException. The methods are
 * static and keep no state, and a null status fails the Intrinsics check before the switch runs.
 */
package app.measurement.icons;

import com.obbetia.healthmanager.R;

import app.ecg.EcgStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementIconResources {
    /**
     * Returns an ic_ecg_status drawable; for example, AFIB gives ic_ecg_status_afib.
     */
    public static final int getStatusIconRes(EcgStatus type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case OK:
                return R.drawable.ic_ecg_status_ok;
            case SLOW:
                return R.drawable.ic_ecg_status_slow;
            case AFIB:
                return R.drawable.ic_ecg_status_afib;
            case FAST:
                return R.drawable.ic_ecg_status_fast;
            case PAUSE:
                return R.drawable.ic_ecg_status_pause;
            case RHYTHM:
                return R.drawable.ic_ecg_status_rhythm;
            case WAVE:
                return R.drawable.ic_ecg_status_wave;
            case PVC:
                return R.drawable.ic_ecg_status_pvc;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same case order as getStatusIconRes but returns the badge drawable; for example,
     * PVC gives ic_ecg_status_badge_pvc.
     */
    public static final int getStatusBadgeRes(EcgStatus type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case OK:
                return R.drawable.ic_ecg_status_badge_ok;
            case SLOW:
                return R.drawable.ic_ecg_status_badge_slow;
            case AFIB:
                return R.drawable.ic_ecg_status_badge_afib;
            case FAST:
                return R.drawable.ic_ecg_status_badge_fast;
            case PAUSE:
                return R.drawable.ic_ecg_status_badge_pause;
            case RHYTHM:
                return R.drawable.ic_ecg_status_badge_rhythm;
            case WAVE:
                return R.drawable.ic_ecg_status_badge_wave;
            case PVC:
                return R.drawable.ic_ecg_status_badge_pvc;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
