/*
 * Holds a total duration and a list of labelled time ranges, each with start and end in
 * microseconds. The list reference is stored as passed, and no ordering or range checks are made.
 */
package app.offset;

import java.util.List;

public final class SeekTable {
    public final long durationUs;
    public final List<SeekEntry> entries;

    public SeekTable(long durationUs, List<SeekEntry> entries) {
        this.durationUs = durationUs;
        this.entries = entries;
    }

    public static final class SeekEntry {
        public final String label;
        public final long startUs;
        public final long endUs;

        public SeekEntry(String label, long startUs, long endUs) {
            this.label = label;
            this.startUs = startUs;
            this.endUs = endUs;
        }
    }
}
