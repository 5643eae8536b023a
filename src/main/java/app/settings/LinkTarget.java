/*
 * Enum of link targets, each carrying a fixed string; LOGIN's getLink returns "login".
 */
package app.settings;

public enum LinkTarget {
    LOGIN("login");
    
    public static final Companion Companion = new Companion();
    private final String link;

    public static final class Companion {
    }

    public final String getLink() {
        return this.link;
    }

    LinkTarget(String link) {
        this.link = link;
    }
}
