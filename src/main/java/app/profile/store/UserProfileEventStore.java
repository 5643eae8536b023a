/*
 * Contract for recording ProfileFlag events and checking whether one was recorded. It also stores
 * or reads one key-value entry per flag.
 */
package app.profile.store;

import app.profile.model.ProfileFlag;
import app.profile.model.UserProfileKeyValueData;

public interface UserProfileEventStore {
    boolean hasEvent(ProfileFlag profileFlag);

    UserProfileKeyValueData getKeyValueData(ProfileFlag profileFlag);

    void addEvent(ProfileFlag profileFlag);
    void saveKeyValueData(UserProfileKeyValueData userProfileKeyValueData);
}
