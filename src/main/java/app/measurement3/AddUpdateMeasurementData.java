/*
 * Holds the data for adding or updating a measurement. User settings, age and gender are fixed at
 * construction, while the measurement starts null and is assigned later through its public field.
 * equals, hashCode and toString cover all four fields, so two holders match only when settings,
 * age, gender and measurement all match.
 */
package app.measurement3;

import java.util.Objects;

import app.profile.model.Gender;
import app.sync.SyncableModel;
import settings3.UserSettingsData;

public final class AddUpdateMeasurementData {
    public final UserSettingsData store;
    public final int age;
    public final Gender gender;
    /**
     * This field is mutable and part of equals and hashCode, so assigning it changes the hash;
     * leave it unchanged while the object is a key in a hash-based collection.
     */
    public SyncableModel measurement;

    @Override
    public final boolean equals(Object r4) {
        AddUpdateMeasurementData addUpdateMeasurementData;
        if (this == r4) {
            return true;
        }
        if (!(r4 instanceof AddUpdateMeasurementData)) {
            return false;
        }
        addUpdateMeasurementData = (AddUpdateMeasurementData) r4;
        if (!Objects.equals(store, addUpdateMeasurementData.store)) {
            return false;
        }
        if (age != addUpdateMeasurementData.age) {
            return false;
        }
        if (gender != addUpdateMeasurementData.gender) {
            return false;
        }
        if (!Objects.equals(measurement, addUpdateMeasurementData.measurement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SyncableModel syncableModel = this.measurement;
        // store and gender must be non-null here because their hashCode is called directly, while
        // a null measurement adds 0. With part hashes s, a, g and m the result is ((s*31 + a)*31 +
        // g)*31 + m in wrapping int arithmetic.
        return (((((this.store.hashCode() * 31) + this.age) * 31) + this.gender.hashCode()) * 31) + (syncableModel == null ? 0 : syncableModel.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AddUpdateMeasurementData(userSettingsData=");
        stringBuilder.append(this.store);
        stringBuilder.append(", age=");
        stringBuilder.append(this.age);
        stringBuilder.append(", gender=");
        stringBuilder.append(this.gender);
        stringBuilder.append(", measurement=");
        stringBuilder.append(this.measurement);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final UserSettingsData getUserSettingsData() {
        return this.store;
    }

    public AddUpdateMeasurementData(UserSettingsData userSettingsData, int age, Gender gender) {
        this.store = userSettingsData;
        this.age = age;
        this.gender = gender;
        this.measurement = null;
    }
}
