/*
 * Three delete statuses, each a subclass with one shared instance; none overrides equals, so
 * states compare by identity and must use that instance.
 */
package scale.viewmodel;

public abstract class ScaleDeleteState {
    public static final class Idle extends ScaleDeleteState {
        public static final Idle instance = new Idle();
    }

    public static final class Failed extends ScaleDeleteState {
        public static final Failed instance = new Failed();
    }

    public static final class InProgress extends ScaleDeleteState {
        public static final InProgress instance = new InProgress();
    }
}
