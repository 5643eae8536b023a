/*
 * Named age bands, each with an inclusive start and end year; the bands overlap, so one age can
 * fall in several.
 */
package app.health;

public enum AgeGroup {
    ZERO_NINE(0, 9),
    /**
     * Spans ZERO_NINE plus TEN_FOURTEEN, so age 12 matches both it and TEN_FOURTEEN.
     */
    ZERO_FOURTEEN(0, 14),
    TEN_FOURTEEN(10, 14),
    FIFTEEN_NINETEEN(15, 19),
    TWENTIES(20, 29),
    THIRTIES(30, 39),
    FORTIES(40, 49),
    FIFTIES(50, 59),
    SIXTIES(60, 69);

    private final int start;
    private final int end;

    AgeGroup(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}
