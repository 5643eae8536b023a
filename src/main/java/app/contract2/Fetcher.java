/*
 * Contract that turns a URL string into token information.
 */
package app.contract2;

import api.TokenInfo;

public interface Fetcher {
    TokenInfo fetch(String url);
}
