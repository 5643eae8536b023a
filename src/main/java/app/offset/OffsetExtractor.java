/*
 * Wraps another Extractor and changes only the seek map it reports. On init, the source gets a
 * SeekMap that forwards to the caller's map, but adds offsetUs to the byte position of both
 * returned seek points while keeping their times. Seekability and duration pass through unchanged,
 * and release and track go straight to the source.
 */
package app.offset;

import extractor.Extractor;
import extractor.SeekMap;
import extractor.SeekPoint;
import extractor.TrackOutput;

public final class OffsetExtractor implements Extractor {
    public final long offsetUs;
    public final Extractor source;

    public OffsetExtractor(long offsetUs, Extractor source) {
        this.offsetUs = offsetUs;
        this.source = source;
    }

    @Override
    public final void init(SeekMap output) {
        // Shifts every seek position by the offset.
        source.init(new SeekMap() {
            @Override
            public final SeekPoints getSeekPoints(long timeUs) {
                // The caller's map computes the points first, and the wrapper only rewrites its
                // result.
                SeekPoints points = output.getSeekPoints(timeUs);
                SeekPoint first;
                long offset;
                SeekPoint second;
                // Both points get the same shift. For example, offsetUs 100 turns positions 0 and
                // 4096 into 100 and 4196, and times stay as returned.
                return new SeekPoints(new SeekPoint((first = points.first).timeUs, first.position + (offset = OffsetExtractor.this.offsetUs)),
                        new SeekPoint((second = points.second).timeUs, second.position + offset));
            }

            @Override
            public final boolean isSeekable() {
                return output.isSeekable();
            }

            @Override
            public final long getDurationUs() {
                return output.getDurationUs();
            }
        });
    }

    @Override
    public final void release() {
        source.release();
    }

    @Override
    public final TrackOutput track(int id, int type) {
        return source.track(id, type);
    }
}
