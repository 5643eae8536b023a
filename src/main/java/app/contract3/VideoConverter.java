/*
 * Repository of MovementReminderSettings records that can also produce the reminder settings for a
 * given DeviceType.
 */
package app.contract3;

import repository.DataRepository;

import activity.model.MovementReminderSettings;

import app.device.model.DeviceType;

public interface VideoConverter extends DataRepository<MovementReminderSettings> {
    MovementReminderSettings convert(DeviceType deviceType);
}
