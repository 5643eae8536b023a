/*
 * Immutable value holder for a certificate version string, compared and hashed by that string
 * alone; the string may be null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateVersion {

    public final String version;

    @Override
    public final String toString() {
        return "BTWifiScaleCertificateVersion(version=" + this.version + ')';
    }

    public CertificateVersion(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, ((CertificateVersion) other).version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null version hashes to 0, matching equals, which treats two null versions as equal
        // through Intrinsics.areEqual.
        String version = this.version;
        if (version == null) {
            return 0;
        }
        return version.hashCode();
    }
}
