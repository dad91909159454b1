/*
 * OkHttp interceptor that adds auth headers to each outgoing request before passing it down the
 * chain. It reads the token and the user id again on every call, so a sign-in or sign-out applies
 * to the next request without rebuilding the client.
 */
package app.net.result;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorvorix.bnf.repository.UserIdProvider;
import com.dorvorix.bnf.utilities.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored master token as a bearer token and the signed-in user's id to every request.
 * A header whose value is empty is left out.
 */
public class AuthInterceptor implements Interceptor {

    private final UserIdProvider userIdProvider;
    private final AppPreferences preferences;

    public AuthInterceptor(UserIdProvider userIdProvider, AppPreferences preferences) {
        this.userIdProvider = userIdProvider;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header() replaces any value already set under the same name rather than adding a second
        // one.
        Request.Builder builder = chain.request().newBuilder();
        String masterToken = preferences.getMasterToken();
        if (!TextUtils.isEmpty(masterToken)) {
            builder.header("Authorization", "Bearer " + masterToken);
        }
        String userId = userIdProvider.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            builder.header("UserId", userId);
        }
        return chain.proceed(builder.build());
    }
}
