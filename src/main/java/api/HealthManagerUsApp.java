/*
 * Single-value enum that Gson writes as the string "HManagerUS".
 */
package api;

import com.google.gson.annotations.SerializedName;

public enum HealthManagerUsApp {
    @SerializedName("HManagerUS") HEALTH_MANAGER
}
