/*
 * Holds one thread-safe map exposed directly as a public field.
 */
package io.privonor.wave;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {

    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
