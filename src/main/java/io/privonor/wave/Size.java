/*
 * Holds an integer width and height and two values derived once from them. Equality and hashing
 * use only width and height, which determine the derived fields.
 */
package io.privonor.wave;

public final class Size {
    public final double aspectRatio;
    public final int height;
    public final boolean widthWithinHeight;
    public final int width;

    public Size() {
        this(0, 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Size)) {
            return false;
        }
        Size other = (Size) object;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Size(2, 3) hashes to 2*31+3 = 65.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
        // A square counts as true.
        this.widthWithinHeight = width <= height;
        // Dividing by max(height, 1) avoids division by zero. Size(1920, 1080) gives about 1.778,
        // Size(16, 0) gives 16.0, and Size(0, 0) gives 0.0.
        this.aspectRatio = ((double) width) / ((double) Math.max(height, 1));
    }
}
