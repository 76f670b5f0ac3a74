/*
 * Holds one map; the two-argument constructor ignores its int.
 */
package io.privonor.wave;

import java.util.Map;

public abstract class MapHolder2 {
	public final Map map;

	public MapHolder2(Map map, int i) {
		this(map);
	}

	public MapHolder2(Map map) {
		this.map = map;
	}
}
