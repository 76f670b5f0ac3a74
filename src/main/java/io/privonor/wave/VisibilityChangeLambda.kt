package io.privonor.wave

class VisibilityChangeLambda(val state:FeatureGate):Function1<Any?,Unit>{

    override fun invoke(p1:Any?){
        val v=p1 as Boolean
        // Visibility is stored inverted: a true value marks the state not visible; listeners run
        // after the update.
        state.isVisible= !v
        for(f in state.listeners){
            f()
        }
    }
}
