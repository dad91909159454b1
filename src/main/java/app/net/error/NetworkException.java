package app.net.error;

import java.io.IOException;

/**
 * A call that could not reach the server. ApiResponse gives it its own status code.
 */
public class NetworkException extends IOException {
}
