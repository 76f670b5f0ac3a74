/*
 * Mixes a name's hash with another hash: name "a" (hash 97), hash 3 and factor 31 give 3100.
 */
package io.privonor.wave;

public abstract class HashCombiner {
    public static int combineHash (String name, int hash, int factor) {
        return (name.hashCode() + hash) * factor;
    }
}
