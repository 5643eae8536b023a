package app.di;

/**
 * The state of the BM95 record read (Bm95Device.runOnConnection): the first reply, whose bytes 3 and
 * 4 give the two users' record counts, is turned into the counts through it (StepFunction2 case 7).
 * It carries no state of its own.
 */
public final class StepState {
}
