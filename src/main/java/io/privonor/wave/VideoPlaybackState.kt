/*
 * A plain value holder for playback progress, with field-by-field equality and a 31-based hash
 * that is recomputed on each call and never cached.
 */
package io.privonor.wave

class VideoPlaybackState(
    val played:Boolean?=null,
    val duration:Long?=null,
    val currentPosition:Long?=null,
    val cached:Boolean?=null
){
    override fun equals(other:Any?):Boolean{
        if(this===other)return true
        if(other !is VideoPlaybackState)return false
        val a=other
        return played==a.played && duration==a.duration && currentPosition==a.currentPosition && cached==a.cached
    }

    override fun hashCode():Int{
        // With only played=true, r runs 1231, 38161, 1182991 and ends at 36672721.
        var r=played?.hashCode()?:0
        r=31*r+(duration?.hashCode()?:0)
        r=31*r+(currentPosition?.hashCode()?:0)
        r=31*r+(cached?.hashCode()?:0)
        return r
    }

    override fun toString():String{
        return "VideoPlaybackState(played="+played+", duration="+duration+", currentPosition="+currentPosition+", cached="+cached+")"
    }
}
