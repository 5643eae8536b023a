/*
 * Turns a list of sleep bytes into one SleepWindow per byte, each a 10-minute window ending at its
 * slot time. The stage is chosen by which of three SleepStageRanges the unsigned byte falls in. A
 * byte in none of them yields a null entry, so the output keeps the input's length and order.
 */
package app.sleep3;

import app.ble.sync.SyncManager;
import app.pairing2.PairingHelper;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import sleep.SleepStage;

import java.util.ArrayList;
import java.util.List;

public final class SleepSegmentMapper implements Function<List<Byte>, List<SyncManager.SleepWindow>> {
	
	public final long startTimeMillis;
	
	public SleepSegmentMapper(long startTimeMillis) {
		this.startTimeMillis = startTimeMillis;
	}
	
	@Override
	public List<SyncManager.SleepWindow> apply(List<Byte> sleepData) {
		long startTimeMillis = this.startTimeMillis;
		ArrayList<SyncManager.SleepWindow> windows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sleepData, 10));
		int index = 0;
		for (Object element : sleepData) {
			int nextIndex = index + 1;
			SyncManager.SleepWindow window = null;
			// Stops with an error if the counter has wrapped past Integer.MAX_VALUE into a
			// negative value.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			byte byteValue = ((Number) element).byteValue();
			// each entry covers a 10-minute slot, counted back from the start time
			long finalTime = startTimeMillis - index * 600000;
			int initialValue = PairingHelper.INITIAL_VALUE;
			int sample = byteValue & 0xff;
			final SleepStage sleepStage;
			IntProgression deepRange = SleepStageRanges.deepRange;
			if (sample <= deepRange.getLast() && deepRange.getFirst() <= sample) {
				sleepStage = SleepStage.DEEP;
			} else {
				IntProgression lightRange = SleepStageRanges.lightRange;
				if (sample <= lightRange.getLast() && lightRange.getFirst() <= sample) {
					sleepStage = SleepStage.LIGHT;
				} else {
					IntProgression awakeRange = SleepStageRanges.awakeRange;
					if (sample <= awakeRange.getLast() && awakeRange.getFirst() <= sample) {
						sleepStage = SleepStage.AWAKE;
					} else {
						sleepStage = null;
					}
				}
			}
			if (sleepStage != null) {
				// Index 2 gives finalTime = start - 1,200,000 ms and a window from start -
				// 1,800,000 to start - 1,200,000; a byte of 20 falls in the light range.
				window = new SyncManager.SleepWindow(sleepStage, finalTime - 600000, finalTime);
			}
			windows.add(window);
			index = nextIndex;
		}
		return windows;
	}
	
}
