package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.activity.TimestampScore;

import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Step samples (TimestampScore, table ActivityStepsEntity) go into the in-memory Realm through the
 * project's ActivityStepsEntityRealmProxy and are found and sorted by its columns.
 */
public class ActivityStepsRealmTest {
    private RealmConfiguration configuration;
    private Realm realm;

    @Before
    public void open() {
        configuration = new RealmConfiguration.Builder().name("activity-steps-test.realm").schemaVersion(1).modules(new ActivityStepsTestModule()).build();
        realm = Realm.getInstance(configuration);
    }

    @After
    public void close() {
        realm.close();
        Realm.deleteRealm(configuration);
    }

    private static List<Long> times(List<TimestampScore> samples) {
        List<Long> times = new ArrayList<>();
        for (TimestampScore sample : samples) {
            times.add(sample.q());
        }
        return times;
    }

    @Test
    public void storesFindsAndSortsSamples() {
        realm.executeTransaction(r -> {
            TimestampScore managed = r.copyToRealm(new TimestampScore(3000L, 5, 120));
            assertTrue(managed instanceof RealmObjectProxy);
            r.insert(new TimestampScore(1000L, 2, 40));
            r.insert(Arrays.asList(new TimestampScore(2000L, 9, 300), new TimestampScore(4000L, null, 15)));
        });

        assertEquals(4, realm.where(TimestampScore.class).count());
        RealmResults<TimestampScore> busy = realm.where(TimestampScore.class).greaterThan("steps", 30).sort("time", Sort.DESCENDING).findAll();
        assertEquals(Arrays.asList(3000L, 2000L, 1000L), times(busy));
        assertEquals(Integer.valueOf(300), busy.get(1).j());

        RealmResults<TimestampScore> byDuration = realm.where(TimestampScore.class).isNotNull("duration").sort("duration").findAll();
        assertEquals(Arrays.asList(1000L, 3000L, 2000L), times(byDuration));
        assertNull(realm.where(TimestampScore.class).equalTo("time", 4000L).findFirst().h());
        assertEquals(475L, realm.where(TimestampScore.class).sum("steps").longValue());
        assertEquals(15L, realm.where(TimestampScore.class).min("steps").longValue());
        assertEquals(4000L, realm.where(TimestampScore.class).max("time").longValue());

        realm.executeTransaction(r -> r.where(TimestampScore.class).lessThan("time", 2500L).findAll().deleteAllFromRealm());
        assertEquals(Arrays.asList(3000L, 4000L), times(realm.where(TimestampScore.class).sort("time").findAll()));
        assertFalse(realm.isInTransaction());
    }
}
