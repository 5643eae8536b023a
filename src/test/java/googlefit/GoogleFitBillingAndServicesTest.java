/*
 * Exercises four pieces, each built as the app's component builds them: the Google Fit
 * configuration store, the billing repository, the device update service and the manifest entry
 * for the activity tracker service. The configuration lives in a per-user realm database chosen
 * through an ActiveUserState, so the user id set before each read decides which file is read.
 * cleanUp deletes the files for users 7 and 8 that these tests use. The update service talks
 * through Retrofit to a local HttpServer whose answer depends on the device type in the query, and
 * cleanUp stops that server when a test started one.
 */
package googlefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import app.dashboard.chart.PurchaseLauncher;
import app.device.model.DeviceUpdateData;
import app.exceptions.ApiException;
import app.product.model.ProductPurchaseData;
import app.product.model.ProductType;
import app.realmdb.GoogleFitRealmProvider;
import app.service.DeviceUpdateService;
import app.store4.ProfileStore;
import app.userprofile2.ActiveUserState;
import api.DeviceApi;
import billing.BillingManager;
import billing.BillingRepo;
import com.android.billingclient.api.SkuDetails;
import com.obbetia.healthmanager.dbimpl.base.module.GoogleFitModule;
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;
import com.sun.net.httpserver.HttpServer;
import feature.ActivityCategory;
import feature.FeatureConfig;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Google Fit configuration kept in its own database, the billing repository that answers unpaid, the device
 * update check against a server on this machine, and the activity-tracker service that App binds to.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitBillingAndServicesTest {
    /**
     * Only the device update test starts a server; otherwise this stays null, which cleanUp checks
     * before stopping it.
     */
    private HttpServer server;

    @After
    public void cleanUp() {
        // Stopping with a delay of 0 closes open exchanges at once instead of waiting for them to
        // finish.
        if (server != null) server.stop(0);
        for (String user : Arrays.asList("7", "8")) {
            // Each realm name is built from the user id and opened with GoogleFitModule, so both
            // users' stored configurations are gone before the next test.
            Realm.deleteRealm(new RealmConfiguration.Builder().name("app-google-fit-user-" + user + ".realm")
                    .modules(new GoogleFitModule()).build());
        }
    }

    @Test
    public void fitConfigurationIsStoredReplacedAndReadBackAndSyncWaitsForASignedInAccount() {
        Context context = RuntimeEnvironment.getApplication();
        // As DaggerApp_HiltComponents_SingletonC builds it (cases 201-205); the measurement repository and the
        // analytics reporter are not used by loading the configuration or by the sync.
        ActiveUserState activeUser = new ActiveUserState();
        activeUser.setUserId("7");
        // The provider reads the current user id from activeUser, which is set to "7" first so the
        // configuration goes into that user's database.
        GoogleFitLogic fit = new GoogleFitLogic(context, new ProfileStore(new GoogleFitRealmProvider(activeUser)), null,
                new GoogleFitActivityLogic(context), new GoogleFitSleepLogic(context), null);

        // A read before anything is saved still returns a configuration rather than null:
        // disabled, with an empty feature list.
        FeatureConfig none = fit.loadConfiguration();
        assertFalse("nothing stored: Google Fit is off", none.enabled);
        assertTrue(none.features.isEmpty());

        // Saved as FitSettingsTask saves the presenter's configuration.
        fit.configStore.setResult(new FeatureConfig(true, new ArrayList<>(Arrays.asList(ActivityCategory.SLEEP,
                ActivityCategory.ACTIVITY)), "1700000000", 8));
        // The stored configuration comes back with its enabled flag, feature order and id as
        // saved.
        FeatureConfig stored = fit.loadConfiguration();
        assertTrue(stored.enabled);
        assertEquals(Arrays.asList(ActivityCategory.SLEEP, ActivityCategory.ACTIVITY), stored.features);
        assertEquals("1700000000", stored.id);
        // No account is signed in: the sync has nothing to push and returns.
        fit.sync();

        // A new configuration replaces the stored one.
        fit.configStore.setResult(new FeatureConfig(false, new ArrayList<>(Arrays.asList(ActivityCategory.ACTIVITY)),
                "1700000500", 8));
        // Only the second configuration is read back, so saving replaces the stored one rather
        // than adding to it.
        FeatureConfig replaced = fit.loadConfiguration();
        assertFalse(replaced.enabled);
        assertEquals(Arrays.asList(ActivityCategory.ACTIVITY), replaced.features);
        assertEquals("1700000500", replaced.id);
        // The sync runs again with Google Fit disabled, and it must also return when no account is
        // signed in.
        fit.sync();
    }

    @Test
    public void eachUserHasOwnFitConfiguration() {
        ActiveUserState activeUser = new ActiveUserState();
        activeUser.setUserId("7");
        // The store keeps the ActiveUserState, so each later read goes to the database of
        // whichever user id is set at that moment.
        ProfileStore store = new ProfileStore(new GoogleFitRealmProvider(activeUser));
        store.setResult(new FeatureConfig(true, new ArrayList<>(Arrays.asList(ActivityCategory.SLEEP)), "1700000000", 8));
        activeUser.setUserId("8");
        // User 8 has saved nothing, so the read comes back null instead of user 7's configuration.
        assertEquals(null, store.getResult());
        activeUser.setUserId("7");
        assertTrue(store.getResult().enabled);
    }

    @Test
    public void billingAnswersUnpaid() {
        // Every callback appends a line, so the list records both which callbacks ran and in what
        // order.
        List<String> calls = new ArrayList<>();
        BillingManager.BillingCallback callback = new BillingManager.BillingCallback() {
            @Override public void onError(String message, String exception) { calls.add("error " + message); }
            @Override public void onResponseCode(int responseCode) { calls.add("code " + responseCode); }
            @Override public void onSkuDetailsLoaded(List<? extends SkuDetails> list) { calls.add("skus " + list.size()); }
        };
        // As the component builds it (cases 210, 211); the product service is not asked for a purchase.
        PurchaseLauncher launcher = new PurchaseLauncher(new BillingRepo(), null);
        // Each purchase answers with an empty product list, which gives "skus 0" once per call.
        launcher.purchase(null, new ProductPurchaseData(ProductType.MATTER_OF_HEARTS), callback);
        launcher.purchase(null, new ProductPurchaseData(ProductType.CARDIOLYSE), callback);
        // No product can be bought, and a purchase flow ends with "service not available" (2), never OK (0).
        launcher.billing.launchBillingFlow(null, null, callback);
        assertEquals(Arrays.asList("skus 0", "skus 0", "code 2"), calls);
    }

    @Test
    public void deviceUpdateFlagsComeFromTheServerAndAFailedCallThrows() throws Exception {
        List<String> queries = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/device/update", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            queries.add(query);
            // Device type 7 gets a 200 with firmware update true and certificate update false; any
            // other type gets a 500 with an empty object.
            boolean known = query.contains("deviceTypeId=7");
            byte[] bytes = (known ? "{\"firmwareUpdateAvailable\":true,\"certificateUpdateAvailable\":false}" : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(known ? 200 : 500, bytes.length);
            // Closing the body stream ends the exchange, so the client receives the whole
            // response.
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        // As the component builds it (cases 70 and 215).
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        DeviceUpdateService service = new DeviceUpdateService(retrofit.create(DeviceApi.class));

        assertEquals(new DeviceUpdateData(true, false), service.createResult(7, "1.2.3", "H1"));
        // The service sends its three arguments as query parameters in this order, and the server
        // records them raw.
        assertEquals("deviceTypeId=7&firmwareVersion=1.2.3&hardwareVersion=H1", queries.get(0));
        try {
            // Device type 8 makes the server answer 500, which the service turns into an
            // ApiException with a fixed message.
            service.createResult(8, "1.0", "H1");
            fail("a failed call gives no update data");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof ApiException
                    && "Error while getting device update data".equals(expected.getMessage()));
        }
    }

    @Test
    public void activityTrackerServiceThatAppBindsIsRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        // App.bindToActivityTrackerService binds it with an explicit intent; Android finds only registered services.
        assertNotNull(context.getPackageManager().resolveService(new Intent(context, ActivityTrackerEventsService.class), 0));
    }
}
