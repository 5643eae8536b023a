/*
 * A list item that holds one sleep stage and rejects a null stage when it is built.
 */
package app.sleep;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import sleep.SleepStage;

public final class SleepLevelItem extends ItemBase {

    public final SleepStage sleepLevel;

    public SleepLevelItem(SleepStage sleepLevel) {
        super(2131558757, 0, 2, null);
        // The null check runs before the field is set, so a built item never holds a null stage.
        Intrinsics.checkNotNullParameter(sleepLevel, "sleepLevel");
        this.sleepLevel = sleepLevel;
    }
}
