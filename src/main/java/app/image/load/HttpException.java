/*
 * IOException for a failed HTTP request, with the status code appended to its message.
 */
package app.image.load;

import java.io.IOException;

public final class HttpException extends IOException {

  /**
   * При {@code vendorErrorCode == 1} исключение создаётся без сообщения.
   */
  public HttpException(int statusCode, int vendorErrorCode) {
    // For example, status 404 with vendor code 0 gives "Http request failed, status code: 404";
    // the cause is always null here.
    super(vendorErrorCode != 1 ? "Http request failed" + ", status code: " + statusCode : null, null);
  }

  public HttpException(String message, int statusCode, Throwable cause) {
    super(message + ", status code: " + statusCode, cause);
  }
}
