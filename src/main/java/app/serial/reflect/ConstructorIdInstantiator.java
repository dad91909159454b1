/*
 * Builds objects of one class through a hidden static newInstance(Class, int) on
 * ObjectStreamClass, which is found and made accessible by reflection when the instantiator is
 * constructed. The constructor first resolves that method, then asks the hidden getConstructorId
 * for an int id, and every newInstance call reuses both. A missing method surfaces as
 * ReflectionException at construction, and a failed creation surfaces as ReflectionException on
 * the call.
 */
package app.serial.reflect;

import app.reflect.ReflectionException;
import app.reflect.instantiate.Instantiator;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * {@link ConstructorIdInstantiator} creates instances with an internal {@code ObjectStreamClass.newInstance(…)}
 * factory
 */
public class ConstructorIdInstantiator implements Instantiator {

    private final Class targetType;
    private final Method newInstanceMethod;
    private final Integer constructorId;

    public ConstructorIdInstantiator(Class type) {
        this.targetType = type;
        this.newInstanceMethod = findNewInstanceMethod();
        this.constructorId = findConstructorId();
    }

    private static Integer findConstructorId()  {
        try {
            Class[] param = new Class[]{Class.class};
            Method m = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", param);
            m.setAccessible(true);
            // The id is requested for Object.class rather than for the target type, so the same id
            // is passed whatever class is built; a result that is not an Integer fails this cast
            // and is wrapped by the RuntimeException handler.
            return (Integer) m.invoke(null, Object.class);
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
            Class[] param = new Class[]{Class.class, int.class};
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
            // If the returned object is not of the target type, cast throws, and that exception is
            // wrapped the same way as an invocation failure.
            return targetType.cast(newInstanceMethod.invoke(null, targetType, constructorId));
        }
        catch (Exception e) {
            throw new ReflectionException(e);
        }
    }
}
