/*
 * Writes a profile flag through RealmKeyValueStore and a medication plan through
 * ProductRealmConverter into the per-user Realm of user "u1", then reads each back and checks its
 * values. Both tests share the database field. The After method deletes that realm file, so no
 * rows carry over from one test to the next.
 */
package app.keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mapper.product.ProductRealmConverter;
import app.profile.model.ProfileFlag;
import app.profile.model.UserProfileKeyValueData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Collections;
import medication.MedicationData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A profile flag and a medication plan stored in the user's database are read back from their columns. */
@RunWith(RobolectricTestRunner.class)
public class KeyValueAndMedicationStorageTest {
    /**
     * The ProfileSource is a dynamic proxy that answers getUserId with "u1" and returns null for
     * every other method, so the user id alone decides which realm file the provider opens.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        // Builds the config from the same file name the provider uses for "u1", so the file the
        // test wrote is the one deleted; Realm refuses to delete a realm that still has open
        // instances.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    @Test
    public void profileFlagIsReadBack() {
        RealmKeyValueStore store = new RealmKeyValueStore(database);
        // addEvent stores the flag with the value "true", which both getKeyValueData and hasEvent
        // then report.
        store.addEvent(ProfileFlag.USER_JUST_LOGGED_IN);
        assertEquals(new UserProfileKeyValueData(ProfileFlag.USER_JUST_LOGGED_IN, "true"),
                store.getKeyValueData(ProfileFlag.USER_JUST_LOGGED_IN));
        assertTrue(store.hasEvent(ProfileFlag.USER_JUST_LOGGED_IN));
    }

    @Test
    public void medicationIsReadBack() {
        ProductRealmConverter store = new ProductRealmConverter(database);
        MedicineData medicine = new MedicineData("1700000000", "Aspirin", 100.0, DoseUnit.MG, 1.0, DoseForm.CAPSULE,
                "daily", Route.ORAL, "heart", "after food", new SyncInfoData(1700000000L, 1700000100L));
        MedicationData plan = new MedicationData("m1", "morning", Collections.singletonList(medicine),
                new SyncInfoData(1700000200L, 1700000300L));
        // The plan is stored and looked up under its id, "m1".
        store.insert(plan);
        MedicationData read = store.getByKey("m1");
        assertEquals("morning", read.comment);
        // The plan keeps its own sync info: the first SyncInfoData argument, 1700000200, comes
        // back as syncUpdateInSeconds.
        assertEquals(Long.valueOf(1700000200L), read.syncInfo.syncUpdateInSeconds);
        // A stored medicine keeps no id, comment or sync times; its update time is stamped on reading.
        MedicineData got = read.medicines.get(0);
        // The expected medicine reuses got.syncInfo, so the read-time stamp cannot break the
        // equality; name, strength, unit, dose, form, frequency, route and reason must all
        // survive.
        assertEquals(new MedicineData("", "Aspirin", 100.0, DoseUnit.MG, 1.0, DoseForm.CAPSULE, "daily", Route.ORAL,
                "heart", null, got.syncInfo), got);
        // One medicine was stored, so exactly one must come back.
        assertEquals(1, read.medicines.size());
    }
}
