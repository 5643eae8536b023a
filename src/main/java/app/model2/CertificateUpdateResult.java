/*
 * Immutable value holder for whether a certificate update happened, with equality, hash and text
 * based only on that one boolean.
 */
package app.model2;

public final class CertificateUpdateResult {

    public final boolean isUpdated;

    @Override
    public final String toString() {
        return "BTWifiScaleCertificateUpdateResult(isUpdated=" + this.isUpdated + ')';
    }

    public CertificateUpdateResult(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateUpdateResult)) {
            return false;
        }
        return this.isUpdated == ((CertificateUpdateResult) other).isUpdated;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false; the second return is reached only when the flag is
        // false.
        boolean isUpdated = this.isUpdated;
        if (isUpdated) {
            return 1;
        }
        return isUpdated ? 1 : 0;
    }
}
