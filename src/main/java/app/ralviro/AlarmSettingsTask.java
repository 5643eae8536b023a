package app.ralviro;

import alarm.AlarmItemViewModel;

import alarm2.Alarm;

import app.fenlerel.RalviRoReminders;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;

/**
 * Kind 1 reads the date and time format and the stored reminders. Any other kind stores the alarms of the current cards under
 * the stored reminders' id and sync info, as HeartReminderController does when it changes the list.
 */
public final class AlarmSettingsTask implements AsyncOperation.IDoInBackground {
    public final AlarmSettingsPresenter presenter;
    public final int kind;

    public AlarmSettingsTask(AlarmSettingsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground() {
        switch (this.kind) {
            case 1:
                // The first load takes the date and time format first, as the device alarm screen's first load does:
                // the cards are built with it once the reminders arrive.
                this.presenter.settings = this.presenter.dateTimeFormatLogic.getFormatSettings();
                return this.presenter.purchaseManager.getState();
            default: {
                RalviRoReminders stored = this.presenter.purchaseManager.getState();
                ArrayList<Alarm> alarms = new ArrayList<>();
                for (AlarmItemViewModel card : this.presenter.cards) {
                    Alarm alarm = card.alarmField.get();
                    // Cards without an alarm are left out of the stored list.
                    if (alarm != null) {
                        alarms.add(alarm);
                    }
                }
                return this.presenter.purchaseManager.updateState(new RalviRoReminders(alarms, stored.reminderId, stored.syncInfo));
            }
        }
    }
}
