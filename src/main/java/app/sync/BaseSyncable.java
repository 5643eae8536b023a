/*
 * Exposes a record's timestamp as text and as a Date, plus its sync info.
 */
package app.sync;

import java.util.Date;

public interface BaseSyncable {

    String getTimestampSeconds();

    Date getTimestamp();

    SyncInfoData getSyncInfo();
}
