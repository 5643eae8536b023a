package app.scale.pregnancy;

/**
 * Abstract base with two mode subclasses, each exposing a single shared INSTANCE that callers can
 * compare or switch on.
 */
public abstract class Mode {

    public static final class StandardMode extends Mode {
        public static final Mode.StandardMode INSTANCE = new Mode.StandardMode();
    }

    public static final class AlternateMode extends Mode {
        public static final Mode.AlternateMode INSTANCE = new Mode.AlternateMode();
    }
}
