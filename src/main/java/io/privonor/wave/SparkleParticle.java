/*
 * Plain mutable holder; every field starts at zero and is read and written directly by the code
 * animating it.
 */
package io.privonor.wave;

/**
 * One star of SparkleContainerLayout's glitter: where it is, how it moves and how far it has aged.
 */
public final class SparkleParticle {
    public float x;
    public float y;
    public float velocityX;
    public float velocityY;
    public float size;
    public float lifetime;
    public float age;
    public int alpha;
    public int color;
    public float rotation;
    public float rotationSpeed;
}
