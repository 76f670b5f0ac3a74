package io.privonor.wave

class VisibilityChangeLambda(val state:FeatureGate):Function1<Any?,Unit>{

    override fun invoke(p1:Any?){
        val v=p1 as Boolean
        // The analytics flag is stored inverted as the opt-out; listeners run after the update.
        state.optedOut= !v
        for(f in state.listeners){
            f()
        }
    }
}
