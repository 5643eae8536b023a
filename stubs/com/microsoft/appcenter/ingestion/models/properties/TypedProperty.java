// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.properties;

/** A named event property whose JSON type name is given by getType(). */
public abstract class TypedProperty {
    private String name;

    public abstract String getType();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
