package app.scale.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.health.json.TemperatureJson;
import app.mapper.RecordMapper;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Temperatures as a sync download brings them (SyncMapper maps each TemperatureJson with RecordMapper, SyncUseCase
 * then calls update on the temperature store, ScaleRecordConverter as Dagger case 114 builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTemperatureSiteTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private static TemperatureData download(long id, Integer siteCode) {
        return (TemperatureData) RecordMapper.INSTANCE.invoke(
                new TemperatureJson(37.2, siteCode, null, null, null, null, id, 500L, 600L));
    }

    /** A site the server sends but the app does not know stays unknown once stored, rather than becoming a known one. */
    @Test
    public void aDownloadedTemperatureKeepsItsSiteOrItsLackOfOneInStorage() {
        ScaleRecordConverter temperatures = new ScaleRecordConverter(database);
        temperatures.update(Arrays.asList(download(1700000000L, 255), download(1700000060L, 7), download(1700000120L, 0)));

        assertEquals(TemperatureSite.OBJECT, temperatures.getByKey("1700000000").type);
        assertEquals(TemperatureSite.FOREHEAD, temperatures.getByKey("1700000120").type);
        TemperatureData unknown = temperatures.getByKey("1700000060");
        assertNull("an unknown server site code is not read back as a site", unknown.type);
        assertEquals(37.2, unknown.temperature, 0.0);
        assertNull(unknown.additionalData.comment);
        assertEquals("no medicines read back as an empty list", Collections.emptyList(), unknown.additionalData.medicines);
        assertNull(unknown.additionalData.device);
    }
}
