/*
 * Maps the advertised Bluetooth name of a scanned device to a device type. Each enum entry holds
 * the set of exact names that identify it. DeviceFinder.fromName tests a name against each entry's
 * set in a fixed order and returns the matching DeviceType, or null. The sets are built once when
 * the enum loads and are only read after that.
 */
package devices;

import app.device.model.DeviceType;

import app.protocol.CoroutineUtils;


import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Constant names and advertised names need not agree: BC87W is found under SERIES800W and AS80
 * under PR102, so match a scan result against the set, not the constant's name.
 */
public enum DeviceModel {
    // Entries:
    BC57(CoroutineUtils.singletonSet("BC57")),
    BC85(CoroutineUtils.singletonSet("BC85")),
    BC87(CoroutineUtils.singletonSet("BC87")),
    /**
     * Matching is by set membership, so SERIES800W reaches this entry and not SERIES800 below, and
     * a plain SERIES800 never matches BC87W.
     */
    BC87W(CoroutineUtils.singletonSet("SERIES800W")),
    BC54(CoroutineUtils.singletonSet("BC54")),
    BM69(CoroutineUtils.singletonSet("BM69")),
    SERIES800(CoroutineUtils.singletonSet("SERIES800")),
    BM54(CoroutineUtils.singletonSet("BM54")),
    SERIES600(CoroutineUtils.singletonSet("SERIES600")),
    BM57(CoroutineUtils.singletonSet("BM57")),
    BM77(CoroutineUtils.singletonSet("BM77")),
    BM81(CoroutineUtils.singletonSet("BM81")),
    /**
     * Some names carry a "Obbetia " prefix. The scanned name must equal a set entry, so a bare
     * "BM85" does not match here.
     */
    BM85(CoroutineUtils.singletonSet("Obbetia BM85")),
    BM93(CoroutineUtils.singletonSet("BM93")),
    BM96(CoroutineUtils.singletonSet("BM96")),
    SRBM1(CoroutineUtils.singletonSet("SR BM1")),
    BF600(CoroutineUtils.singletonSet("BF600")),
    /**
     * The only entry with two names: a scan advertising either the bare or the prefixed form
     * resolves to the same type.
     */
    BF700(CoroutineUtils.setOf(new String[]{"BF700", "Obbetia BF700"})),
    BF710(CoroutineUtils.singletonSet("Obbetia BF710")),
    BF720(CoroutineUtils.singletonSet("BF720")),
    BF850(CoroutineUtils.singletonSet("BF850")),
    BF950(CoroutineUtils.singletonSet("BF950")),
    BF980(CoroutineUtils.singletonSet("BF980")),
    BF105(CoroutineUtils.singletonSet("BF105")),
    BF405(CoroutineUtils.singletonSet("BF405")),
    BF500(CoroutineUtils.singletonSet("BF500")),
    BF915(CoroutineUtils.singletonSet("BF915")),
    BF1000(CoroutineUtils.singletonSet("BF1000")),
    GS435(CoroutineUtils.singletonSet("GS435")),
    SRBF1(CoroutineUtils.singletonSet("SRBF1")),
    DM20(CoroutineUtils.singletonSet("DM20")),
    GL50EVO(CoroutineUtils.singletonSet("Obbetia GL50EVO")),
    GL49(CoroutineUtils.singletonSet("GL49")),
    FT95(CoroutineUtils.singletonSet("FT95")),
    PO60(CoroutineUtils.singletonSet("PO60")),
    AS80(CoroutineUtils.singletonSet("PR102")),
    AS81(CoroutineUtils.singletonSet("AS81")),
    AS87(CoroutineUtils.singletonSet("AS87")),
    AS97(CoroutineUtils.singletonSet("AS97")),
    AS98(CoroutineUtils.singletonSet("AS98")),
    AS99(CoroutineUtils.singletonSet("AS99")),
    ME90(CoroutineUtils.singletonSet("ME90")),
    BM95(CoroutineUtils.singletonSet("BM95"));

    /**
     * The exact advertised names for this model; fromName does no trimming, prefix or substring
     * matching against them.
     */
    private final Set<String> discoverNames;

    DeviceModel(Set<String> discoverNames) {
        this.discoverNames = discoverNames;
    }

    public final Set<String> getDiscoverNames() {
        return discoverNames;
    }

    /**
     * One shared finder; it keeps no state of its own, so a single instance serves all callers.
     */
    public static final DeviceFinder Companion = new DeviceFinder();

