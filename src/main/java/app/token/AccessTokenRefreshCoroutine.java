package app.token;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that TokenInterceptor runs with runBlocking: it yields the access token, refreshed
 * first when it has expired (see getAccessTokenAndRefreshIfTokenExpired).
 */
public final class AccessTokenRefreshCoroutine implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final TokenLogic tokenLogic;

    public AccessTokenRefreshCoroutine(TokenLogic tokenLogic, Continuation<?> completion) {
        this.tokenLogic = tokenLogic;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        return AccessTokenRefreshCoroutineKt.getAccessTokenAndRefreshIfTokenExpired(this.tokenLogic, continuation);
    }

    /**
     * BuildersKt.runBlocking for this block, as Kotlin calls it: an InterruptedException passes
     * through unchanged although the Java caller (an OkHttp interceptor) does not declare it.
     */
    public static String runBlocking(CoroutineContext context, AccessTokenRefreshCoroutine block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw AccessTokenRefreshCoroutine.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
