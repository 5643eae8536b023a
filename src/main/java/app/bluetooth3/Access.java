/*
 * Models whether access is granted as a boolean fixed at construction: Granted always holds true
 * and Denied false, and each offers a shared INSTANCE.
 */
package app.bluetooth3;

/**
 * Represents whether access is currently granted.
 */
public abstract class Access {
    public final boolean granted;

    public Access(boolean granted) {
        this.granted = granted;
    }

    public static final class Granted extends Access {
        public static final Granted INSTANCE = new Granted();
        public Granted() {
            super(true);
        }
    }

    public static final class Denied extends Access {
        public static final Denied INSTANCE = new Denied();
        public Denied() {
            super(false);
        }
    }
}
