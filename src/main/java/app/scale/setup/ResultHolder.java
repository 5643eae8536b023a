/*
 * Defines four result statuses, each carrying a one-byte code from 1 to 4 that getResultCode
 * returns.
 */
package app.scale.setup;

public final class ResultHolder {

    public enum ResultStatus {
        SUCCESS((byte) 1),
        TIMEOUT((byte) 2),
        FAILED((byte) 3),
        USER_NOT_SELECTED((byte) 4);
        
        private final byte resultCode;

        private ResultStatus(byte resultCode) {
            this.resultCode = resultCode;
        }

        public final byte getResultCode() {
            return this.resultCode;
        }
    }
}
