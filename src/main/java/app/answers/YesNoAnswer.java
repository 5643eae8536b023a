/*
 * Lists yes, no and no-information answers as a nullable Boolean (true, false, null) plus an int
 * id read through getTitleResId; the nested Companion has no members.
 */
package app.answers;

public enum YesNoAnswer {
    YES(true, 2131822461),
    NO(false, 2131821866),
    /**
     * Uses the same id as RestingAnswer.NO_INFORMATION.
     */
    NO_INFORMATION((Boolean)null, 2131821870);

    public static final YesNoAnswer.Companion Companion = new YesNoAnswer.Companion();
    private final Boolean value;
    private final int titleResId;

    private YesNoAnswer(Boolean value, int titleResId) {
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
