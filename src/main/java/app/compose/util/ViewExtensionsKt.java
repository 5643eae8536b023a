package app.compose.util;

import app.exceptions.ApiException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * File-class of the app's extension functions. The network pair runs a Retrofit call on the calling
 * thread: a response that is not successful ends in an ApiException carrying the caller's message;
 * an IOException of the call itself reaches the caller unchanged (both unchecked, as from Kotlin).
 */
public final class ViewExtensionsKt {

    /**
     * Returns the body of a successful response. A failed response, or a successful one without a
     * body, throws ApiException(message).
     */
    public static <T> T getOrThrow(Call<T> call, String message) {
        try {
            Response<T> response = call.execute();
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new ApiException(message);
            }
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the call for its effect only; a response that is not successful throws ApiException(message).
     */
    public static void checkOrThrow(Call<?> call, String message) {
        try {
            Response<?> response = call.execute();
            if (!response.isSuccessful()) {
                throw new ApiException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
