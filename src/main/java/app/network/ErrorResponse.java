/*
 * Wraps an HttpURLConnection to build a readable failure message: getErrorMessage returns null for
 * a 2xx status, and otherwise the URL, status code and error body, while close disconnects.
 */
package app.network;

import app.graphics.LogHelper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ErrorResponse implements Closeable {
    public final HttpURLConnection connection;

    public ErrorResponse(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }

    public final String getErrorMessage() {
        boolean isConnectionSuccessful;
        try {
            // Integer division checks the status class, so 204 / 100 == 2 counts as success; an
            // IOException while reading the status counts as failure.
            isConnectionSuccessful = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            isConnectionSuccessful = false;
        }
        if (isConnectionSuccessful) {
            return null;
        }
        try {
            StringBuilder result = new StringBuilder();
            result.append("Unable to fetch ")
                    .append(this.connection.getURL())
                    .append(". Failed with ")
                    .append(this.connection.getResponseCode())
                    .append("\n");
            InputStream errorStream = this.connection.getErrorStream();
            // Without an error body the message is just the first line.
            if (errorStream == null) {
                return result.toString();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
            try {
                StringBuilder errorBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    errorBuilder.append(line).append('\n');
                }
                result.append(errorBuilder.toString());
                return result.toString();
            } finally {
                // The reader is closed even if reading fails, and a failed close is ignored so it
                // cannot replace the result.
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        } catch (IOException e) {
            // Any IOException, including one from getResponseCode, is logged, and its message is
            // returned instead.
            LogHelper.logError("get error failed ", e);
            return e.getMessage();
        }
    }
}
