/*
 * Callback that receives either a billing result status or a failure notice with no details.
 */
package app.billing;

public interface ResultListener {
    void onResult(ResultStatus billingResult);

    void onFailure();
}
