package app.reflect.instantiate;

/**
 * Creates new instances of a fixed type.
 */
public interface Instantiator {

    /**
     * Returns a new instance of the type fixed at construction.
     */
    Object newInstance();

}
