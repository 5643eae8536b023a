/*
 * Pairs a settings value from the stream with a fresh ID_GAMMA chunk download for the same service
 * set, so the next step receives both together. Selector 0 expects AutoSleepSettings; any other
 * value expects MovementReminderSettings.
 */
package app.as87.data;

import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;
import app.ble.service.GattServiceHolder;
import app.constants.IdConstants;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SettingsPairer implements Function {
  /**
   * The incoming value is cast by this selector, so a mismatch with the upstream type throws
   * ClassCastException.
   */
  public final int $r8$classId;
  public final As87Repository owner;

  public final GattServiceHolder settingsSet;

  public SettingsPairer(
      As87Repository as87Repository, GattServiceHolder gattServiceHolder, int classId) {
    this.$r8$classId = classId;
    this.owner = as87Repository;
    this.settingsSet = gattServiceHolder;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.$r8$classId) {
      case 0:
        As87Repository this$0 = this.owner;
        GattServiceHolder settingsSet = this.settingsSet;
        AutoSleepSettings it = (AutoSleepSettings) input;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(settingsSet, "$set");
        Intrinsics.checkNotNullParameter(it, "it");
        // The settings come first and the download stream second in the pair; the next step must
        // read them in that order.
        return new Pair<>(
            it, this$0.downloadChunks(settingsSet, IdConstants.ID_GAMMA));
      default:
        As87Repository this$02 = this.owner;
        GattServiceHolder settingsSet2 = this.settingsSet;
        MovementReminderSettings it2 = (MovementReminderSettings) input;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        Intrinsics.checkNotNullParameter(settingsSet2, "$set");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Same pairing as case 0, but the download is started for movement-reminder settings, with
        // the same ID_GAMMA chunk id.
        return new Pair<>(
            it2, this$02.downloadChunks(settingsSet2, IdConstants.ID_GAMMA));
    }
  }
}
