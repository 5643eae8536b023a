/*
 * No-argument callback bound to one BaseDevicePairingFragment. Each invoke first resets that
 * fragment's toolbar through its fragment actions, then rebuilds its pairing content, and returns
 * Unit.
 */
package app.pairing;

import app.data.loader.PairingPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairingStepAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseDevicePairingFragment<?> owner;

    public PairingStepAction(BaseDevicePairingFragment<?> baseDevicePairingFragment) {
        super(0);
        this.owner = baseDevicePairingFragment;
    }

    @Override
    public final Unit invoke() {
        this.owner.getFragmentActions().resetToolbar();
        this.owner.initPairingContent();
        return Unit.INSTANCE;
    }
}
