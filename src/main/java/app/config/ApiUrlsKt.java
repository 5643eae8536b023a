package app.config;

import app.region.AppCode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ApiUrlsKt {
    /**
     * Maps each region code to its API host; a code with no case here throws instead of returning
     * a host.
     */
    public static final String apiBaseUrl(final AppCode appCode) {
        Intrinsics.checkNotNullParameter(appCode, "<this>");
        switch (appCode) {
            case DEFAULT: {
                return ServerAddress.host("https://api.example");
            }
            case US: {
                return ServerAddress.host("https://api-us.example");
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * The app server's base URL for the region in the form Retrofit takes it: the region's host
     * (apiBaseUrl) with the closing slash.
     */
    public static final String baseUrlForRegion(final AppCode appCode) {
        return apiBaseUrl(appCode) + "/";
    }
}
