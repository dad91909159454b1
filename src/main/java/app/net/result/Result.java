/*
 * Holds one operation's outcome as an immutable status, data, message and code. Results are built
 * either with the public constructor or with the static error and success shortcuts, which forward
 * to the single FACTORY instance. Within this code only the constructor can produce a LOADING
 * status; the shortcuts yield ERROR or SUCCESS.
 */
package app.net.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Outcome of an operation: its status, data, message and code.
 */
public final class Result {

    @NonNull
    private final ResultStatus status;
    @Nullable
    private final Object data;
    @Nullable
    private final String message;
    /**
     * Null only when a caller passes null: error takes a primitive int, so an error result from
     * the factory always has a code, while success accepts a nullable Integer.
     */
    @Nullable
    private final Integer code;
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public final Result error(@NonNull String errorMessage, @NonNull Object data, int statusCode) {
            return new Result(ResultStatus.ERROR, data, errorMessage, statusCode);
        }

        @NonNull
        public final Result success(@Nullable Object data, Integer statusCode) {
            // Results built on this path always carry a null message.
            return new Result(ResultStatus.SUCCESS, data, null, statusCode);
        }

    }

    public Result(@NonNull ResultStatus status, @Nullable Object data, @Nullable String message, @Nullable Integer code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    @Nullable
    public final Integer getCode() {
        return this.code;
    }

    @Nullable
    public final Object getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @NonNull
    public final ResultStatus getStatus() {
        return this.status;
    }

    /**
     * For example, error("x", d, 404) yields status ERROR, message "x", data d and code 404.
     */
    public static Result error(String message, Object data, int code) {
        return FACTORY.error(message, data, code);
    }

    public static Result success(@Nullable Object data, Integer code) {
        return FACTORY.success(data, code);
    }
}
