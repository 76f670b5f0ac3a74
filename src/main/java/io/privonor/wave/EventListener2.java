/*
 * Callback interface with one method that receives an EmptyHolder6.
 */
package io.privonor.wave;

public interface EventListener2{
 
	void onResult(EmptyHolder6 holder6);
	
}
