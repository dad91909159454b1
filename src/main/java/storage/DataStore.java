package storage;

import b3.e_2;
import keys.BundleKey;
import scope.StoreScope;

/**
 * Stores {@link DataBundle}s addressed by a {@link BundleKey}.
 */
public interface DataStore {
    e_2 get(BundleKey key);

    /**
     * Only put and query take a StoreScope; delete needs the bundle as well as the key.
     */
    Object put(BundleKey key, DataBundle bundle, StoreScope scope);

    Object delete(BundleKey key, DataBundle bundle);

    e_2 query(BundleKey key, StoreScope scope);
}
