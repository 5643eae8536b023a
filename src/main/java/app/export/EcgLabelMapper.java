package app.export;

import app.ecg.EcgStatus;
import exceptions.NoWhenBranchException;
import functions.Function1;
import lambdas.Lambda;

public final class EcgLabelMapper extends Lambda implements Function1<EcgStatus, String> {
    public static final EcgLabelMapper INSTANCE = new EcgLabelMapper();

    public EcgLabelMapper() {
        super(1);
    }

    @Override
    public final String invoke(EcgStatus it) {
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
                throw new NoWhenBranchException();
        }
    }
}
