package app.net.result;

/**
 * Status of a result: success, error or loading.
 */
public enum ResultStatus {
    /**
     * LOADING has no Result factory method; build it with the constructor.
     */
    SUCCESS, ERROR, LOADING
}
