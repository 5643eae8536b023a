/*
 * Rewrites outgoing OkHttp requests so that calls aimed at one of two known API base hosts go to
 * the base URL of the region reported by the profile source, and tags every request with an
 * Accept-Language header taken from the device locale. The path and query of the original URL are
 * kept. Only the scheme, host and port are swapped, and only when the current host matches.
 * Requests to other hosts keep their URL but still get the language header. The profile source is
 * consulted on each intercepted call, and the rebuilt request is handed on to the rest of the
 * chain.
 */
package network;

import android.os.Build;
import android.os.LocaleList;

import app.config.ApiUrlsKt;
import app.profile.store.ProfileSource;
import app.protocol.CoroutineUtils;
import app.region.AppCode;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class RegionInterceptor implements Interceptor {
    public final ProfileSource regionProvider;

    public RegionInterceptor(ProfileSource store) {
        this.regionProvider = store;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String region;
        HttpUrl url;
        URL parsedUrl;
        AppLog.logger.write("RegionInterceptor -> intercept start ");
        // The chain is cast to OkHttp's RealInterceptorChain, so any other Interceptor.Chain
        // implementation fails here with a ClassCastException.
        Request request = ((RealInterceptorChain) chain).request();
        Headers headers = request.headers();
        String currentHost = request.url().host();
        AppLog.logger.write("Before Change Region");
        AppLog.Logger appLogSink = AppLog.logger;
        appLogSink.write("copyOfRequestHeader " + headers);
        // Starting from the request's own URL keeps its path, query and fragment, so a region
        // switch only replaces the parts set further down.
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        AppCode currentRegion = this.regionProvider.getRegion();
        // The region is read a second time here, after the read for the log line above, to pick
        // the target base URL.
        String newHostUrl = ApiUrlsKt.apiBaseUrl(this.regionProvider.getRegion());
        String[] baseUrlArray = new String[2];
        baseUrlArray[0] = ApiUrlsKt.apiBaseUrl(AppCode.DEFAULT);
        baseUrlArray[1] = ApiUrlsKt.apiBaseUrl(AppCode.US);
        boolean changeRegion = true;
        List baseUrls = CoroutineUtils.listOf(baseUrlArray);
        // The region is only switched for requests to one of the known base hosts
        boolean hostMatches = false;
        for (Object baseUrl : baseUrls) {
            Intrinsics.checkNotNullExpressionValue(currentHost, "currentHost");
            // The test is a case-sensitive substring search for the host inside each full base URL
            // string. A host counts as known when its text appears anywhere in either string, not
            // only when it equals that URL's host.
            if (kotlin.text.StringsKt.contains((String) baseUrl, currentHost, false)) {
                hostMatches = true;
                break;
            }
        }
        if (hostMatches) {
            AppLog.logger.write("Change Region");
        } else {
            changeRegion = false;
        }
        appLogSink = AppLog.logger;
        appLogSink.write("currentUrl " + currentHost);
        appLogSink.write("newHostUrl " + newHostUrl);
        appLogSink.write("Change Region " + changeRegion);
        if (changeRegion) {
            appLogSink.write("RegionInterceptor -> " + currentRegion + ", newHostUrl " + newHostUrl + " ");
            try {
                HttpUrl.Builder builder = new HttpUrl.Builder();
                // With no base URL given, the string must be a complete absolute URL. If it can't
                // be parsed, url stays null and the checkNotNull below ends the request with a
                // NullPointerException.
                builder.parse$okhttp(null, newHostUrl);
                url = builder.build();
            } catch (IllegalArgumentException unused) {
                url = null;
            }
            Intrinsics.checkNotNull(url);
            newBuilder.scheme(url.scheme());
            try {
                // The host is read through java.net.URL and then URI, and a malformed URL string
                // is rethrown inside a RuntimeException.
                parsedUrl = new URL(url.toString());
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            try {
                newBuilder.host(parsedUrl.toURI().getHost());
            } catch (URISyntaxException e) {
                // Passed on unchanged, without wrapping
                throw sneakyThrow(e);
            }
            // HttpUrl.port() yields the scheme's default port when the base URL names none, so an
            // https base URL without a port sets 443.
            newBuilder.port(url.port());
            AppLog.logger.write("ChangeHost: HMRegion =  " + url + ", newHostUrl " + newHostUrl);
        }
        // When no switch happened, this rebuilds the original URL unchanged.
        HttpUrl regionUrl = newBuilder.build();
        appLogSink = AppLog.logger;
        appLogSink.write("RegionInterceptor -> regionUrl " + regionUrl + " ");
        appLogSink.write("copyOfRequestHeader " + headers);
        Request.Builder requestBuilder = new Request.Builder(request);
        requestBuilder.headers(headers);
        // LocaleList.toLanguageTags() lists every preferred locale separated by commas, and only
        // the first is kept, so "de-DE,en-US" becomes "de-DE".
        if (Build.VERSION.SDK_INT >= 24) {
            String languageTags = LocaleList.getDefault().toLanguageTags();
            Intrinsics.checkNotNullExpressionValue(languageTags, "getDefault().toLanguageTags()");
            if (kotlin.text.StringsKt.contains(languageTags, ",", false)) {
                languageTags = (String) kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(languageTags, new String[]{","}, false, 0));
            }
            region = languageTags;
        } else {
            // Before API 24 only the bare language code is sent, such as "de", without a country
            // part.
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "{\n        Locale.getDefault().language\n    }");
            region = language;
        }
        // addHeader appends rather than replaces, so an Accept-Language value already on the
        // request stays and this one is added beside it.
        requestBuilder.addHeader("Accept-Language", region);
        requestBuilder.url(regionUrl);
        return ((RealInterceptorChain) chain).proceed(requestBuilder.build());
    }

    /**
     * Because T is erased, the unchecked cast is never checked at run time, so a checked exception
     * leaves methods that do not declare it. The RuntimeException return type is never produced.
     * It only lets callers write throw, so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
