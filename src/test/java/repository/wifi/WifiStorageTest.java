package repository.wifi;

import static org.junit.Assert.assertEquals;

import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.wifi.WifiData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scale's Wi-Fi network, kept in the signed-in user's database by the store the component builds. */
@RunWith(RobolectricTestRunner.class)
public class WifiStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** The stored network is read back whole; storing again replaces it. */
    @Test
    public void storedNetworkIsReadBack() {
        WifiDataRepository wifi = new WifiDataRepository(database);
        WifiData home = new WifiData(-52, "home", true);
        wifi.store(home);
        assertEquals(home, wifi.retrieve());
        WifiData office = new WifiData(-70, "office", false);
        wifi.store(office);
        assertEquals(office, wifi.retrieve());
    }
}
