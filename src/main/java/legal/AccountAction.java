package legal;

/**
 * Deep links that the app's web content can carry, as examplehealth://<link>. DEFAULT stands for
 * no particular target.
 */
public enum AccountAction {
    DEFAULT(""),
    DATA_PROTECTION("data-protection");

    private final String link;

    AccountAction(String link) {
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }
}
