/*
 * Lists three answers about resting, each pairing a nullable Boolean with an int id read through
 * getTitleResId; RESTING_PRESENT holds false, RESTING_NOT_PRESENT true and NO_INFORMATION null.
 * The nested Companion class has no members.
 */
package app.answers;

public enum RestingAnswer {
    RESTING_PRESENT(false, 2131822052),
    RESTING_NOT_PRESENT(true, 2131822050),
    NO_INFORMATION((Boolean)null, 2131821870);

    public static final RestingAnswer.Companion Companion = new RestingAnswer.Companion();
    private final Boolean value;
    private final int titleResId;

    private RestingAnswer(Boolean value, int titleResId) {
        this.value = value;
        this.titleResId = titleResId;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public static final class Companion {}
}
