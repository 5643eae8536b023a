package app.ble;

import java.util.Objects;
import java.util.UUID;

/**
 * A GATT characteristic named by its service UUID and its own UUID. Equal UUID pairs are equal, so a
 * config can key the characteristic cache and the per-characteristic flows.
 */
public final class CharacteristicConfig {
    public final UUID serviceUuid;
    public final UUID characteristicUuid;

    public CharacteristicConfig(UUID serviceUuid, UUID characteristicUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    public final UUID getServiceUuid() {
        return this.serviceUuid;
    }

    public final UUID getCharacteristicUuid() {
        return this.characteristicUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacteristicConfig)) {
            return false;
        }
        CharacteristicConfig other = (CharacteristicConfig) obj;
        return Objects.equals(this.serviceUuid, other.serviceUuid) && Objects.equals(this.characteristicUuid, other.characteristicUuid);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.serviceUuid) * 31 + Objects.hashCode(this.characteristicUuid);
    }

    @Override
    public final String toString() {
        return "Characteristic(serviceUuid=" + this.serviceUuid + ", characteristicUuid=" + this.characteristicUuid + ')';
    }
}
