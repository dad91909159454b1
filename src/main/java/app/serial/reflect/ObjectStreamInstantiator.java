/*
 * Builds objects of one class by calling a hidden static newInstance(Class, Class) on
 * ObjectInputStream. The method is found and made accessible once in the constructor and reused
 * for every call, and a missing method makes construction fail with ReflectionException.
 */
package app.serial.reflect;

import app.reflect.ReflectionException;
import app.reflect.instantiate.Instantiator;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;

/**
 * {@link ObjectStreamInstantiator} creates instances with {@code ObjectInputStream.newInstance(…)}
 */
public class ObjectStreamInstantiator implements Instantiator {

    private final Class targetType;
    private final Method factoryMethod;

    public ObjectStreamInstantiator(Class type) {
        this.targetType = type;
        this.factoryMethod = findNewInstanceMethod();
    }

    private static Method findNewInstanceMethod() {
        try {
            Class[] param = new Class[]{Class.class, Class.class};
            Method m = ObjectInputStream.class.getDeclaredMethod("newInstance", param);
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
            // The second argument is Object.class whatever the target type is; errors from the
            // call or from the cast are wrapped in ReflectionException.
            return targetType.cast(factoryMethod.invoke(null, targetType, Object.class));
        }
        catch (Exception e) {
            throw new ReflectionException(e);
        }
    }
}
