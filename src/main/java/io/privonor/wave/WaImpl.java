/*
 * A subclass of ServiceBase that adds no members, so all its behavior comes from the base class.
 */
package io.privonor.wave;

public final class WaImpl extends ServiceBase {
}
