/*
 * Shared ResultStatus constants, each built once at class load with a fixed response code. Several
 * names carry the same code, for example billingUnavailable and billingUnavailableForSubs both
 * carry 3, and the five featureNotSupported variants all carry -2.
 */
package app.billing;

public final class BillingResults {
    public static final ResultStatus billingUnavailable = withCode(3);

    public static final ResultStatus billingUnavailableForSubs = withCode(3);
    public static final ResultStatus developerError = withCode(5);
    public static final ResultStatus developerErrorWithPayload = withCode(5);
    public static final ResultStatus error;
    public static final ResultStatus featureNotSupported = withCode(-2);
    public static final ResultStatus featureNotSupportedAlt = withCode(-2);
    public static final ResultStatus featureNotSupportedAltThree = withCode(-2);
    public static final ResultStatus featureNotSupportedAltTwo = withCode(-2);
    public static final ResultStatus featureNotSupportedForSubs = withCode(-2);
    public static final ResultStatus ok;
    public static final ResultStatus serviceDisconnected = withCode(-1);
    public static final ResultStatus serviceTimeout = withCode(-3);
    static {
        // further results are created but not kept
        withCode(3);
        withCode(3);
        withCode(5);
        withCode(-2);
        withCode(5);
        // error and ok are assigned inside the static block, which runs after the field
        // initializers above, in textual order.
        error = withCode(6);

        withCode(4);
        withCode(5);
        withCode(5);

        ok = withCode(0);
        withCode(5);
    }

    /**
     * Each call builds a fresh ResultStatus, so constants that share a code are still separate
     * objects.
     */
    private static ResultStatus withCode(int code) {
        ResultStatus result = new ResultStatus();
        result.code = code;
        return result;
    }
}
