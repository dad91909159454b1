package app.net.result;

import app.net.error.NetworkException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Executes a call and keeps its status code, body, error message and headers.
 */
public final class ApiResponse<T> {

    private int statusCode = -1;
    private Object body;
    private Headers headers;
    private boolean successful = false;
    private String errorMessage;

    /**
     * Call.execute() is blocking, so this constructor does network I/O on the calling thread.
     */
    public ApiResponse(@NonNull Call call) {
        try {
            Response response = call.execute();
            this.statusCode = response.code();
            this.body = response.body();
            // errorBody() is null for successful responses, which gives an empty string here.
            this.errorMessage = this.readBody(response.errorBody());
            // 200 to 300 inclusive count as success; for example, 300 is successful and 301 is
            // not.
            this.successful = this.statusCode >= 200 && this.statusCode < 301;
            this.headers = response.headers();
        }
        catch (Exception exception) {
            // On any exception, body and headers are null and successful is false.
            this.errorMessage = exception.getMessage();
            this.body = null;
            // network failures get their own status code
            this.statusCode = exception instanceof NetworkException ? 1001101 : -1;
            this.successful = false;
            this.headers = null;
        }
    }

    /**
     * string() consumes the body, so it can be read only once; if reading fails, toString() is
     * returned instead.
     */
    private String readBody(ResponseBody responseBody) {
        try {
            return responseBody != null ? responseBody.string() : "";
        }
        catch (Exception e) {
            return responseBody != null ? responseBody.toString() : "";
        }
    }

    /** Returns the decoded http body entity for a successful response. */
    @Nullable
    public final Object getBody() {
        return this.body;
    }

    /** Returns http status code of the response */
    public final int getStatusCode() {
        return this.statusCode;
    }

    /** Returns the error message if the request failed. */
    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /** Returns true if the response was successful or false if an error occurred. */
    public final boolean isSuccessful() {
        return this.successful;
    }

}
