/*
 * A zero-argument callback that does nothing, for callers that need a non-null action.
 */
package io.privonor.wave

object EmptyUnitLambda:Function0<Unit>{
    override fun invoke(){
        // no-op
    }
}
