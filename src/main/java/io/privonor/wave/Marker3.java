/*
 * Declares a member-less public interface; implementers gain only this type, usable in instanceof
 * checks.
 */
package io.privonor.wave;

public interface Marker3 {
}
