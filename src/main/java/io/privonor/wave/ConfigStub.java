/*
 * Final, empty subclass of ConfigBase that adds no members of its own.
 */
package io.privonor.wave;

public final class ConfigStub extends ConfigBase {}
