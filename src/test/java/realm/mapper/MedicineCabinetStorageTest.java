package realm.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.details.ProductEntity;
import app.details.PurchaseEntity;
import app.galrotia.SortedProfiles;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The medicine cabinet, kept in the signed-in user's database by the store the component builds on the user realm
 * provider (ProductRealmMapper, handed out as callback.ResultCallback); the cabinet list (SortedProfiles) and the
 * sync (SyncUseCase) read it.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineCabinetStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * A medicine is saved with every field in its schema column and read back whole under its id; the save stamps its
     * item update time with the write time, so the sync sends it as changed since the last sync.
     */
    @Test
    public void aMedicineIsSavedAndReadBackWhole() {
        ProductRealmMapper cabinet = new ProductRealmMapper(database);
        MedicineData aspirin = new MedicineData("1700000000", "Aspirin", 100.0, DoseUnit.MG, 1.5, DoseForm.CAPSULE,
                "twice a day", Route.ORAL, "headache", "after meals", new SyncInfoData(1700000100L, 1700000200L));
        long before = System.currentTimeMillis() / 1000;
        cabinet.insert(aspirin);

        MedicineData read = cabinet.getByKey("1700000000");
        assertEquals(aspirin, read);
        assertEquals("1700000000", read.id);
        assertEquals("after meals", read.comment);
        assertEquals(Long.valueOf(1700000100L), read.syncInfo.syncUpdateInSeconds);
        assertTrue(read.syncInfo.itemUpdateInSeconds >= before);
        assertEquals(Collections.singletonList(aspirin), cabinet.getFrom(before - 1));

        Realm realm = database.getRealm();
        try {
            assertEquals(1, realm.where(PurchaseEntity.class).equalTo("id", "1700000000")
                    .equalTo("syncUpdate", 1700000100L).equalTo("isItemDeleted", Boolean.FALSE).count());
            assertEquals(1, realm.where(ProductEntity.class).equalTo("name", "Aspirin")
                    .equalTo("unit", "MG").equalTo("dosageForm", "CAPSULE")
                    .equalTo("frequency", "twice a day").equalTo("intake", "ORAL").equalTo("reason", "headache").count());
        } finally {
            realm.close();
        }
    }

    /** The cabinet lists the medicines not deleted, newest first; a deleted one stays out of the list. */
    @Test
    public void theCabinetListsLiveMedicinesNewestFirst() {
        ProductRealmMapper cabinet = new ProductRealmMapper(database);
        MedicineData older = new MedicineData("1600000000", "Ibuprofen", 400.0, DoseUnit.MG, 1.0, DoseForm.CAPSULE,
                null, Route.ORAL, null, null, new SyncInfoData(null, 1600000000L));
        MedicineData newer = new MedicineData("1650000000", "Saline", 0.9, DoseUnit.PERCENT, 2.0, DoseForm.DROP,
                "hourly", Route.NASAL, null, null, new SyncInfoData(null, 1650000000L));
        MedicineData gone = new MedicineData("1700000000", "Old drops", 1.0, DoseUnit.ML, 1.0, DoseForm.DROP,
                null, Route.EYE, null, null, new SyncInfoData(null, 1700000000L));
        cabinet.saveAll(Arrays.asList(older, gone, newer));
        cabinet.deleteByIds(Collections.singletonList("1700000000"));

        List<MedicineData> list = new SortedProfiles(cabinet, null).getSortedProfiles();
        assertEquals(Arrays.asList(newer, older), list);
        assertNull(cabinet.getByKey("1700000000"));
    }
}
