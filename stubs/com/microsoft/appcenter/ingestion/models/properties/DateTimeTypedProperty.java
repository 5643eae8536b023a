// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.properties;

public class DateTimeTypedProperty extends TypedProperty {
    public static final String TYPE = "dateTime";
    private java.util.Date value;

    @Override
    public String getType() {
        return TYPE;
    }

    public java.util.Date getValue() {
        return value;
    }

    public void setValue(java.util.Date value) {
        this.value = value;
    }
}
