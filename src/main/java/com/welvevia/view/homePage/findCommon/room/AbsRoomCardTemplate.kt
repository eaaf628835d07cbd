/*
 * Gives room cards a common base: a lazily built cache of child views looked up by id, and a hook
 * into AvController volume reports. addAudioIndicationCallback registers a listener that rewrites
 * speaker uids before passing each report, with the card's list position, to the subclass's
 * onIndication. Detaching the card from its window unregisters that listener.
 */
package com.welvevia.view.homePage.findCommon.room

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.dorratro.tt.core.log.Log
import com.welvevia.controller.AvController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.HcConstants

abstract class AbsRoomCardTemplate : FrameLayout {
    /**
     * Created on the first findCachedView call; maps a view id to the child found for it.
     */
    private var viewCache: SparseArray<View>? = null
    val mContext: Context get() = context

    //是否在置顶列表中
    var attachToTop:Boolean = false

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr)

    var indicationCallback: AvController.AvCallback? = null

    /** 绑定数据 */
    abstract fun bindData(data: Any?, forceBind: Boolean = false)

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> findCachedView(id: Int): T {
        return (if (viewCache == null) {
            viewCache = SparseArray<Any?>() as SparseArray<View>
            val result = findViewById<View>(id)
            viewCache!!.put(id, result)
            result
        } else {
            var result = viewCache!![id]
            if (result == null) {
                result = findViewById(id)
                viewCache!!.put(id, result)
            }
            result
        }) as T
    }


    fun setPlay(play: Boolean) {
        this.play = play
    }

    private var play: Boolean = false
    /**
     * Open so subclasses can react to the change; the base version only stores the flag, as
     * setPlay does.
     */
    open fun setPlaying(play: Boolean) {
        this.play = play
    }


    fun addAudioIndicationCallback(position: Int){
        Log.i("AbsRoomCardTemplate","addAudioIndicationCallback")
        indicationCallback = object : AvController.AvCallback {
            override fun onSpeakerVolume(indication: OP.SpeakerVolume) {
                for (info in indication.speakerInfos) {
                    // A uid of 0 is taken as the local user and replaced with that user's uid, or
                    // stays 0 when no user info is loaded.
                    if (info.uid == 0) {
                        info.uid = UserController.getInstance().userInfo?.uid?:0
                    }
                    // Uids above HcConstants.largeLimit are shifted down by it, so with a limit L
                    // the uid L + 42 becomes 42; a uid equal to L is kept.
                    if (info.uid > HcConstants.largeLimit) {
                        info.uid -= HcConstants.largeLimit
                    }
                }
                onIndication(indication,position)

            }
        }
        indicationCallback?.let {
            AvController.getInstance().addCallback(it)
        }
    }

    /** 接收音量回调 */
    abstract fun onIndication(volume: OP.SpeakerVolume,position: Int)

    fun removeAudioIndicationCallback(){
        indicationCallback?.let {
            AvController.getInstance().removeCallback(it)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering here stops AvController from calling a card that is no longer on screen.
        removeAudioIndicationCallback()
    }

}
