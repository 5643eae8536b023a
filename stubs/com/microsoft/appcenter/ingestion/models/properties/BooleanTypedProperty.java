// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.properties;

public class BooleanTypedProperty extends TypedProperty {
    public static final String TYPE = "boolean";
    private boolean value;

    @Override
    public String getType() {
        return TYPE;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
