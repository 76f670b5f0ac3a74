/*
 * Validates upper and lower bound arrays and turns them into a TypeBinding of an upper bound and
 * an optional lower bound.
 */
package io.privonor.wave;

import java.lang.reflect.Type;

public abstract class TypeResolver {
    public static TypeBinding resolve(Type[] upperBounds, Type[] lowerBounds) {
        boolean hasAtMostOneLowerBound = lowerBounds.length <= 1;
        String message = "Failed requirement.";
        // Exactly one upper bound and at most one lower bound are accepted; any other shape throws
        // IllegalArgumentException.
        if (!hasAtMostOneLowerBound) {
            throw new IllegalArgumentException(message.toString());
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException(message.toString());
        }
        // With a lower bound, the upper bound must be Object, and the binding is Object plus the
        // normalized lower bound. Without one, the bounds [Number] and [] give the normalized
        // Number and a null lower bound.
        if (lowerBounds.length == 1) {
            EmptyAnnotations.requireValidType(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException(message.toString());
            }
            Class<Object> cls = Object.class;
            Type lowerBound = EmptyAnnotations.normalize(lowerBounds[0]);
            return new TypeBinding(cls, lowerBound);
        }
        EmptyAnnotations.requireValidType(upperBounds[0]);
        Type upperBound = EmptyAnnotations.normalize(upperBounds[0]);
        return new TypeBinding(upperBound, null);
    }
}
