package app.keyvalue;

import io.realm.Realm;

import app.model4.FlagRecord;

import app.profile.store.CodedValue;

/**
 * A Realm transaction that saves or updates a user's tutorial completion status in the database.
 * If a [FlagRecord] already exists, it is updated. Otherwise, a new one is created and saved.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param tutorial The [CodedValue] representing the tutorial to update.
 * @param completed A boolean indicating whether the tutorial has been completed.
 */
public final class SaveTutorialTransaction implements Realm.Transaction {
    private final Realm realm;
    private final CodedValue tutorial;
    private final boolean completed;

    public SaveTutorialTransaction(Realm realm, CodedValue tutorial, boolean completed) {
        this.realm = realm;
        this.tutorial = tutorial;
        this.completed = completed;
    }

    /**
     * Performs the database operation.
     * It first queries for an existing [FlagRecord]. If one doesn't exist, it creates a new one.
     * Then, it updates the corresponding boolean field ([notify], [vibrate], or [sound])
     * based on the provided [tutorial] code. Finally, it saves the updated or new record to the database.
     */
    @Override
    public final void execute(Realm realm) {
        FlagRecord result = (FlagRecord) this.realm.where(FlagRecord.class).findFirst();
        // A missing FlagRecord is replaced by a new one with default flags, so the first save of
        // any step creates the record.
        if (result == null) {
            result = new FlagRecord();
        }

        int code = this.tutorial.getCode();
        // Codes 0, 1 and 2 set notify, vibrate and sound, the mapping isStepCompleted reads. Any
        // other code changes no field.
        if (code != 0) {
            if (code != 1) {
                if (code == 2) {
                    result.setSound(this.completed);
                }

            } else {
                result.setVibrate(this.completed);
            }
        } else {
            result.setNotify(this.completed);
        }

        // The record, new or existing, is passed to M even when no field changed, unlike the
        // delete-then-L pattern of the other save transactions.
        this.realm.insertOrUpdate(result);
    }
}
