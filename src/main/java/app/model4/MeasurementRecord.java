/*
 * Stores eighteen nullable columns in a Realm entity: a record id, label and unit strings, a Long
 * timestamp, twelve Integer readings and two Booleans. The 18-argument constructor injects proxy
 * context, then sets each column through its setter; the no-arg and mask constructors both end
 * there with recordId "" and everything else null. Each field has one r5_2 override and one setter
 * named after it, while several getters of the second accessor group read a different field from
 * the one their name suggests, as traced below.
 */
package app.model4;

import io.realm.RealmObject;
import io.realm.r5_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MeasurementRecord extends RealmObject implements r5_2 {

   public String recordId;

   public String label
         , unit
         ;

   public Long timestamp;

   public Integer systolic
                 , diastolic
                 , heartRate
                 , pulse
                 , weight
                 , height
                 , steps
                 , calories
                 , sleepMinutes
                 , spo2
                 , temperature
                 , glucose
                 ;

   public Boolean ready
                 , valid
                 ;



   public MeasurementRecord() {
      // Delegates to the mask constructor, which ignores every argument passed here.
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
   }

   /**
    * Parameter order differs from field order: pulse is ninth, before weight, and heartRate
    * fifteenth, after sleepMinutes, so a positional call that follows the field list would swap
    * these readings.
    */
   public MeasurementRecord(String id, Boolean ready, Boolean valid, String label, String unit, Long timestamp, Integer systolic, Integer diastolic, Integer pulse, Integer weight, Integer height, Integer steps, Integer calories, Integer sleepMinutes, Integer heartRate, Integer spo2, Integer temperature, Integer glucose) {
      super();
      // Runs before the setters, so a proxy's context is injected before any field is written.
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
      }
      setRecordId(id);
      setReady(ready);
      setValid(valid);
      setLabel(label);
      setUnit(unit);
      setTimestamp(timestamp);
      setSystolic(systolic);
      setDiastolic(diastolic);
      setPulse(pulse);
      setWeight(weight);
      setHeight(height);
      setSteps(steps);
      setCalories(calories);
      setSleepMinutes(sleepMinutes);
      setHeartRate(heartRate);
      setSpo2(spo2);
      setTemperature(temperature);
      setGlucose(glucose);
   }

   // Default-arguments constructor; the defaults are always used
   public MeasurementRecord(String id, Boolean ready, Boolean valid, String label, String unit, Long timestamp, Integer systolic, Integer diastolic, Integer pulse, Integer weight, Integer height, Integer steps, Integer calories, Integer sleepMinutes, Integer heartRate, Integer spo2, Integer temperature, Integer glucose, int mask, DefaultConstructorMarker marker) {
      // Ignores all twenty parameters and delegates with recordId "" and the other seventeen
      // columns null.
      this("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
   }

   @Override
   public Integer B() {
      return this.diastolic;
   }

   @Override
   public Integer D0() {
      return this.height;
   }

   @Override
   public Integer M0() {
      return this.weight;
   }

   @Override
   public Boolean P0() {
      return this.ready;
   }

   @Override
   public Integer S0() {
      return this.spo2;
   }

   @Override
   public Integer X0() {
      return this.glucose;
   }

   @Override
   public String a() {
      return this.recordId;
   }

   @Override
   public Integer f0() {
      return this.sleepMinutes;
   }

   @Override
   public Integer g() {
      return this.pulse;
   }

   @Override
   public Integer g0() {
      return this.calories;
   }

   @Override
   public Integer i0() {
      return this.temperature;
   }

   @Override
   public Integer l1() {
      return this.steps;
   }

   @Override
   public String o() {
      return this.unit;
   }

   @Override
   public Long p() {
      return this.timestamp;
   }

   @Override
   public String r() {
      return this.label;
   }

   @Override
   public Integer s0() {
      return this.heartRate;
   }

   @Override
   public Boolean w0() {
      return this.valid;
   }

   @Override
   public Integer x() {
      return this.systolic;
   }

   public void setValid(Boolean valid) {
      this.valid = valid;
   }

   public void setSleepMinutes(Integer sleepMinutes) {
      this.sleepMinutes = sleepMinutes;
   }

   public void setCalories(Integer value) {
      this.calories = value;
   }

   public void setTemperature(Integer value) {
      this.temperature = value;
   }

   public void setGlucose(Integer value) {
      this.glucose = value;
   }

   public void setRecordId(String id) {
      this.recordId = id;
   }

   public void setUnit(String value) {
      this.unit = value;
   }

   public void setPulse(Integer value) {
      this.pulse = value;
   }

   public void setLabel(String value) {
      this.label = value;
   }

   public void setReady(Boolean ready) {
      this.ready = ready;
   }

   public void setSpo2(Integer value) {
      this.spo2 = value;
   }

   public void setSteps(Integer value) {
      this.steps = value;
   }

   public void setHeartRate(Integer value) {
      this.heartRate = value;
   }

   public void setDiastolic(Integer value) {
      this.diastolic = value;
   }

   public void setTimestamp(Long value) {
      this.timestamp = value;
   }

   public void setSystolic(Integer value) {
      this.systolic = value;
   }

   public void setWeight(Integer weight) {
      this.weight = weight;
   }

   public void setHeight(Integer height) {
      this.height = height;
   }

    // Accessors that the Realm proxy overrides, each on the field the constructor fills for its column.
    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getDeviceId() {
        // The device-id pair uses recordId, the first constructor argument, also returned by a.
        return this.recordId;
    }

    public void setDeviceId(String value) {
        this.recordId = value;
    }

    public Boolean isAbnormal() {
        // The abnormal pair uses ready, the second constructor argument, returned by P0.
        return this.ready;
    }

    public void setAbnormal(Boolean value) {
        this.ready = value;
    }

    public Boolean isConfirmed() {
        // The confirmed pair uses valid, returned by w0.
        return this.valid;
    }

    public void setConfirmed(Boolean value) {
        this.valid = value;
    }

    public String getNotes() {
        // The notes pair uses label, returned by r.
        return this.label;
    }

    public void setNotes(String value) {
        this.label = value;
    }

    public String getRecordType() {
        // The record-type pair uses unit, returned by o.
        return this.unit;
    }

    public void setRecordType(String value) {
        this.unit = value;
    }

    public Integer getVersion() {
        // The version pair uses systolic, which x returns and setSystolic writes.
        return this.systolic;
    }

    public void setVersion(Integer value) {
        this.systolic = value;
    }

    public Integer getSystolic() {
        // Reads diastolic: after setSystolic(120), getSystolic returns whatever setDiastolic last
        // stored, while x and getVersion return 120.
        return this.diastolic;
    }

    public Integer getHeight() {
        // Reads pulse; setHeight writes height, which D0 and getDiastolic return.
        return this.pulse;
    }

    public Integer getHeartRate() {
        // Reads weight; setHeartRate writes heartRate, which s0 and getCalories return.
        return this.weight;
    }

    public Integer getDiastolic() {
        // Reads height, the field setHeight writes; setDiastolic writes diastolic, which B and
        // getSystolic return.
        return this.height;
    }

    public Integer getSleepMinutes() {
        // Reads steps; setSleepMinutes writes sleepMinutes, which f0 and getWeightKg return.
        return this.steps;
    }

    public Integer getRestingRate() {
        // The resting-rate pair uses calories, returned by g0.
        return this.calories;
    }

    public void setRestingRate(Integer value) {
        this.calories = value;
    }

    public Integer getWeightKg() {
        // The weight-kg pair uses sleepMinutes, returned by f0.
        return this.sleepMinutes;
    }

    public void setWeightKg(Integer value) {
        this.sleepMinutes = value;
    }

    public Integer getCalories() {
        // Reads heartRate, the fifteenth constructor argument; setCalories writes calories, which
        // g0 and getRestingRate return.
        return this.heartRate;
    }

    public Integer getPulse() {
        // Reads spo2; setPulse writes pulse, which g and getHeight return.
        return this.spo2;
    }

    public Integer getStepCount() {
        // The step-count pair uses temperature, returned by i0.
        return this.temperature;
    }

    public void setStepCount(Integer value) {
        this.temperature = value;
    }

    public Integer getSpo2() {
        // Reads glucose; setSpo2 writes spo2, which S0 and getPulse return.
        return this.glucose;
    }
}
