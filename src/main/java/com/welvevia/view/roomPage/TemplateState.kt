/*
 * Holds playback state for one template: a playing flag, a fixed template id, weak references to a
 * host view and an anchor view, and a last-update time. Each get and set function carries a
 * JvmName with an Fn suffix so that its JVM name does not clash with the accessors Kotlin
 * generates for the same property. The views are held weakly, so this state does not keep them
 * alive.
 */
package com.welvevia.view.roomPage

import android.view.View

import com.meituan.robust.ChangeQuickRedirect

import java.lang.ref.WeakReference

class TemplateState(var playing: Boolean, val templateId: Int) {

    companion object {
        /**
         * Static nullable field exposed to Java through JvmField; nothing in this class reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var hostView: WeakReference<View>? = null
    var anchorView: WeakReference<View>? = null
    var lastUpdate: Long = 0


    @JvmName("setPlayingFn")
    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun isPlaying(): Boolean {
        return playing
    }

    @JvmName("getTemplateIdFn")
    fun getTemplateId(): Int {
        return templateId
    }

    @JvmName("setAnchorViewFn")
    fun setAnchorView(anchorView: WeakReference<View>?) {
        this.anchorView = anchorView
    }

    @JvmName("getAnchorViewFn")
    fun getAnchorView(): WeakReference<View>? {
        return anchorView
    }

    @JvmName("setHostViewFn")
    fun setHostView(hostView: WeakReference<View>?) {
        this.hostView = hostView
    }

    @JvmName("getHostViewFn")
    fun getHostView(): WeakReference<View>? {
        return hostView
    }

    @JvmName("setLastUpdateFn")
    fun setLastUpdate(lastUpdate: Long) {
        this.lastUpdate = lastUpdate
    }

    @JvmName("getLastUpdateFn")
    fun getLastUpdate(): Long {
        return lastUpdate
    }


}
