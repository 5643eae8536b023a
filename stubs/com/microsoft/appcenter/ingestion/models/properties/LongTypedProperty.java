// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.properties;

public class LongTypedProperty extends TypedProperty {
    public static final String TYPE = "long";
    private long value;

    @Override
    public String getType() {
        return TYPE;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
