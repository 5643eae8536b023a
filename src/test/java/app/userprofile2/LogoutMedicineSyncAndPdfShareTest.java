/*
 * Runs three checks against the app's real objects under Robolectric. Logout builds a user
 * repository and session around one shared ActiveUserState, stores two users, and logs them out
 * one at a time. The medicine sync sends two medicines and one delete to a signed-in ServerApp and
 * reads what it records and returns. The PDF share calls shareFile on a real activity and inspects
 * the chooser intent it starts. Only the sync test sets `app`, and `stop` releases it and deletes
 * the general realm after every test.
 */
package app.userprofile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.api.SyncApi;
import app.convert.DoubleConverter;
import app.dashboard.chart.UserSessionLogic;
import app.device.store.RealmDeviceRepository;
import app.export.ExportType;
import app.health.json.SyncApiData;
import app.keyvalue.RealmUserRepository;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.service.ServerApp;
import app.service.SyncMapper;
import app.sync.DeleteModelData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Logout (UserLogoutLogic through RealmUserRepository.setEmail and DeleteProfileAndTokenTransaction), the medicine
 * cabinet's server sync (SyncMapper.updateFirst through ItemMapper2 and ItemMapper) and the ECG report's PDF share
 * (TalvoMexPdfFragment.showPdf through DoubleConverter.shareFile).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutMedicineSyncAndPdfShareTest {
    /**
     * Set only by the medicine sync test, so the other tests leave it null.
     */
    private ServerApp app;

    @After
    public void stop() {
        // The null check covers the tests that never start a ServerApp.
        if (app != null) app.stop();
        // Deletes the general realm file by name after each test, so profiles and tokens stored
        // here cannot leak into a later test.
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    private static UserProfileDetailData profile(String id, String name) {
        return new UserProfileDetailData(id, id + "@b.c", true, false, null, null, name, "Lee",
                null, null, null, Collections.emptyList(), null, null, true, 4, 0);
    }

    /** Logging out removes the active user's profile and token only, and the next stored user becomes active. */
    @Test
    public void logoutDeletesOnlyTheActiveUsersProfileAndTokenAndSwitchesToTheNextUser() {
        // As DaggerApp_HiltComponents_SingletonC builds them (see LoginTest).
        ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
        // The same ActiveUserState instance goes to the user realm provider and to the session
        // logic, so both work from one active-user state.
        UserRealmProvider userRealm = new UserRealmProvider(activeUser);
        RealmUserRepository store = new RealmUserRepository(userRealm, new GeneralRealmProvider());
        UserSessionLogic session = new UserSessionLogic(store, null, activeUser);
        UserLogoutLogic logout = new UserLogoutLogic(session, store, new RealmDeviceRepository(userRealm));
        // Two users with tokens are stored first, so that logging out the first one leaves another
        // user to switch to.
        store.updateProfile(profile("u1", "Ann"));
        store.updateProfile(profile("u2", "Bob"));
        store.setTokenData(new UserProfileTokenData("u1", "access-1", 3600, "refresh-1"));
        store.setTokenData(new UserProfileTokenData("u2", "access-2", 3600, "refresh-2"));
        // Makes u1 active, because logoutActiveUser acts only on the active user.
        session.switchUser("u1");
        assertEquals("u1", session.getActiveProfile().id);

        // Returns true here because u2 is still stored; the second call at the end returns false
        // once none remain.
        assertTrue("another stored user is switched to", logout.logoutActiveUser());
        assertNull(store.getProfileById("u1"));
        assertNull(store.getTokenDataFor("u1"));
        assertEquals("Bob", store.getProfileById("u2").firstName);
        // u2's token must survive with all four fields unchanged, which shows the delete matched
        // only u1's id.
        assertEquals(new UserProfileTokenData("u2", "access-2", 3600, "refresh-2"), store.getTokenDataFor("u2"));
        assertEquals(1, store.getProfiles().size());
        assertEquals("u2", store.getUserId());
        assertEquals("u2", session.getActiveProfile().id);
        // After the switch, the remaining profile's colour index is reset to the first entry of
        // ProfileColors.colors.
        assertEquals("the remaining user takes the first colour", ProfileColors.colors.get(0).intValue(),
                store.getProfileById("u2").profileAvatarColorIndex);

        // The last user's logout leaves no profile to switch to.
        assertEquals(false, logout.logoutActiveUser());
        // The last logout empties the profile list and removes u2's token as well.
        assertTrue(store.getProfiles().isEmpty());
        assertNull(store.getTokenDataFor("u2"));
    }

    /** Medicines go to the server (the server replacement) with numeric ids and codes, and come back with the server's ids and sync times. */
    @Test
    public void medicinesComeBackFromTheServerWithTheirIdsAndSyncTimes() throws Exception {
        // Signs in first, so the sync request made through appServer can reach the ServerApp,
        // which keeps the last body it received for each path in lastBody.
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // As the component's cases 70 and 199 build it, on the setting's server (the server replacement).
        SyncMapper sync = new SyncMapper(app.appServer.create(SyncApi.class));
        // The drops carry both sync times; the tablet carries nulls, which exercises the zero
        // default checked further down.
        MedicineData drops = new MedicineData("1766000001", "Otodrops", 2.5, DoseUnit.MG_PER_ML, 3.0, DoseForm.DROP,
                "twice a day", Route.EAR, "otitis", "warm first", new SyncInfoData(1_766_000_100L, 1_766_000_200L));
        MedicineData tablet = new MedicineData("1766000002", "Aspirin", 100.0, DoseUnit.MG, 1.0, DoseForm.TABLET,
                null, Route.ORAL, null, null, new SyncInfoData(null, null));
        // Only the medicine holder is filled: two items plus one delete entry for an older id.
        SyncApiData local = new SyncApiData();
        local.medicine = new SyncDataHolderData<>(Arrays.asList(drops, tablet),
                Collections.singletonList(new DeleteModelData("1765000000", 1_766_000_060L)));

        // 1_766_001_000 is the local sync time; the server's sync times returned for each item
        // must be later than it.
        SyncApiData back = sync.updateFirst(1_766_001_000L, local);
        String sent = app.lastBody.get("/sync/data");
        // The string ids must go out as bare JSON numbers, such as "id":1766000001 without quotes.
        assertTrue(sent, sent.contains("\"id\":1766000001") && sent.contains("\"id\":1766000002"));
        assertEquals(local.medicine, back.medicine);
        List<MedicineData> medicines = back.medicine.data;
        assertEquals(Arrays.asList("1766000001", "1766000002"), Arrays.asList(medicines.get(0).id, medicines.get(1).id));
        assertEquals(Long.valueOf(1_766_000_200L), medicines.get(0).syncInfo.itemUpdate);
        // The tablet's null item update comes back as 0.
        assertEquals("a missing item update goes out as 0", Long.valueOf(0L), medicines.get(1).syncInfo.itemUpdate);
        assertTrue("the server's sync time", medicines.get(0).syncInfo.syncUpdate > 1_766_001_000L
                && medicines.get(1).syncInfo.syncUpdate > 1_766_001_000L);
    }

    /** The ECG report's PDF is offered to other apps as a PDF stream they may read. */
    @Test
    public void pdfIsSharedThroughAChooserAsAReadablePdfStream() {
        // The URI is passed through to the send intent unchanged and compared at the end.
        Uri pdf = Uri.parse("content://com.obbetia.healthmanager.provider/reports/ecg-1.pdf");
        // As TalvoMexPdfFragment.showPdf calls it, with the context of the activity that shows the fragment.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is null, and the share type comes from ExportType.PDF.
        DoubleConverter.ALTERNATE_INSTANCE.shareFile(activity, null, ExportType.PDF.getShareType(), pdf);

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals(pdf, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read-permission bit must be set so the receiving app can open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
