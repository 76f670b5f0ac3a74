/*
 * Reports the captured show error to the holder's listener and does nothing when no listener is
 * set.
 */
package io.privonor.wave

class ShowErrorLambda(val holder:BaseAdShow,val error:AdShowException):Function0<Unit>{
    override fun invoke(){
        holder.getListener()?.onError(error)
    }
}
