/*
 * Declares read-only getters for a weight scale user; only deviceName and initials are
 * non-primitive and may be null.
 */
package io.realm;

public interface WeightScaleUserEntityInterface {

    String getDeviceName();

    long getUuid();

    String getInitials();

    int getActivityLevel();

    int getConsentCode();

    int getUserModeCode();

    boolean getShouldCheckUserMatch();

    boolean getConsentCodeError();

    long getBirthDate();

    int getHeight();
}
