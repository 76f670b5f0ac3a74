/*
 * Immutable pair of float coordinates with value equality; the no-argument constructor gives the
 * origin.
 */
package io.privonor.wave;

public final class Point2 {
	public final float x;
	public final float y;

	public Point2() {
		this(0.0f, 0.0f);
	}

	public Point2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Point2)) {
			return false;
		}
		Point2 point2 = (Point2) obj;
		// Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
		// matches Float.hashCode.
		return Float.compare(this.x, point2.x) == 0 && Float.compare(this.y, point2.y) == 0;
	}

	public final int hashCode() {
		return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
	}

	public final String toString() {
		return "Point(x=" + this.x + ", y=" + this.y + ")";
	}
}
