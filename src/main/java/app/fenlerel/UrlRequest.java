/*
 * Pairs a required, non-null URL with a header map that is stored unchecked and may be null.
 */
package app.fenlerel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UrlRequest {
    public final String url;

    public final Map<String, String> headers;

    public UrlRequest(String url, Map<String, String> headers) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.headers = headers;
    }
}
