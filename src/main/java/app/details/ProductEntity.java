/*
 * Realm model holding eight nullable product fields that it serves under other names. Each
 * ValueRangeInterface getter returns one field, and the strength, dose, form, frequency, route and
 * comment getters route through those getters. A value therefore passes from field to interface
 * getter to column getter, for example title to getCode to getStrengthUnit. The constructors write
 * every field through the setters, after injecting the Realm object context when the instance is a
 * proxy.
 */
package app.details;

import io.realm.ValueRangeInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class ProductEntity  implements RealmModel, ValueRangeInterface {

    public String id;

    public Double score;

    public String title;

    public Double value;

    public String description;

    public String label;

    public String note;

    public String code;

    public ProductEntity() {
        // Delegates with every field null, so a bare instance starts fully empty.
        this(null, null, null, null, null, null, null, null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public ProductEntity(String id, Double score, String title, Double value, String description, String label, String note, String code) {
        // Only Realm proxy subclasses pass this check; a plain instance skips the injection and
        // just stores the arguments.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(id);
        setScore(score);
        setTitle(title);
        setValue(value);
        setDescription(description);
        setLabel(label);
        setNote(note);
        setCode(code);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    @Override
    public String getCode() {
        // Returns title, not code; getStrengthUnit relies on this mapping, so changing either side
        // changes what that column reads.
        return this.title;
    }

    @Override
    public String getName() {
        return this.description;
    }

    @Override
    public String getUnit() {
        return this.note;
    }

    @Override
    public Double getMinValue() {
        return this.score;
    }

    @Override
    public String getStatus() {
        // Returns the code field; getComment reads it through this getter.
        return this.code;
    }

    @Override
    public String getLocale() {
        return this.id;
    }

    @Override
    public Double getMaxValue() {
        return this.value;
    }

    @Override
    public String getSummary() {
        return this.label;
    }

    // Columns in the names ProductRealmMapper reads: strength, unit, dose, dosageForm, frequency, intake, reason.
    public Double getStrengthValue() {
        // Chains to score through getMinValue, so a null score yields null here.
        return getMinValue();
    }

    public String getStrengthUnit() {
        return getCode();
    }

    public Double getDoseValue() {
        return getMaxValue();
    }

    public String getDosisform() {
        return getName();
    }

    public String getFrequency() {
        return getSummary();
    }

    public String getRoute() {
        return getUnit();
    }

    public String getComment() {
        return getStatus();
    }

}
