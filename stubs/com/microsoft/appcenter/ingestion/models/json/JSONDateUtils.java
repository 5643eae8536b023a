// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
package com.microsoft.appcenter.ingestion.models.json;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public final class JSONDateUtils {
    private JSONDateUtils() {
    }

    /** Formats the date as ISO 8601 in UTC with milliseconds, e.g. 2020-01-31T12:00:00.000Z. */
    public static String toString(Date date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
