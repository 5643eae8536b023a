/*
 * Response object that Gson fills by reflection with a video URL and a map of subtitle strings
 * keyed by string. Either one stays null when its key is absent from the JSON. equals and hashCode
 * defer to String and Map equality, so the order of the map's entries does not matter.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ProductRalviRoVideoDetailsResponseJson {
    @SerializedName("url")
    private String url;
    @SerializedName("subtitles")
    private Map<String, String> subtitles;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductRalviRoVideoDetailsResponseJson(url=").append(this.url).append(", subtitles=").append(this.subtitles).append(')');
        return sb.toString();
    }
    /**
     * Returns the map held by this object, not a copy, so changes made through it alter this
     * object's equals and hashCode results.
     */
    public Map<String, String> getSubtitles() {
        return this.subtitles;
    }
    public String getUrl() {
        return this.url;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProductRalviRoVideoDetailsResponseJson)) {
            return false;
        }
        ProductRalviRoVideoDetailsResponseJson productRalviRoVideoDetailsResponseJson = (ProductRalviRoVideoDetailsResponseJson) other;
        if(!Intrinsics.areEqual(this.url, productRalviRoVideoDetailsResponseJson.url)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.subtitles, productRalviRoVideoDetailsResponseJson.subtitles)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // A null url and a null map each contribute 0. Because an empty map also hashes to 0, a
        // response with url null and an empty map hashes the same as one with both null, even
        // though equals tells them apart.
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        Map<String, String> subtitles_hash = this.subtitles;
        result += (subtitles_hash == null ? 0 : subtitles_hash.hashCode());
        return result;
    }
}
