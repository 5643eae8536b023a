/*
 * Turns an EcgStatus into a short lowercase text label, one per status constant, for use wherever
 * a String-valued mapper is expected.
 */
package app.export;

import app.ecg.EcgStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EcgLabelMapper extends Lambda<String> implements Function1<EcgStatus, String> {
    public static final EcgLabelMapper INSTANCE = new EcgLabelMapper();

    public EcgLabelMapper() {
        super(1);
    }

    @Override
    public final String invoke(EcgStatus it) {
        // The switch names all eight constants, and each maps to its own label. Any other value
        // reaches the default branch and throws. A null argument fails at the switch with a
        // NullPointerException.
        switch(it) {
            case OK:
                return "ok";
            case SLOW:
                return "slow";
            case AFIB:
                return "afib";
            case FAST:
                return "fast";
            case PAUSE:
                return "pause";
            case RHYTHM:
                return "rhythm";
            case WAVE:
                return "wave";
            case PVC:
                return "pvc";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
