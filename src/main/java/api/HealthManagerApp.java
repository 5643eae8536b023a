/*
 * Single-value enum that Gson writes as the string "HManager".
 */
package api;

import com.google.gson.annotations.SerializedName;

public enum HealthManagerApp {
    @SerializedName("HManager") HEALTH_MANAGER
}