    public static final class DeviceFinder {
        /**
         * Checks the entries in the order below and returns the first DeviceType whose set
         * contains the name, or null when none does. Every enum entry has a branch, though in a
         * different order from the declarations (BM95 comes right after BM93 here). No two sets
         * share a name, so the order does not change the result. A new enum entry is not found
         * until a branch for it is added here.
         */
        public final DeviceType fromName(String name) {
            // GL50EVO maps to DeviceType.GL50_EVO; every other branch uses a DeviceType constant
            // with the same name as its enum entry.
            return CollectionsKt.contains(BC57.getDiscoverNames(), name) ? DeviceType.BC57 :
                    CollectionsKt.contains(BC85.getDiscoverNames(), name) ? DeviceType.BC85 :
                    CollectionsKt.contains(BC87.getDiscoverNames(), name) ? DeviceType.BC87 :
                    CollectionsKt.contains(BC87W.getDiscoverNames(), name) ? DeviceType.BC87W :
                    CollectionsKt.contains(BC54.getDiscoverNames(), name) ? DeviceType.BC54 :
                    CollectionsKt.contains(BM69.getDiscoverNames(), name) ? DeviceType.BM69 :
                    CollectionsKt.contains(SERIES800.getDiscoverNames(), name) ? DeviceType.SERIES800 :
                    CollectionsKt.contains(BM54.getDiscoverNames(), name) ? DeviceType.BM54 :
                    CollectionsKt.contains(SERIES600.getDiscoverNames(), name) ? DeviceType.SERIES600 :
                    CollectionsKt.contains(BM57.getDiscoverNames(), name) ? DeviceType.BM57 :
                    CollectionsKt.contains(BM77.getDiscoverNames(), name) ? DeviceType.BM77 :
                    CollectionsKt.contains(BM81.getDiscoverNames(), name) ? DeviceType.BM81 :
                    CollectionsKt.contains(BM85.getDiscoverNames(), name) ? DeviceType.BM85 :
                    CollectionsKt.contains(BM93.getDiscoverNames(), name) ? DeviceType.BM93 :
                    CollectionsKt.contains(BM95.getDiscoverNames(), name) ? DeviceType.BM95 :
                    CollectionsKt.contains(BM96.getDiscoverNames(), name) ? DeviceType.BM96 :
                    CollectionsKt.contains(SRBM1.getDiscoverNames(), name) ? DeviceType.SRBM1 :
                    CollectionsKt.contains(BF105.getDiscoverNames(), name) ? DeviceType.BF105 :
                    CollectionsKt.contains(BF405.getDiscoverNames(), name) ? DeviceType.BF405 :
                    CollectionsKt.contains(BF500.getDiscoverNames(), name) ? DeviceType.BF500 :
                    CollectionsKt.contains(BF600.getDiscoverNames(), name) ? DeviceType.BF600 :
                    CollectionsKt.contains(BF700.getDiscoverNames(), name) ? DeviceType.BF700 :
                    CollectionsKt.contains(BF710.getDiscoverNames(), name) ? DeviceType.BF710 :
                    CollectionsKt.contains(BF720.getDiscoverNames(), name) ? DeviceType.BF720 :
                    CollectionsKt.contains(BF850.getDiscoverNames(), name) ? DeviceType.BF850 :
                    CollectionsKt.contains(BF950.getDiscoverNames(), name) ? DeviceType.BF950 :
                    CollectionsKt.contains(BF980.getDiscoverNames(), name) ? DeviceType.BF980 :
                    CollectionsKt.contains(BF915.getDiscoverNames(), name) ? DeviceType.BF915 :
                    CollectionsKt.contains(SRBF1.getDiscoverNames(), name) ? DeviceType.SRBF1 :
                    CollectionsKt.contains(GL50EVO.getDiscoverNames(), name) ? DeviceType.GL50_EVO :
                    CollectionsKt.contains(GL49.getDiscoverNames(), name) ? DeviceType.GL49 :
                    CollectionsKt.contains(PO60.getDiscoverNames(), name) ? DeviceType.PO60 :
                    CollectionsKt.contains(FT95.getDiscoverNames(), name) ? DeviceType.FT95 :
                    CollectionsKt.contains(BF1000.getDiscoverNames(), name) ? DeviceType.BF1000 :
                    CollectionsKt.contains(GS435.getDiscoverNames(), name) ? DeviceType.GS435 :
                    CollectionsKt.contains(AS80.getDiscoverNames(), name) ? DeviceType.AS80 :
                    CollectionsKt.contains(AS81.getDiscoverNames(), name) ? DeviceType.AS81 :
                    CollectionsKt.contains(AS87.getDiscoverNames(), name) ? DeviceType.AS87 :
                    CollectionsKt.contains(AS97.getDiscoverNames(), name) ? DeviceType.AS97 :
                    CollectionsKt.contains(AS98.getDiscoverNames(), name) ? DeviceType.AS98 :
                    CollectionsKt.contains(AS99.getDiscoverNames(), name) ? DeviceType.AS99 :
                    CollectionsKt.contains(DM20.getDiscoverNames(), name) ? DeviceType.DM20 :
                    CollectionsKt.contains(ME90.getDiscoverNames(), name) ? DeviceType.ME90 : null;
        }
    }
}
