/*
 * Keeps session flags, a token and a last-sync time in the default SharedPreferences, each under a
 * fixed key string. Writes use apply, so they are committed asynchronously, while reads see the
 * new value in memory at once. Reads fall back to false, null or 0 when a key was never written.
 */
package app.device.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import density.ModelMappers;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.data.contracts.SessionStore;

public final class PreferenceStore implements SessionStore {

    public final SharedPreferences preferences;

    public PreferenceStore(@NotNull Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        this.preferences = defaultSharedPreferences;
    }

    @Override
    public boolean isFirstRun() {
        // Reads the key that reset sets to true, so this is false until reset has run once.
        return this.preferences.getBoolean("Mdn9H61F2ZYOoL9w4Arf", false);
    }

    @Override
    public String getToken() {
        return this.preferences.getString("idn9H61FcZYuOoLs9wt4Acm", null);
    }

    @Override
    public void setToken(String token) {
        SharedPreferences sharedPreferences = this.preferences;
        // Only checks that the receiver is non-null. Passing a null token to putString removes the
        // key, and getToken then returns null again.
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        sharedPreferences.edit().putString("idn9H61FcZYuOoLs9wt4Acm", token).apply();
    }

    @Override
    public void reset() {
        ModelMappers.putBooleanPref(this.preferences, "Mdn9H61F2ZYOoL9w4Arf", true);
    }

    @Override
    public void logout() {
        ModelMappers.putBooleanPref(this.preferences, "4XOH8yuBIMt7ZfIs5pVW", true);
    }

    @Override
    public boolean isUploadEnabled() {
        return this.preferences.getBoolean("4XOH8yuBIMt7ZfIs5pVW", false);
    }

    @Override
    public void setUploadEnabled(boolean isEnabled) {
        ModelMappers.putBooleanPref(this.preferences, "kSMKQc2fzpsqAxf8dmd9", isEnabled);
    }

    @Override
    public boolean isLoggedIn() {
        return this.preferences.getBoolean("kSMKQc2fzpsqAxf8dmd9", false);
    }

    @Override
    public long getLastSync() {
        // A result of 0 means no sync time has been stored yet.
        return this.preferences.getLong("dfjR5akFAgt4aa415ijl", 0);
    }

    @Override
    public void setLastSync(long timestamp) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        sharedPreferences.edit().putLong("dfjR5akFAgt4aa415ijl", timestamp).apply();
    }
}
