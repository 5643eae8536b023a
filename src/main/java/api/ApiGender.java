/*
 * Gson writes and reads each gender as its annotated digit string.
 */
package api;

import com.google.gson.annotations.SerializedName;

public enum ApiGender {
    @SerializedName("0") NEUTRAL, @SerializedName("1") FEMALE, @SerializedName("2") MALE
}
