/*
 * Carries any throwable as the cause of an unchecked exception, so callers need no throws clause.
 */
package app.reflect;

/**
 * Unchecked wrapper for a failure while creating an instance reflectively, thrown by the
 * instantiators in app.serial.reflect.
 */
public class ReflectionException extends RuntimeException {

    public ReflectionException(Throwable cause) {
        super(cause);
    }
}
