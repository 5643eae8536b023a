// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.logging;

import android.util.Log;

/** Debug logging under one tag, each message after the logger's prefix. */
public class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String... prefixes) {
        this.tag = tag;
        StringBuilder builder = new StringBuilder();
        for (String p : prefixes) {
            builder.append('[').append(p).append("] ");
        }
        this.prefix = builder.toString();
    }

    public void d(String message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, prefix + (args.length == 0 ? message : String.format(message, args)));
        }
    }
}
