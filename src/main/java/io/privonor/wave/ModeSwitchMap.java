/*
 * Abstract class with no members; subclasses supply every behaviour.
 */
package io.privonor.wave;

public abstract class ModeSwitchMap {}
