// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.properties;

public class StringTypedProperty extends TypedProperty {
    public static final String TYPE = "string";
    private String value;

    @Override
    public String getType() {
        return TYPE;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
