/*
 * Passes the stored items and the new list, which may be null, to the owner's callback.
 */
package io.privonor.wave

class ListUpdateLambda(val owner:ProxyInvocationHandler,val items:List<*>):Function1<Any?,Unit>{

    override fun invoke(p1:Any?){
        val r=items
        val l=p1 as List<*>?
        owner.callback.invoke(r,l)
    }
}
