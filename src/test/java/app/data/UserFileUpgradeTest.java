package app.data;

import static org.junit.Assert.assertEquals;

import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.repository.WeightScaleUserStore;
import app.weight.UserScaleData;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user file that an older app version wrote, opened as the app opens it: the migration runs on the file's own classes
 * before they are checked against the module, and the app's store reads the migrated rows. */
@RunWith(RobolectricTestRunner.class)
public class UserFileUpgradeTest {
    private final ProfileSource activeUser = (ProfileSource) Proxy.newProxyInstance(ProfileSource.class.getClassLoader(),
            new Class<?>[]{ProfileSource.class}, (proxy, method, args) -> method.getName().equals("getUserId") ? "u4" : null);
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    private final RealmConfiguration config = database.createUserConfig(database.buildUserFileName("u4"));

    @After
    public void reset() {
        OsSharedRealm.deleteFile(config.getPath());
    }

    /** A version-4 file (no favourites class yet, scale users without birth date and height) opens through the user
     * provider; its scale user is read back by the store with the fields step 6 added set to 0 and its own values kept. */
    @Test
    public void version4UserFileOpensThroughTheProviderAndItsScaleUserReadsBack() throws Exception {
        OsSharedRealm file = OsSharedRealm.getInstance(config.getPath());
        Constructor<DynamicRealm> dynamic = DynamicRealm.class.getDeclaredConstructor(RealmConfiguration.class, OsSharedRealm.class);
        dynamic.setAccessible(true);
        DynamicRealm old = dynamic.newInstance(config, file);
        file.beginTransaction();
        old.getSchema().create("DBWeightScaleUserEntity").addField("deviceName", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("uuid", long.class).addField("initials", String.class).addField("activityLevel", int.class)
                .addField("consentCode", int.class).addField("userModeCode", int.class)
                .addField("shouldCheckUserMatch", boolean.class).addField("consentCodeError", boolean.class);
        DynamicRealmObject user = old.createObject("DBWeightScaleUserEntity", "BF600");
        user.setLong("uuid", 3);
        user.setString("initials", "AB");
        user.setInt("consentCode", 1234);
        user.setBoolean("shouldCheckUserMatch", true);
        user.setBoolean("consentCodeError", true);
        file.setSchemaVersion(4);
        file.commitTransaction();

        // As the component's case 31 builds it, on the user Realm provider.
        WeightScaleUserStore store = new WeightScaleUserStore(database);
        UserScaleData read = store.findProfile(DeviceType.BF600);

        assertEquals(Arrays.asList(DeviceType.BF600, 3L, "AB", 0L, 0, 1234, true, true), Arrays.asList(read.deviceType, read.uuid,
                read.initials, read.birthDate, read.height, read.consentCode, read.shouldCheckUserMatch, read.consentCodeError));
        assertEquals(7L, file.getSchemaVersion());
    }
}
