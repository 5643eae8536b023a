/*
 * A Realm model of one stored record with thirteen persisted fields, among them a RealmList of
 * UnitReading, a RealmList of integers, nullable Integer counts and a long timestamp. Both
 * constructors inject the Realm object context when the instance is a proxy, then fill every field
 * through the plain setters. The one-letter p4_2 methods and the named accessors at the end read
 * and write these same fields, so a value written through one path is seen through the others.
 */
package app.cardio;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.p4_2;

public class RecordEntity implements RealmModel, p4_2 {

    public String label;
    /**
     * The no-arg constructor sets this to the empty string, while every other reference field
     * defaults to null.
     */
    public String key;
    public int age;
    public String note;
    public String code;
    public int weight;
    /**
     * Only the reference is stored; the list itself is not copied or checked here.
     */
    public RealmList<UnitReading> items;
    public String title;
    public Integer count;
    public String tag;
    public Integer marker;
    public RealmList<Integer> values;
    public long timestamp;

    public RecordEntity() {
        // Delegates to the full constructor, so the context is injected there before any setter
        // runs and every field gets its default. The two checks below then repeat the injection on
        // a proxy.
        this(null, "", 0, null, null, 0, null, null, null, null, null, null, 0L);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RecordEntity(String label, String key, int age, String note, String code, int weight, RealmList<UnitReading> items,
            String title, Integer count, String tag, Integer marker, RealmList<Integer> values, long timestamp) {
        // Injection comes before the setters, so the setters write to an instance whose context is
        // already in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
        setKey(key);
        setAge(age);
        setNote(note);
        setCode(code);
        setWeight(weight);
        setItems(items);
        setTitle(title);
        setCount(count);
        setTag(tag);
        setMarker(marker);
        setValues(values);
        setTimestamp(timestamp);
    }

    @Override
    public String a() {
        // Each one-letter accessor returns a single field as it is, with no conversion; a() reads
        // title, not label.
        return title;
    }

    @Override
    public long b() {
        return timestamp;
    }

    @Override
    public int c() {
        return age;
    }

    @Override
    public String d() {
        return note;
    }

    @Override
    public Integer e() {
        return count;
    }

    @Override
    public String f() {
        return tag;
    }

    @Override
    public String g() {
        return label;
    }

    @Override
    public int h() {
        return weight;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when the list is stored.
     */
    public void setValues(RealmList recordValues) {
        values = recordValues;
    }

    @Override
    public Integer j() {
        return marker;
    }

    @Override
    public RealmList k() {
        return items;
    }

    @Override
    public RealmList l() {
        return values;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String q() {
        return key;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMarker(Integer marker) {
        this.marker = marker;
    }

    @Override
    public String v() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Like setValues, this accepts a raw RealmList and stores the reference unchanged.
     */
    public void setItems(RealmList readings) {
        items = readings;
    }

    // Accessors that o4_2 (TalvoMexReportEntity) overrides, each named as the proxy names its column. The fields
    // hold the constructor's values in the columns' order (recordId, time, errorCode, errorString, type, duration,
    // values, pdfUri, dateTime, ecgId, pulse, badges, created): getNote is the primary key recordId (label).
    public String getLabel() {
        // getLabel reads code, getKey reads title and getNote reads label, so setLabel, setKey and
        // setNote above do not write the fields these three getters return; go by the field each
        // getter returns.
        return this.code;
    }
    public int getWeight() {
        return this.weight;
    }
    public String getKey() {
        return this.title;
    }
    public String getNote() {
        return this.label;
    }
    public String getAlias() {
        return this.key;
    }
    /**
     * From here on, each getter and setter pair reads and writes one shared field, for example
     * alias maps to key and size maps to timestamp.
     */
    public void setAlias(String value) {
        this.key = value;
    }
    public int getKind() {
        return this.age;
    }
    public void setKind(int value) {
        this.age = value;
    }
    public String getSource() {
        return this.note;
    }
    public void setSource(String value) {
        this.note = value;
    }
    public RealmList<UnitReading> getLinks() {
        return this.items;
    }
    public void setLinks(RealmList<UnitReading> value) {
        this.items = value;
    }
    public Integer getScore() {
        return this.count;
    }
    public void setScore(Integer value) {
        this.count = value;
    }
    public String getTarget() {
        return this.tag;
    }
    public void setTarget(String value) {
        this.tag = value;
    }
    public Integer getPulse() {
        return this.marker;
    }
    public void setPulse(Integer value) {
        this.marker = value;
    }
    public RealmList<Integer> getCodes() {
        return this.values;
    }
    public void setCodes(RealmList<Integer> value) {
        this.values = value;
    }
    public long getSize() {
        return this.timestamp;
    }
    public void setSize(long value) {
        this.timestamp = value;
    }
}
