/*
 * Throws ClassCastException for any non-null argument; null passes silently.
 */
package io.privonor.wave;

public abstract class CastHelper {
	public static void requireNull(Object a){
		if(a!=null) throw new ClassCastException();
	}
 }
