/*
 * Gson maps each constant to and from its SerializedName string, not its name.
 */
package app.health.json;

import com.google.gson.annotations.SerializedName;

public enum PregnancyState {
    @SerializedName(value = "0")
    NONE,
    @SerializedName(value = "1")
    PREGNANCY,
    @SerializedName(value = "2")
    TARA;

}
