// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.properties;

public class DoubleTypedProperty extends TypedProperty {
    public static final String TYPE = "double";
    private double value;

    @Override
    public String getType() {
        return TYPE;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
