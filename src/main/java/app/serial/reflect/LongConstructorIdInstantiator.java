/*
 * Variant for platforms whose hidden ObjectStreamClass.newInstance takes a long constructor id. It
 * resolves newInstance(Class, long) and a Long id from getConstructorId once at construction, then
 * reuses both on each newInstance call. Where the platform offers only the int signature, the
 * method lookup runs first and throws NoSuchMethodException, so construction fails with
 * ReflectionException before the id is read.
 */
package app.serial.reflect;

import app.reflect.ReflectionException;
import app.reflect.instantiate.Instantiator;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * {@link LongConstructorIdInstantiator} creates instances with an internal {@code ObjectStreamClass.newInstance(…)}
 * factory that takes a long constructor id
 */
public class LongConstructorIdInstantiator implements Instantiator {

    private final Class targetType;
    private final Method newInstanceMethod;
    private final Long constructorId;

    public LongConstructorIdInstantiator(Class type) {
        this.targetType = type;
        this.newInstanceMethod = findNewInstanceMethod();
        this.constructorId = findConstructorId();
    }

    private static Long findConstructorId()  {
        try {
            Class[] param = new Class[]{Class.class};
            Method m = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", param);
            m.setAccessible(true);
            // If getConstructorId returns an Integer rather than a Long, this cast throws
            // ClassCastException, which the RuntimeException handler wraps.
            return (Long) m.invoke(null, Object.class);
        } catch (RuntimeException exception) {
            throw new ReflectionException(exception);
        }
        catch (NoSuchMethodException exception) {
            throw new ReflectionException(exception);
        } catch (IllegalAccessException exception) {
            throw new ReflectionException(exception);
        } catch (InvocationTargetException exception) {
            throw new ReflectionException(exception);
        }
    }

    private static Method findNewInstanceMethod() {
        try {
            Class[] param = new Class[]{Class.class, long.class};
            Method m = ObjectStreamClass.class.getDeclaredMethod("newInstance", param);
            m.setAccessible(true);
            return m;
        } catch (RuntimeException exception) {
            throw new ReflectionException(exception);
        }
        catch (NoSuchMethodException exception) {
            throw new ReflectionException(exception);
        }
    }

    @Override
    public Object newInstance() {
        try {
            // Method.invoke unboxes the Long id to match the long parameter; any failure,
            // including a failed cast to the target type, becomes ReflectionException.
            return targetType.cast(newInstanceMethod.invoke(null, targetType, constructorId));
        }
        catch (Exception e) {
            throw new ReflectionException(e);
        }
    }
}
