package device.protocol;

import kotlin.ranges.IntRange;


/**
 * 通用的值范围常量
 */
public final class ValueRanges {

    /**
     * Holds constants only. The private constructor blocks instantiation.
     */
    private ValueRanges() {
    }

    /**
     * 范围1-5
     */
    public static final IntRange RANGE_1_5 = new IntRange(1, 5);

    /**
     * The text of a 20-byte reply (StepFunction case 19): the bytes after the four-byte header.
     * NOT the device's: the tree shows no reply that carries text; the header length follows the
     * tracker's other replies (0xDE, group, command, 0xED), the range is this class's own.
     */
    public static final IntRange TEXT_RANGE = new IntRange(4, 19);

}
