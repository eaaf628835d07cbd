/*
 * Callback contract for coded key/value media events and for playback ending.
 */
package com.obrotia

interface MediaListener{
    fun onEvent(code:Int,key:String,value:String):Boolean
    fun onPlaybackEnd()
}
