/*
 * Saves registration requests into the general realm through RealmAccountRepository and looks them
 * up by e-mail. It checks that saving the same e-mail again overwrites the earlier record and that
 * clear empties the store. The After method deletes the general realm built with the same name and
 * module, so each test starts empty.
 */
package app.keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import settings3.BiologicalSex;
import app.profile.model.Gender;
import app.realmdb.GeneralRealmProvider;
import app.registration.RegistrationRequest;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A registration kept for later (a local user who signs up online afterwards) is stored and found by its e-mail. */
@RunWith(RobolectricTestRunner.class)
public class PendingRegistrationTest {

    @After
    public void delete() {
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    private static RegistrationRequest request(String email, String firstName) {
        // Only the e-mail and first name vary and every other field is fixed, so the records can
        // be told apart by first name.
        return new RegistrationRequest(email, "secret", BiologicalSex.values()[0], firstName, "Doe", true, "de", "DE",
                86_400_000L, 41, 178, Gender.Companion.fromCode(1), "JD", true, "local-7", null, null, 80, "v2", 0x18000);
    }

    @Test
    public void aRegistrationIsFoundByEmailAndReplacedWhenSavedAgain() {
        RealmAccountRepository accounts = new RealmAccountRepository(new GeneralRealmProvider());
        accounts.saveReading(request("jane@example.org", "Jane"));
        accounts.saveReading(request("joe@example.org", "Joe"));
        // This e-mail was already saved, so the stored record is replaced rather than added, and
        // the lookup below sees the later first name.
        accounts.saveReading(request("jane@example.org", "Janet"));

        RegistrationRequest jane = accounts.getRecordById("jane@example.org");
        assertEquals("jane@example.org", jane.email);
        assertEquals("Janet", jane.firstName);
        // The height, 178, shows the other fields of the replacing record are stored too.
        assertEquals(178, jane.height);
        assertEquals("Joe", accounts.getRecordById("joe@example.org").firstName);
        // An e-mail that was never saved gives null rather than an exception.
        assertNull(accounts.getRecordById("jim@example.org"));

        // clear removes every record, including the one that was never replaced.
        accounts.clear();
        assertNull(accounts.getRecordById("joe@example.org"));
    }
}
