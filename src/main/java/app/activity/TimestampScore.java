/*
 * Holds one Realm-persisted triple: a Long timestamp and two Integer values, rank and score. The
 * one-letter getters and the named getters both read through getUpdatedAt(), getLevel() and
 * getPriority(), so an override of those three changes every read.
 */
package app.activity;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.z0_2;

public class TimestampScore implements RealmModel, z0_2 {
    public Long timestamp;

    public Integer rank;

    public Integer score;

    public TimestampScore() {
        this(null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * There is no mask: all three arguments are stored as given, nulls included.
     */
    public TimestampScore(Long timestamp, Integer rank, Integer score) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTimestamp(timestamp);
        setRank(rank);
        setScore(score);
    }

    @Override
    public Integer h() {
        return getLevel();
    }

    @Override
    public Integer j() {
        return getPriority();
    }

    /**
     * q() returns the timestamp, h() the rank and j() the score, each through the inner getter.
     */
    @Override
    public Long q() {
        return getUpdatedAt();
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTimestamp(Long value) {
        this.timestamp = value;
    }

    // The Realm proxy (ActivityStepsEntityRealmProxy) overrides these three to read its columns.
    public Long getUpdatedAt() {
        return this.timestamp;
    }

    public Integer getLevel() {
        return this.rank;
    }

    public Integer getPriority() {
        return this.score;
    }

    // Getters under the names DayMapper reads (constructor order: timestamp, duration, steps).
    public Long getTimestamp() {
        return getUpdatedAt();
    }

    public Integer getDuration() {
        return getLevel();
    }

    public Integer getSteps() {
        return getPriority();
    }
}
