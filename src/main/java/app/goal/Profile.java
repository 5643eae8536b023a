/*
 * Stores thirteen nullable values: a string label, ten Integers, two Long times and a Boolean.
 * Every value except the Boolean is exposed under three names: a short interface method, a final
 * getter built on that method, and a getter/setter pair that goes straight to the field, such as
 * getGoal for rawScore or getAerobicZone for rawDepth. The mask constructor picks defaults per
 * argument before storing everything through the raw-named setters. For RecordHandle, setTimestamp
 * writes the end time that getItemUpdate returns, and clearCache sets the Boolean that
 * getIsItemDeleted returns to true.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t2_2;

public class Profile extends RealmObject implements RecordHandle, t2_2 {

    public String rawLabel;
    public Integer rawScore;
    public Integer rawRank;
    public Integer rawCount;
    public Integer rawLevel;
    public Integer rawSize;
    public Integer rawWeight;
    public Integer rawDepth;
    public Integer rawWidth;
    public Integer rawHeight;
    public Long rawStartTime;
    public Long rawEndTime;
    public Boolean rawEnabled;


    @Override
    public Long b() {
        return rawStartTime;
    }
    @Override
    public Long c() {
        return rawEndTime;
    }
    @Override
    public Integer K() {
        return rawCount;
    }
    public void setWidth(Integer value) {
        rawWidth = value;
    }
    @Override
    public String a() {
        return rawLabel;
    }
    @Override
    public Integer y0() {
        return rawScore;
    }


    public void setWeight(Integer value) {
        rawWeight = value;
    }

    @Override
    public Integer V0() {
        return rawWeight;
    }

    public void setLevel(Integer value) {
        rawLevel = value;
    }

    @Override
    public Integer s1() {
        return rawHeight;
    }
    public void setCount(Integer value) {
        rawCount = value;
    }

    public void setEnabled(Boolean value) {
        rawEnabled = value;
    }

    @Override
    public Integer X() {
        return rawWidth;
    }
    public void setSize(Integer value) {
        rawSize = value;
    }

    public Profile(java.lang.String label, java.lang.Integer score, java.lang.Integer rank, java.lang.Integer count, java.lang.Integer level, java.lang.Integer size, java.lang.Integer weight, java.lang.Integer depth, java.lang.Integer width, java.lang.Integer height, java.lang.Long startTime, java.lang.Long endTime, int mask) {
        super();
        // a set bit in mask swaps the matching argument for its default
        Boolean enabled = null;
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            score = null;
        }
        if ((mask & 4) != 0) {
            rank = null;
        }
        if ((mask & 8) != 0) {
            count = null;
        }
        if ((mask & 0x10) != 0) {
            level = null;
        }
        if ((mask & 0x20) != 0) {
            size = null;
        }
        if ((mask & 0x40) != 0) {
            weight = null;
        }
        if ((mask & 0x80) != 0) {
            depth = null;
        }
        if ((mask & 0x100) != 0) {
            width = null;
        }
        if ((mask & 0x200) != 0) {
            height = null;
        }
        if ((mask & 0x400) != 0) {
            startTime = null;
        }
        if ((mask & 0x800) != 0) {
            // Only the end time defaults to 0L; every other defaulted argument becomes null.
            endTime = 0L;
        }
        if ((mask & 0x1000) != 0) {
            enabled = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Argument order matches field order, so the nth argument is guarded by bit 1 << (n-1):
        // score is the second argument and bit 0x2, and height is the tenth and bit 0x200.
        this.setLabel(label);
        this.setScore(score);
        this.setRank(rank);
        this.setCount(count);
        this.setLevel(level);
        this.setSize(size);
        this.setWeight(weight);
        this.setDepth(depth);
        this.setWidth(width);
        this.setHeight(height);
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.setEnabled(enabled);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public Profile() {
        // 8191 is 0x1FFF, so all thirteen bits are set and a default-built Profile has only null
        // fields, apart from an end time of 0L and a Boolean of FALSE.
        this((java.lang.String)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Long)null, (java.lang.Long)null, 8191);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public void setScore(Integer value) {
        rawScore = value;
    }

    @Override
    public Integer l0() {
        return rawLevel;
    }

    @Override
    public Boolean d() {
        return rawEnabled;
    }

    public void setHeight(Integer value) {
        rawHeight = value;
    }

    @Override
    public Integer O() {
        return rawSize;
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }
    public void setStartTime(Long value) {
        rawStartTime = value;
    }
    @Override
    public Integer a1() {
        return rawRank;
    }
    public void setDepth(Integer value) {
        rawDepth = value;
    }
    @Override
    public final void setTimestamp(Long value) {
        // Writes rawEndTime, so the change shows through getEndTime, c() and getItemUpdate alike.
        this.setEndTime(value);
    }
    @Override
    public Integer n0() {
        return rawDepth;
    }
    public void setEndTime(Long value) {
        rawEndTime = value;
    }
    public void setRank(Integer value) {
        rawRank = value;
    }

    public void setLabel(String value) {
        rawLabel = value;
    }

    @Override
    public final void clearCache() {
        // Sets rawEnabled to true, which getIsItemDeleted then returns; setEnabled and
        // setIsItemDeleted write the same field.
        setEnabled(true);
    }

    /**
     * Each final getter here calls its interface method rather than the field, so it returns
     * whatever that method returns; for example, getRank goes through a1() to rawRank and
     * getWeight goes through V0() to rawWeight.
     */
    public final String getLabel() {
        return a();
    }

    public final Integer getScore() {
        return y0();
    }

    public final Integer getRank() {
        return a1();
    }

    public final Integer getCount() {
        return K();
    }

    public final Integer getLevel() {
        return l0();
    }

    public final Integer getSize() {
        return O();
    }

    public final Integer getWeight() {
        return V0();
    }

    public final Integer getDepth() {
        return n0();
    }

    public final Integer getWidth() {
        return X();
    }

    public final Integer getHeight() {
        return s1();
    }

    public final Long getStartTime() {
        return b();
    }

    public final Long getEndTime() {
        return c();
    }

    /**
     * The direct pairs that follow give the raw fields their second names in field order: getId is
     * rawLabel, getGoal is rawScore, and so on. Each pair must stay on the same field as its
     * interface method, or the two sets of accessors will disagree.
     */
    public String getId() {
        return this.rawLabel;
    }

    public void setId(String value) {
        this.rawLabel = value;
    }

    public Integer getGoal() {
        return this.rawScore;
    }

    public void setGoal(Integer value) {
        this.rawScore = value;
    }

    /**
     * getMinActivityPulse reads rawRank and getMaxActivityPulse reads rawCount, the values that
     * a1() and K() return.
     */
    public Integer getMinActivityPulse() {
        return this.rawRank;
    }

    public void setMinActivityPulse(Integer value) {
        this.rawRank = value;
    }

    public Integer getMaxActivityPulse() {
        return this.rawCount;
    }

    public void setMaxActivityPulse(Integer value) {
        this.rawCount = value;
    }

    /**
     * The resting pulse is rawLevel, and the five zone accessors that follow cover rawSize,
     * rawWeight, rawDepth, rawWidth and rawHeight in that order.
     */
    public Integer getRestingPulse() {
        return this.rawLevel;
    }

    public void setRestingPulse(Integer value) {
        this.rawLevel = value;
    }

    public Integer getRestingZone() {
        return this.rawSize;
    }

    public void setRestingZone(Integer value) {
        this.rawSize = value;
    }

    public Integer getFatBurningZone() {
        return this.rawWeight;
    }

    public void setFatBurningZone(Integer value) {
        this.rawWeight = value;
    }

    public Integer getAerobicZone() {
        return this.rawDepth;
    }

    public void setAerobicZone(Integer value) {
        this.rawDepth = value;
    }

    public Integer getStableZone() {
        return this.rawWidth;
    }

    public void setStableZone(Integer value) {
        this.rawWidth = value;
    }

    public Integer getAnaerobicZone() {
        return this.rawHeight;
    }

    public void setAnaerobicZone(Integer value) {
        this.rawHeight = value;
    }

    /**
     * getSyncUpdate is the start time and getItemUpdate is the end time; setSyncUpdate and
     * setStartTime write the same field.
     */
    public Long getSyncUpdate() {
        return this.rawStartTime;
    }

    public void setSyncUpdate(Long value) {
        this.rawStartTime = value;
    }

    public Long getItemUpdate() {
        return this.rawEndTime;
    }

    public void setItemUpdate(Long value) {
        this.rawEndTime = value;
    }

    public Boolean getIsItemDeleted() {
        return this.rawEnabled;
    }

    public void setIsItemDeleted(Boolean value) {
        this.rawEnabled = value;
    }
}
