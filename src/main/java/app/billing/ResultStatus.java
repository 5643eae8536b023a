package app.billing;

/**
 * Outcome of a billing call: the response code the billing service answered with (0 means
 * success). Built empty and filled by the caller.
 */
public final class ResultStatus {
    public int code;
}
