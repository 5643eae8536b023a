/*
 * Contract holding a single pregnancy data value with a getter and setter.
 */
package app.contract2;

import app.weight.PregnancyData;

public interface StateHolder {
    PregnancyData getState();
    void setState(PregnancyData state);
}
