package registry;

import app.device.model.DeviceType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Device types that the sync service registers for one sync only (SyncTask unregisters them once
 * their data is synchronized): the types the pairing screen unregisters and registers again before
 * each connect (ABasePairingConnectFragmentPresenter.tryInstallDevice), without those SyncTask
 * keeps connected after a sync (BM95, ME90, AS87).
 */
public final class DeviceRegistry {
    public static final DeviceRegistry INSTANCE = new DeviceRegistry();

    public static final Set<DeviceType> types = Collections.unmodifiableSet(EnumSet.of(
            DeviceType.GL50_EVO, DeviceType.GL49, DeviceType.AS80, DeviceType.AS81,
            DeviceType.AS97, DeviceType.AS98, DeviceType.FT95));

    private DeviceRegistry() {
    }
}
