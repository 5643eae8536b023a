/*
 * Maps one temperature reading to and from JSON through Gson: the value, a type code, a Boolean
 * hasFever, a comment, a medicine list, the device, an id and two Long update values. Fields are
 * declared alphabetically by key, while the constructor, toString, equals and hashCode follow one
 * other order, from temperature to itemUpdate. The temperature and id are primitives and can never
 * be null; every other field may be null.
 */
package app.health.json;

import app.json.MedicineJson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TemperatureJson {
    @SerializedName("comment")
    private final String comment;
    @SerializedName("device")
    private final MeasurementDeviceJson device;
    /**
     * The JSON key is "feverBit" but the field and getter are hasFever, so a search for one name
     * does not find the other.
     */
    @SerializedName("feverBit")
    private final Boolean hasFever;
    /**
     * Because id is a primitive long, equals compares it with != and hashCode folds it directly,
     * while the nullable fields go through areEqual and null checks.
     */
    @SerializedName("id")
    private final long id;
    @SerializedName("itemUpdate")
    private final Long itemUpdate;
    @SerializedName("medicines")
    private final List<MedicineJson> medicines;
    @SerializedName("syncUpdate")
    private final Long syncUpdate;
    @SerializedName("temp")
    private final double temperature;
    /**
     * The type is kept as a nullable Integer code; nothing in this class checks its range.
     */
    @SerializedName("tempTypeEnum")
    private final Integer temperatureType;

    public String toString() {
        return new StringBuilder("TemperatureJson(temperature=").append(this.temperature)
                .append(", temperatureType=").append(this.temperatureType).append(", hasFever=").append(this.hasFever)
                .append(", comment=").append(this.comment).append(", medicines=").append(this.medicines)
                .append(", device=").append(this.device).append(", id=").append(this.id)
                .append(", syncUpdate=").append(this.syncUpdate).append(", itemUpdate=").append(this.itemUpdate).append(')').toString();
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    public final Boolean getHasFever() {
        return this.hasFever;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    public final double getTemperature() {
        return this.temperature;
    }

    public final Integer getTemperatureType() {
        return this.temperatureType;
    }

    /**
     * syncUpdate and itemUpdate are both Long, so swapping them at a call site compiles and
     * silently stores each value in the other's field.
     */
    public TemperatureJson(double temperature, Integer temperatureType, Boolean hasFever, String comment, List<MedicineJson> medicines, MeasurementDeviceJson device, long id, Long syncUpdate, Long itemUpdate) {
        this.temperature = temperature;
        this.temperatureType = temperatureType;
        this.hasFever = hasFever;
        this.comment = comment;
        this.medicines = medicines;
        this.device = device;
        this.id = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemperatureJson)) {
            return false;
        }
        TemperatureJson temperatureJson = (TemperatureJson) other;
        // Boxing into Double makes the check use Double.equals, which compares bit patterns: two
        // NaN readings count as equal while 0.0 and -0.0 do not, which keeps equals consistent
        // with the doubleToLongBits hash below.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.temperature), (Object) Double.valueOf(temperatureJson.temperature))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureType, temperatureJson.temperatureType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasFever, temperatureJson.hasFever)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, temperatureJson.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicines, temperatureJson.medicines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, temperatureJson.device)) {
            return false;
        }
        if (this.id != temperatureJson.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncUpdate, temperatureJson.syncUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUpdate, temperatureJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the 64 bits of the double into an int by XOR of its halves, the same value
        // Double.hashCode gives, so readings that equals accepts hash alike.
        long temperatureBits = Double.doubleToLongBits(this.temperature);
        int result = (((int) (temperatureBits ^ (temperatureBits >>> 32))) * 31) + (this.temperatureType != null ? this.temperatureType.hashCode() : 0);
        Boolean hasFever = this.hasFever;
        // Stays 0 when itemUpdate is null, since that field is added last with no multiply after
        // it.
        int itemUpdateHash = 0;
        int result2 = ((((((result * 31) + (hasFever != null ? hasFever.hashCode() : 0)) * 31) + (this.comment != null ? this.comment.hashCode() : 0)) * 31) + (this.medicines != null ? this.medicines.hashCode() : 0)) * 31;
        MeasurementDeviceJson device = this.device;
        // The id is folded the same way; for example, ids 1 and 4294967296 both fold to 1 and so
        // collide in the hash, though equals still tells them apart.
        int result3 = (((result2 + (device != null ? device.hashCode() : 0)) * 31) + ((int) (this.id ^ (this.id >>> 32)))) * 31;
        Long syncUpdate = this.syncUpdate;
        int result4 = (result3 + (syncUpdate != null ? syncUpdate.hashCode() : 0)) * 31;
        Long itemUpdate = this.itemUpdate;
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        return result4 + itemUpdateHash;
    }
}
