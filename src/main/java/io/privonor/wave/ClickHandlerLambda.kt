/*
 * Turns a click on the ad under key into tracking and a CLICK event on the event bus, and a
 * missing handler does nothing.
 */
package io.privonor.wave

class ClickHandlerLambda(
    val store:ActivityRegistry,
    val key:String,
    val placement:String
):Function0<Unit>{

    override fun invoke(){
        if(store.clicked[key]==true) return
        val r=store.handlers[key]
        r?.let{
            // Only this branch sets clicked, which the early return checks.
            if(it.consentFlags.second!=true){
                TaskRunner.submit(TrackingAction(it,placement))
            }else{
                store.clicked[key]=true
            }
            val e=AdEvent(it, MediaEventType.CLICK, AdPosition.MAIN,
                PlayerState(clickState= ClickState(AdButtonType.CREATIVE,false,null)),
                now())
            store.eventBus.dispatchEvent(e)
        }
    }
}
