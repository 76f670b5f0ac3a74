/*
 * Empty final class with no fields, methods or explicit constructor.
 */
package io.privonor.wave;

public final class EmptyMarker5{
 
}
