/*
 * Holds one ResultFactory in a public, non-final field that callers can read or replace.
 */
package app.holder;

import app.contract2.ResultFactory;

public final class ServiceHolder {
    public ResultFactory delegate;

    public ServiceHolder(ResultFactory resultFactory) {
        this.delegate = resultFactory;
    }
}
